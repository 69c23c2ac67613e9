/*
 * Decides whether the primary authentication step needs a payment and, if it does, runs that
 * payment through Alipay. After the title bar is styled, the needPay extra is read. When it is
 * false, the page sets RESULT_OK, opens the base-task route and closes at once. Otherwise a dialog
 * lets the user leave or pay. Paying posts to /alipay and passes the returned order data to
 * PlayUtils.payAsync, whose result comes back as a Message on payHandler for handlePayResult.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityAuthAlipayBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ThreadUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.util.AliPlay.PlayUtils;
import com.obriren.ui.mode.NewAlipayInfoModel;

import java.util.Map;

@Route(path = "/user/authAlipayActivity")
public class AuthAlipayActivity extends BaseActivity {
    private ActivityAuthAlipayBinding binding;
    /**
     * Starts as true and is read with true as the extra's default, so a caller that sends no extra
     * gets the payment dialog.
     */
    private boolean needPay = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_alipay);
        initViews();
        showAuthDialog();
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    private void showAuthDialog() {
        needPay = getIntent().getBooleanExtra("needPay", true);
         // The primary action closes the page without paying; the secondary action dismisses the
         // dialog and requests the payment order.
         if (needPay) {
                //需要支付
                new CommitBaseDialog().showCancelableLeftAligned(activity, false,
                        "初级认证需支付2元服务费",
                        "完成初级认证即可领取任务",
                        "确认", "取消", false,
                        0, new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onPrimaryAction(BaseDialog baseDialog) {
                                baseDialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onSecondaryAction(BaseDialog baseDialog) {
                                baseDialog.dismiss();
                                requestAlipayInfo();
                            }
                        });
             } else {
                 //不需要支付
                 setResult(RESULT_OK);
                 ARouterUtil.starActivity("/user/getBaseTaskActivity");
                 finish();
             }
     }

    private void initViews() {
        binding.simpleTitle.backButton.setOnClickListener(this::onBackClick);
        binding.simpleTitle.titleText.setText("领取任务");
        binding.simpleTitle.titleText.setTextColor(ResUtil.getAppColor(R.color.black_33));
        binding.simpleTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.rootLayout.setBackgroundResource(R.color.transparent);
        // Position 1 is the same one the base-task page uses; the real-name page uses 0.
        binding.progressView.setItemPosition(1);
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void requestAlipayInfo() {
        // Posts pt=1. On success the data string goes straight to the Alipay wrapper, which
        // reports back through payHandler rather than through this callback. On failure the server
        // message is shown as a toast.
        new HttpUtil(activity).setPath("/alipay").setParamNames("pt")
                        .setParamValues("1").postRequest(
                new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String showDataStr, String realDataStr) {
                        dismissCustomDialog();
                        NewAlipayInfoModel alipayInfoModel = GsonUtil.fromJson2(showDataStr,
                                NewAlipayInfoModel.class);
                        PlayUtils.payAsync(activity,alipayInfoModel.getData(),payHandler);
                    }

                    @Override
                    public void error(String errMessage, String errCode) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, errMessage);
                    }
                });
    }

    /**
     * Created on the main thread while the activity is constructed, so handlePayResult runs on the
     * UI thread and can touch dialogs directly.
     */
    private Handler payHandler = new Handler(this::handlePayResult);

    /**
     * Only messages whose what is 1 are handled, and their obj is cast to the result map. The
     * method always returns false, so the Handler's own handleMessage also runs.
     */
    private boolean handlePayResult(Message msg) {
        if ((msg.what) == 1) {
            @SuppressWarnings("unchecked")
            Map<String, String> payResult = (Map<String, String>) msg.obj;
            LogUtils.log(payResult.toString() + "----------");
            // A resultStatus of "9000" keeps the page open behind a waiting dialog; any other
            // status closes the page without setting a result.
            if (payResult.get("resultStatus").equals("9000")) {
                showCustomDialogStr("正在等待支付结果");
                // The 3000 ms wait runs on a background executor so the UI thread is not blocked,
                // and the follow-up is posted back with runOnUiThread.
                ThreadUtils.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The user may leave during the wait, so a destroyed activity
                                    // must not touch its dialog or start the next page.
                                    if (isDestroyed()) {
                                        return;
                                    }
                                    dismissCustomDialog();
                                    setResult(RESULT_OK);
                                    ARouterUtil.starActivity("/user/getBaseTaskActivity");
                                    finish();
                                }
                            });

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                });

            } else {
                if (isDestroyed()) {
                    return false;
                }
                dismissCustomDialog();
                finish();
            }
        }
        return false;
    }

    /**
     * System back always reports RESULT_OK, even with no payment made, while the title-bar back
     * button goes through goBack instead.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
