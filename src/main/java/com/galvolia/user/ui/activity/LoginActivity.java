/*
 * Drives a phone-and-password login screen: two text watchers format the phone number, check the
 * inputs and recolour the login button, and onClick routes every tap. A login runs in stages:
 * attemptLogin validates the input, fetchVerifyImage loads a slider image, the SendSmsDialog
 * callback posts /loginByVerifyCode, and the activity's own success handler then loads
 * /v1/user/findMyPersonalCenter and opens the next screen. The activity is the shared HTTP
 * callback for both of those requests and tells them apart by path. The fields sendSmsDialog and
 * smsVerifyIndex carry the dialog and its verify value between these asynchronous steps, so a
 * repeat login can reuse them.
 */
package com.galvolia.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityLoginBinding;
import com.galvolia.user.mode.SendMsgMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.lnterface.SendSmsCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.AppManager;
import com.obriren.core.mode.LoginMode;
import com.obriren.core.net.API;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ValidatorUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.ui.dialog.SendSmsDialog;
import com.obriren.ui.mode.CheckUesfulMode;
import com.obriren.ui.mode.UserMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered under this route path so ARouter can open it from other modules by path.
 */
@Route(path = "/user/LoginActivity")
public class LoginActivity extends BaseActivity implements MyHttpCallBack, View.OnClickListener {
    private ActivityLoginBinding binding;
    /**
     * Set by the phone watcher before it rewrites the text, so the nested onTextChanged raised by
     * setText only clears the flag instead of formatting again.
     */
    private boolean isTextFormatting = false; //正在改变值标识
    /**
     * Starts unchecked, so the login button stays inactive and attemptLogin refuses until the
     * agreement button is tapped once.
     */
    private boolean isAgreementChecked = false; //绑定同意协议
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private long lastBackPressTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN makes the keyboard shift the window instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initView();
    }


    /**
     * 初始化输入监听和点击事件
     */
    private void initView() {
        FunctionUtil.initEditText(this, binding.phoneEdit);
        FunctionUtil.initEditText(this, binding.passwordEdit);

        // 监听手机号输入
        binding.phoneEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Works on the digits without spaces, so text that was already formatted and new
                // typing give the same string.
                String phoneNum = s.toString().replace(" ", ""); // 移除空格
                StringBuffer sb = new StringBuffer(phoneNum);
                if (!isTextFormatting) {  // 防止递归调用
                    isTextFormatting = true;
                    // 在适当的位置插入空格
                    if (sb.length() > 7) {
                        sb.insert(7, " ");
                        sb.insert(3, " ");
                    } else if (sb.length() > 3) {
                        sb.insert(3, " ");
                    }

                    // setText calls this watcher again at once; with isTextFormatting true, that
                    // nested call only resets the flag and updates the visibility and button.
                    binding.phoneEdit.setText(sb);
                    binding.phoneEdit.setSelection(sb.length()); // 确保光标在适当的位置
                    // A complete, valid number asks the server whether it exists, and a returned
                    // data value of "0" shows the not-registered toast. Any other number clears
                    // the password field.
                    if (phoneNum.length() == 11 && ValidatorUtils.isMobile(phoneNum)) {
                        new HttpUtil(activity).setPath("/v1/user/checkUserByMobileOrInviteCode")
                                .setParamNames("mobile").setParamValues(binding.phoneEdit.getText().toString().replace(" ", ""))
                                .getRequest(new MyHttpCallBack() {
                                    @Override
                                    public void success(String response, String url) {
                                        CheckUesfulMode checkUesfulMode = GsonUtil.fromJson(response, CheckUesfulMode.class);
                                        if (checkUesfulMode != null && checkUesfulMode.getData() != null) {
                                            if (checkUesfulMode.getData().equals("0")) {
                                                ToastUtils.showToast(activity, "该号码未注册");
                                            }
                                        }
                                    }

                                    @Override
                                    public void error(String errorHint, String url) {
                                        ToastUtils.showToast(activity, errorHint);
                                    }
                                });
                    } else {
                        binding.passwordEdit.setText("");
                    }
                } else {
                    isTextFormatting = false;
                }
                // The delete icon follows the digit count, so a field holding only spaces still
                // hides it.
                if (phoneNum.length() != 0) {
                    binding.phoneDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneDelete.setVisibility(View.GONE);
                }
                // 设置登录按钮背景
                updateLoginButton(ValidatorUtils.isMobile(phoneNum) && ValidatorUtils.isPassword(binding.passwordEdit.getText().toString().trim()));
            }
        });

        binding.passwordEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the phone field without its display spaces, since isMobile is given bare
                // digits elsewhere too.
                String phone = binding.phoneEdit.getText().toString().trim().replace(" ", "");
                if (s.length() != 0) {
                    binding.passwordDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.passwordDelete.setVisibility(View.GONE);
                }
                // 设置登录按钮背景
                updateLoginButton(ValidatorUtils.isMobile(phone) && ValidatorUtils.isPassword(s.toString().trim()));
            }
        });
        binding.login.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        binding.showPwd.setOnClickListener(this);
        binding.loginByCode.setOnClickListener(this);
        binding.phoneDelete.setOnClickListener(this);
        binding.passwordDelete.setOnClickListener(this);
        binding.agreementBtn.setOnClickListener(this);
        binding.agreementText.setOnClickListener(this);
        binding.privacyText.setOnClickListener(this);
        // The service-settings entry is shown and wired only when the application's apk_type is
        // "inside"; otherwise it keeps its layout visibility.
        if (BaseApplication.getInstance().apk_type.equals("inside")) {
            binding.setService.setVisibility(View.VISIBLE);
            binding.setService.setOnClickListener(view -> openServiceActivity(view));
        }
    }

    /**
     * Picks the action by comparing the tapped view with each bound view in turn; taps on any
     * other view do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(binding.login)) { // 点击登录
            attemptLogin();
        } else if (v.equals(binding.register)) {
            // Request code 1 is the code onActivityResult checks before filling the fields from
            // the registration result.
            ARouterUtil.starActivityForResult(this, "/user/registerActivity", 1);
        } else if (v.equals(binding.showPwd)) {
            togglePasswordVisibility(); //点击小眼睛
        } else if (v.equals(binding.loginByCode)) { //点击验证码登录
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
        } else if (v.equals(binding.phoneDelete)) { // 点击删除
            binding.phoneEdit.setText("");
        } else if (v.equals(binding.passwordDelete)) { // 点击删除
            binding.passwordEdit.setText("");
        } else if (v.equals(binding.agreementBtn)) { // 点击同意协议按钮
            if (isAgreementChecked) {
                binding.agreementBtn.setImageResource(R.mipmap.select_no_icon);
            } else {
                binding.agreementBtn.setImageResource(R.mipmap.select_yes_icon);
            }
            // The icon is set from the old value before the flag flips, so it shows the new state.
            // The button is then redrawn with the new flag.
            isAgreementChecked = !isAgreementChecked;
            String password = binding.passwordEdit.getText().toString().trim();
            updateLoginButton(ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().replace(" ", "")) && ValidatorUtils.isPassword(password));
        } else if (v.equals(binding.agreementText)) { // 点击用户协议文本

            Map<String, Object> mapPram = new HashMap<>();
            mapPram.put("URI_NEW", API.getWebUrl() + "UserServicesAgreementJS.html");
            ARouterUtil.starActivity("/core/webActivity", mapPram);
        } else if (v.equals(binding.privacyText)) { // 点击隐私协议文本

            Map<String, Object> mapPram = new HashMap<>();
            mapPram.put("URI_NEW", API.getWebUrl() + "PersonalinformationprotectionpolicyJS.html");
            ARouterUtil.starActivity("/core/webActivity", mapPram);
        }
    }

    /**
     * Checks run in order and stop at the first failure, focusing the bad field and showing a
     * toast. Only a valid phone, a valid password and an accepted agreement lead to
     * loginWithType("0").
     */
    private void attemptLogin() {
        // 检查手机号输入是否有效
        if ("".equals(binding.phoneEdit.getText().toString().trim()) ||
                !ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
            focusEditText(binding.phoneEdit);
            ToastUtils.showToast(activity, "请输入正确的手机号");
            return;
        }

        // 检查密码输入是否有效
        if ("".equals(binding.passwordEdit.getText().toString().trim()) ||
                !ValidatorUtils.isPassword(binding.passwordEdit.getText().toString().trim())) {
            focusEditText(binding.passwordEdit);
            ToastUtils.showToast(activity, "请输入8–12位字母数字组合密码");
            return;
        }

        // 检查用户协议是否已同意
        if (!isAgreementChecked) {
            ToastUtils.showToast(activity, "请先阅读并同意用户协议");
            return;
        }

        loginWithType("0");
    }

    private void focusEditText(EditText editText) {
        // Both focusable flags are set first, because requestFocus has no effect on a view that
        // cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    private void togglePasswordVisibility() {
        // Compares with the shared HideReturnsTransformationMethod instance: plain text switches
        // back to masked, and anything else switches to plain.
        if (!binding.passwordEdit.getTransformationMethod()
                .equals(HideReturnsTransformationMethod.getInstance())) {
            binding.showPwd.setImageResource(R.mipmap.login_show_password);
            binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.showPwd.setImageResource(R.mipmap.login_hint_password);
            binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the password after the switch.
        binding.passwordEdit.setSelection(binding.passwordEdit.getText().toString().length());
    }

    /**
     * Type "0" is a first attempt and must pass the slider check first. Any other type, which the
     * account-in-use dialog sends as "1", posts /loginByVerifyCode at once with the smsVerifyIndex
     * kept from the earlier slider pass.
     */
    private void loginWithType(String type) {
        if ("0".equals(type)) {
            showCustomDialog();
            fetchVerifyImage(false);
        } else {
            showCustomDialog();
            new HttpUtil(activity).setPath("/loginByVerifyCode")
                    .setParamNames("account", "password", "loginType", "verifyCode")
                    .setParamValues(binding.phoneEdit.getText().toString().trim().replace(" ", ""),
                            binding.passwordEdit.getText().toString(), type, smsVerifyIndex + "")
                    .postRequest(this);
        }
    }

    /**
     * The button looks active only when the caller's input check passes and the agreement flag is
     * set; callers recompute the input check from both fields.
     */
    private void updateLoginButton(boolean isValidInput) {
        if (isValidInput && isAgreementChecked) {
            binding.login.setBackgroundResource(R.drawable.shape_login_btn_yes_bg);
        } else {
            binding.login.setBackgroundResource(R.drawable.shape_login_btn_no_bg);
        }
    }

    /**
     * Kept after creation so a later image refresh and the login result handlers can reset or
     * close the same dialog.
     */
    private SendSmsDialog sendSmsDialog;
    /**
     * Holds the value last passed to onCountdownTick; it is sent as verifyCode, also by a repeat
     * login with type "1".
     */
    private int smsVerifyIndex = 0;


    /**
     * With isRefresh false the loaded images open a new dialog. With true they reset the open
     * dialog and replace its images, and if no dialog exists the response is dropped. The request
     * always sends type "1" with the bare phone digits.
     */
    private void fetchVerifyImage(boolean isRefresh) {
        showCustomDialog();
        new HttpUtil(this).setPath("/v1/user/getLoginVerifyImg")
                .setParamNames("mobile", "type")
                .setParamValues(binding.phoneEdit.getText().toString().replace(" ", ""), "1")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String url) {
                        dismissCustomDialog();
                        SendMsgMode sendMsgMode = new Gson().fromJson(response, SendMsgMode.class);
                        if (sendMsgMode != null && sendMsgMode.getData() != null) {
                            // A refresh reuses the open dialog instead of stacking a second one.
                            if (isRefresh) {
                                if (sendSmsDialog != null) {
                                    sendSmsDialog.reset();
                                    sendSmsDialog.setImages(sendMsgMode.getData().getSrcImage(), sendMsgMode.getData().getMarkImage(), sendMsgMode.getData().getLocationY());
                                }
                            } else {
                                showSmsDialog(sendMsgMode);
                            }
                        } else {
                            // A response that parses with no data shows the raw response in the
                            // error toast.
                            ToastUtils.showMessageWithContext(activity, "服务器异常" + response);
                        }
                    }

                    @Override
                    public void error(String errorHint, String url) {
                        dismissCustomDialog();
                        ToastUtils.showToast(activity, errorHint);
                    }
                });
    }


    /**
     * Builds a new dialog from the source image, mark image and Y offset, and wires its callbacks
     * back into the login flow.
     */
    private void showSmsDialog(SendMsgMode sendMsgMode) {
        sendSmsDialog = new SendSmsDialog();
        sendSmsDialog.create(activity, sendMsgMode.getData().getSrcImage(), sendMsgMode.getData().getMarkImage(), sendMsgMode.getData().getLocationY(), new SendSmsCallBack() {
            @Override
            public void onCountdownTick(int type) {
                // The value the dialog reports is saved before posting, so a confirmed repeat
                // login can send it again.
                smsVerifyIndex = type;
                showCustomDialog();
                new HttpUtil(activity).setPath("/loginByVerifyCode")
                        .setParamNames("account", "password", "loginType", "verifyCode")
                        .setParamValues(binding.phoneEdit.getText().toString().trim().replace(" ", ""),
                                binding.passwordEdit.getText().toString(), "0", smsVerifyIndex + "")
                        .postRequest(LoginActivity.this);
            }

            @Override
            public void refresh() {
                if (sendSmsDialog != null) {
                    // Asks for new images with isRefresh true, so the open dialog is updated in
                    // place.
                    fetchVerifyImage(true);
                }
            }

            @Override
            public void close() {
            }
        });
    }

    /**
     * The view argument is unused; the method only opens the service-settings route.
     */
    private static void openServiceActivity(View v) {
        ARouterUtil.starActivity("/user/setServiceActivity");
    }

    @Override
    public void success(String response, String url) {
        // The path decides which step finished: login, or loading the profile after login.
        if (url.equals("/loginByVerifyCode")) {
            dismissCustomDialog();
            LoginMode mode = GsonUtil.fromJson(response, LoginMode.class);
            if (mode != null) {
                // Code "11" means the account is logged in on another phone. The dialog asks
                // first, and confirming retries with loginType "1".
                if (mode.getCode().equals("11")) {
                    new CommitBaseDialog().showWithExtraText(activity, "", "确认登录", "您当前登录的账号已在另一个手机上登录，是否继续登录？如非本人登录，则密码可能已泄露，请及时修改密码。", "登录", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialog baseDialog) {
                            baseDialog.dismiss();
                            loginWithType("1");
                        }
                    });
                } else {
                    // Any other code is taken as a login, and getData is read without a check. The
                    // login mode, raw response, user id and JWT are stored before the profile
                    // request, which needs them.
                    BaseApplication.getInstance().setLoginMode(mode);
                    BaseApplication.getInstance().setLogin(true);
                    SpUtsil.put("LOGIN_MODE", response);
                    SpUtsil.put("USER_ID", mode.getData().getUserId() + "");
                    SpUtsil.put("authorization", mode.getData().getJwtToken());
                    // Passing this sends the profile response back into this method under its own
                    // path.
                    new HttpUtil(activity).setPath("/v1/user/findMyPersonalCenter").getRequest(this);
                }
            }
        } else if (url.equals("/v1/user/findMyPersonalCenter")) {
            dismissCustomDialog();
            // A response without data throws here; the user is told, the verify dialog closes and
            // the screen does not finish.
            try {
                UserMode userMode = new Gson().fromJson(response, UserMode.class);
                SpUtsil.put("USER_INFO", response);
                SpUtsil.put("HAS_CONVERT_PWD", userMode.getData().getHasConvertPwd());
                if (sendSmsDialog != null)
                    sendSmsDialog.dismissDialog();
                // The guide screen opens only while the is_first_guide flag is unset and
                // HttpUtil.guideEnabled is true; otherwise the main screen opens. This screen then
                // finishes.
                if (!SpUtsil.getBoolean("is_first_guide") && HttpUtil.guideEnabled) {
                    ARouterUtil.starActivity("/app/guideActivity");
                } else {
                    ARouterUtil.starActivity("/app/mainActivity");
                }
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showMessageWithContext(activity, "服务器异常" + response);
                if (sendSmsDialog != null)
                    sendSmsDialog.dismissDialog();
            }
        }
    }

    @Override
    public void error(String errorHint, String url) {
        // Every failure clears the progress dialog and shows the message. Only a failed
        // /loginByVerifyCode closes the verify dialog, so a failed profile request leaves it open.
        dismissCustomDialog();
        ToastUtils.showToast(activity, errorHint);
        if (url.equals("/loginByVerifyCode")) {
            if (sendSmsDialog != null)
                sendSmsDialog.dismissDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful registration result for request code 1 fills the fields. The phone
        // goes through the text watcher, which adds spaces and may start the registration check.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            if (data.hasExtra("PASS_WORD"))
                binding.passwordEdit.setText(data.getStringExtra("PASS_WORD"));
            if (data.hasExtra("PHONE"))
                binding.phoneEdit.setText(data.getStringExtra("PHONE"));
        }
    }

    @Override
    public void onBackPressed() {
        // 如果两次点击按钮的间隔小于2秒，才退出
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showToast(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            AppManager.getAppManager().finishAllActivity();
        }
    }
}
