/*
 * Walks the user through deleting their account, then logs them out. The deletion button works
 * only after the notice checkbox is ticked. It asks for the phone number and posts it to the
 * cancel endpoint. On success it asks for a reason, then for a password through
 * SafePasswordDialog. A second post sends the number, password and reason together. When that
 * succeeds, requestLogout runs and exitLoginJump clears local login state and restarts at the
 * login screen. The password dialog is kept in dialog1 so the second request's callbacks can close
 * it or clear it.
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityCancelAccountBinding;
import com.galvolia.user.ui.dialog.CancelAccountDialog;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.AppManager;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;

//注销用户
@Route(path = "/user/CancelAccountActivity")
public class CancelAccountActivity extends BaseActivity {

    private ActivityCancelAccountBinding binding;
    //是否同意协议
    private boolean isAgreeAgreement = false;
    /**
     * Assigned only when the password dialog opens, which is before requestCancelUserPass can run,
     * so its callbacks always find it set.
     */
    private SafePasswordDialog dialog1;

    //请求注销用户
    private void requestCancelUser(String mobile) {
        // The progress dialog is closed in both callbacks, so a failed request does not leave the
        // screen blocked.
        showCustomDialog();
        // The first call sends only the mobile number. A successful reply is what moves the flow
        // on to the reason dialog.
        new HttpUtil(activity)
                .setPath("/v1/user/cancelAccount")
                .setParamNames("mobile")
                .setParamValues(mobile)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String extra) {
                        dismissCustomDialog();
                        new CancelAccountDialog().show(activity, "注销账号原因", "注销即删号，数据不可恢复", "", "请填写你的注销原因。", "确认注销", "取消", false, 0, new CancelAccountDialog.OnShowListener() {

                            @Override
                            public void onPrimaryClick(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onSecondaryClick(BaseDialog dialog) {
                                // An empty reason keeps the dialog open with a toast. Only a
                                // non-empty entry dismisses it and moves on.
                                if ("".equals(dialog.data.get("edit"))) {
                                    ToastUtils.showMessageWithContext(activity, "请输入注销账号原因");
                                } else {
                                    //弹出下一个弹框
                                    dialog.dismiss();
                                    // The reason dialog is already dismissed, but its data map is
                                    // still read later in setNext. The lambda receives the
                                    // password typed into the safe-password dialog.
                                    dialog1 = new SafePasswordDialog().show(activity,  password-> {
                                        setNext(mobile,dialog,password);
                                    });
                                }
                            }

                            private void setNext(String mobile, BaseDialog dialog,String password) {
                                // Converts the reason from the dismissed dialog's "edit" entry to
                                // a string and passes it as the "content" parameter.
                                requestCancelUserPass(mobile,password,dialog.data.get("edit").toString());
                            }
                        });
                    }

                    @Override
                    public void error(String path, String error) {
                        ToastUtils.showMessageWithContext(activity, path);
                        dismissCustomDialog();
                    }
                });
    }

    //请求注销用户
    private void requestCancelUserPass(String mobile,String password, String cancelReason) {
        showCustomDialog();
        // Posts to the same path as the first call, now with the password and reason added.
        new HttpUtil(activity)
                .setPath("/v1/user/cancelAccount")
                .setParamNames("mobile", "pwd", "content")
                .setParamValues(mobile, password, cancelReason)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String extra) {
                        // Closes the password dialog only on success. On failure it stays open for
                        // another try.
                        dialog1.dismissDialog();
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity,  mobile+ "账号已完成注销");
                        //请求退出登录
                        requestLogout();
                    }

                    @Override
                    public void error(String path, String error) {
                        ToastUtils.showMessageWithContext(activity, path);
                        // Empties the password field so the user can type it again without
                        // reopening the dialog.
                        dialog1.clearInput();
                        dismissCustomDialog();
                    }
                });
    }

    private void setLister() {
        //注销账号按钮点击事件(取消跟确定)
        binding.cancelAccountButton.setOnClickListener(v -> {
            // The checkbox state acts as a gate: without agreement no dialog opens, only a toast.
            if (!isAgreeAgreement) {
                ToastUtils.showMessageWithContext(activity, "请阅读注销事项");
                return;
            }
            // Collects the phone number that the cancel request will be sent for.
            new CommitBaseDialog().showSingleLineInput(activity, "注销账号不可恢复", "注销需确认用户信息", "", "请输入该账户的手机号码", "下一步", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                @Override
                public void onPrimaryAction(BaseDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onSecondaryAction(BaseDialog dialog) {
                    if ("".equals(dialog.data.get("edit"))) {
                        ToastUtils.showMessageWithContext(activity, "请输入注销的手机号码");
                    } else {
                        dialog.dismiss();
                        // The entered number is passed as is; no format check happens here.
                        requestCancelUser( dialog.data.get("edit").toString());
                    }
                }
            });
        });

        //协议按钮点击事件
        binding.agreementLayout.setOnClickListener(v -> {
            // Each tap flips the flag and swaps both the checkbox icon and the button background,
            // so the visuals always match isAgreeAgreement.
            if (!isAgreeAgreement){
                //为√
                binding.agreementButton.setBackgroundResource(R.mipmap.select_yes_icon);
                binding.cancelAccountButton.setBackgroundResource(R.drawable.shape_yellow_0_r92_bg);
                isAgreeAgreement = true;
            }else{
                //为×
                binding.agreementButton.setBackgroundResource(R.mipmap.select_no_icon);
                binding.cancelAccountButton.setBackgroundResource(R.drawable.shape_yellow_1_r92_bg);
                isAgreeAgreement = false;
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_account);
        binding.titleInclude.titleText.setText("申请注销环球账号");
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleLayout.setBackgroundResource(R.color.transparent);
        binding.titleInclude.backButton.setOnClickListener(this::onBackClicked);
        setLister();
    }

    private void onBackClicked(View v) {
        goBack();
    }


    //跳转到登录界面
    private void exitLoginJump() {
        //更新登录状态
        BaseApplication.getInstance().setLogin(false);
        // Resets the in-memory login flag and mode before removing the stored login info. The home
        // activity is then finished and login starts with NEW_TASK and CLEAR_TASK, which drops
        // every other activity in the task.
        BaseApplication.getInstance().setLoginMode(null);
        //清除缓存数据
        SpUtsil.removeLoginInfo();
        //销毁主页
        AppManager.getAppManager().finishActivity("HomePageActivity");
        //跳转到登陆界面
        ARouterUtil.starActivity("/user/LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Closes this screen too, since it belongs to the account that no longer exists.
        finish();
    }

    //请求退出登录
    private void requestLogout() {
        showCustomDialog();
        // The logout call takes no parameters and runs only after the account is deleted.
        new HttpUtil(this)
                .setPath("/logout")
                .postRequest(new MyHttpCallBack() {

                    @Override
                    public void onSuccess(String response, String extra) {
                        dismissCustomDialog();
                        exitLoginJump();
                    }

                    @Override
                    public void error(String path, String error) {
                        dismissCustomDialog();
                        // The error path also goes to exitLoginJump, so the user always ends up
                        // logged out locally, even if the server logout fails.
                        exitLoginJump();
                    }
                });
    }
}
