/*
 * Signs a user in with a phone number and an SMS code. Typing in the phone field regroups the
 * digits into 3-4-4 form, and that field, the code field and the agreement toggle together set the
 * login button's look. Tapping send first fetches an image puzzle; the value the puzzle dialog
 * returns requests the SMS code and starts a 60-second resend countdown, stored as an end
 * timestamp under SEND_TIME. The activity is the callback for most requests and routes each
 * response by its tag. A successful login stores the session, loads the personal center, then
 * opens the main or guide screen and finishes.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityLoginByCodeBinding;
import com.galvolia.user.mode.SendMsgMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.lnterface.SendSmsCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.LoginMode;
import com.obriren.core.net.API;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ValidatorUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.ui.dialog.SendSmsDialog;
import com.obriren.ui.mode.UserMode;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/user/LoginByCodeActivity")
public class LoginByCodeActivity extends BaseActivity implements MyHttpCallBack, View.OnClickListener {
    /**
     * Assigned in onCreate before initView, so every other method relies on setContentView having
     * run first.
     */
    private ActivityLoginByCodeBinding binding;
    /**
     * Seconds left before resend, recomputed from the stored end time on each tick; it also rides
     * as the what of the delayed handler message.
     */
    private int countdown = 0;
    /**
     * Created on the first puzzle response and kept, so a refresh can update the open dialog
     * instead of building a second one.
     */
    private SendSmsDialog smsDialog;

    /**
     * True only while the phone watcher's own setText is re-entering onTextChanged, so the
     * reformatted text is not formatted again.
     */
    private boolean isFormatting = false;
    /**
     * Flipped by agreementBtn; login is refused and the button keeps its disabled look while this
     * is false.
     */
    private boolean isAgreementSelected = false;

    /**
     * Requests a puzzle image for the phone digits with spaces stripped and type "1", showing the
     * progress dialog until the reply. With isShowDialog true (the refresh path) the existing
     * dialog is re-shown with the new images; with false a new dialog is built. A reply without
     * data shows a generic server-error toast.
     */
    private void requestVerifyImage(boolean isShowDialog) {
        showCustomDialog();
        HttpUtil httpUtil = new HttpUtil(LoginByCodeActivity.this)
                .setPath("/v1/user/getLoginVerifyImg")
                .setParamNames("mobile", "type")
                .setParamValues(binding.phoneEdit.getText().toString().replace(" ", ""), "1");
        httpUtil.postRequest(new MyHttpCallBack() {
            @Override
            public void onSuccess(String result, String tag) {
                dismissCustomDialog();
                SendMsgMode sendMsgMode = new Gson().fromJson(result, SendMsgMode.class);
                if (sendMsgMode != null && sendMsgMode.getData() != null) {
                    if (isShowDialog) {
                        if (smsDialog != null){
                            smsDialog.show();
                            smsDialog.setContent(sendMsgMode.getData().getSrcImage(), sendMsgMode.getData().getMarkImage(), sendMsgMode.getData().getLocationY());
                        }
                    } else {
                        showSendSmsDialog(sendMsgMode);
                    }
                } else {
                    ToastUtils.showMessageWithContext(activity, "服务器异常");
                }
            }

            @Override
            public void error(String msg, String tag) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(activity, msg);
            }
        });
    }

    /**
     * Applies the custom font, styles the title bar, attaches both text watchers and routes every
     * tappable view to onClick.
     */
    private void initView() {
        FunctionUtil.applyCustomFont(this, binding.phoneEdit);
        FunctionUtil.applyCustomFont(this, binding.codeEdit);
        try {
            binding.simpleTitle.backButton.setOnClickListener(v -> goBack());
            binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
            binding.simpleTitle.rootLayout.setBackgroundResource(R.color.transparent);
        } catch (Exception e) {
            LogUtils.log(e.toString());
        }
        binding.phoneEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Formatting and validation both work on bare digits, so spaces from earlier
                // formatting are dropped first.
                String phoneNumber = s.toString().replace(" ", "");
                StringBuffer sb = new StringBuffer(phoneNumber);
                // The outer call sets the flag and calls setText, which re-enters this method;
                // that inner call finds the flag true, only clears it, and leaves the text alone.
                if (!isFormatting) {
                    isFormatting = true;
                    // For "13812345678" inserting at 7 before 3 gives "138 1234 5678"; inserting
                    // at 3 first would shift the later position by one.
                    if (sb.length() > 7) {
                        sb.insert(7, " ");
                        sb.insert(3, " ");
                    } else if (sb.length() > 3) {
                        sb.insert(3, " ");
                    }
                    binding.phoneEdit.setText(sb);
                    // setText moves the caret, so it is put back at the end to let typing
                    // continue.
                    binding.phoneEdit.setSelection(sb.length());

                } else {
                    isFormatting = false;
                }
                if (phoneNumber.length() != 0) {
                    binding.phoneDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneDelete.setVisibility(View.GONE);
                }
                // Runs on both the outer and the re-entrant call, so the login style always
                // matches the latest text.
                boolean isEdit = ValidatorUtils.isMobile(phoneNumber) && ValidatorUtils.isVerifyCode(binding.codeEdit.getText().toString().trim());
                updateLoginButton(isEdit);
            }
        });
        binding.codeEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    binding.codeDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.codeDelete.setVisibility(View.GONE);
                }
                // Reads the phone field again because this watcher only sees the code text.
                String phone = binding.phoneEdit.getText().toString().replace(" ", "");
                boolean isEdit = ValidatorUtils.isMobile(phone) && ValidatorUtils.isVerifyCode(s.toString().trim());
                updateLoginButton(isEdit);
            }
        });
        binding.send.setOnClickListener(this);
        binding.login.setOnClickListener(this);
        binding.agreementBtn.setOnClickListener(this);
        binding.agreementText.setOnClickListener(this);
        binding.phoneDelete.setOnClickListener(this);
        binding.codeDelete.setOnClickListener(this);
        binding.privacyText.setOnClickListener(this);
    }

    /**
     * Handles each countdown tick: at zero or below it restores the send button and writes -1 to
     * SEND_TIME to mark no countdown; otherwise it restarts startCountdown from the stored end
     * time, which schedules the next tick. Returning false lets the Handler fall through to its
     * own handleMessage, which does nothing on a plain Handler.
     */
    private boolean handleCountdownMessage(@NonNull Message msg) {
        try {
            if (msg.what <= 0) {
                binding.send.setClickable(true);
                binding.send.setText("重新获取");
                binding.send.setBackgroundResource(R.drawable.shape_grey_r58_bg);
                binding.send.setTextColor(ResUtil.getAppColor(R.color.black_33));
                SpUtsil.putLong2("SEND_TIME", -1L);
            } else {
                long sendTime = SpUtsil.getLong2("SEND_TIME");
                SpUtsil.putLong2("SEND_TIME", sendTime);
                startCountdown(SpUtsil.getLong2("SEND_TIME"));
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Focusability is switched back on before requestFocus so the focus call can land on the
     * field.
     */
    private void requestEditFocus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * loginType "0" is the first attempt and "1" the retry after the code "11" prompt. The reply
     * reaches onSuccess under the "/loginbycode" tag.
     */
    private void loginByCode(String loginType) {
        showCustomDialog();
        new HttpUtil(activity).setPath("/loginbycode")
                .setParamNames("mobile", "smscode", "loginType")
                .setParamValues(binding.phoneEdit.getText().toString().trim().replace(" ", ""), binding.codeEdit.getText().toString().trim(), loginType)
                .postRequest(this);
    }

    /**
     * 倒计时消息处理
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            return handleCountdownMessage(msg);
        }
    });

    /**
     * 开始倒计时
     */
    private void startCountdown(long netTime) {
        // -1 means no countdown is running, so a tick arriving after the reset draws nothing.
        if (SpUtsil.getLong2("SEND_TIME") == -1L) {
            return;
        }
        binding.send.setClickable(false);
        long stamp = System.currentTimeMillis() / 1000;
        // Remaining seconds are the end time minus now; with SEND_TIME 1060 and now 1001 the
        // button reads "重新获取(59)".
        countdown = (int) (netTime - (int) stamp);
        binding.send.setText("重新获取(" + countdown + ")");
        binding.send.setBackgroundResource(R.drawable.shape_grey2_r58_bg);
        // The message what carries the seconds left, and handleCountdownMessage stops the loop
        // once that reaches zero or less.
        handler.sendEmptyMessageDelayed(countdown, 1000);
        binding.send.setTextColor(ContextCompat.getColor(activity, R.color.black_99));
    }

    /**
     * Only the background changes; the button still takes clicks, and onClick checks everything
     * again.
     */
    private void updateLoginButton(boolean isEdit) {
        LogUtils.log("setEditEnable:" + isEdit);
        LogUtils.log("isSelectAgreement:" + isAgreementSelected);
        if (isEdit && isAgreementSelected) {
            binding.login.setBackgroundResource(R.drawable.shape_login_btn_yes_bg);
        } else {
            binding.login.setBackgroundResource(R.drawable.shape_login_btn_no_bg);
        }
    }

    /**
     * Builds the puzzle dialog from the image sources and Y offset in the response. Its callbacks
     * request the SMS code with the puzzle value, re-enable send when it closes, or fetch a fresh
     * puzzle.
     */
    private void showSendSmsDialog(SendMsgMode sendMsgMode) {
        smsDialog = new SendSmsDialog();
        smsDialog.create(activity, sendMsgMode.getData().getSrcImage(), sendMsgMode.getData().getMarkImage(), (sendMsgMode.getData().getLocationY()), new SendSmsCallBack() {

            @Override
            public void onCountdownTick(int verification) {
                String mobile = binding.phoneEdit.getText().toString().trim().replace(" ", "");
                // The puzzle value goes out as verifyCode; the reply comes back to this activity's
                // onSuccess under its path tag.
                new HttpUtil(activity).setPath("/v1/user/getLoginSmsCode")
                        .setParamNames("mobile", "type", "verifyCode")
                        .setParamValues(binding.phoneEdit.getText().toString().replace(" ", ""), "1", verification + "")
                        .postRequest(LoginByCodeActivity.this);
                // Send stays blocked while the SMS request is pending; close or the end of the
                // countdown unblocks it.
                binding.send.setClickable(false);
            }

            @Override
            public void close() {
                binding.send.setClickable(true);
            }

            @Override
            public void refresh() {
                if (smsDialog != null) {
                    // Passes true so the reply refreshes this dialog instead of creating another.
                    requestVerifyImage(true);
                }
            }

        });
    }

    /**
     * @return 验证手机号是否有效
     */
    private boolean checkPhoneValid() {
        // Treats an empty field or digits the validator rejects as invalid, moves focus to the
        // phone field and shows a toast.
        if ("".equals(binding.phoneEdit.getText().toString().trim()) || !ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
            requestEditFocus(binding.phoneEdit);
            ToastUtils.showMessageWithContext(activity, "请输入正确的手机号");
            return false;
        }
        return true;
    }


    @Override
    public void onSuccess(String result, String tag) {
        // The login, personal-center and SMS requests share this callback, so the tag, matched
        // against each request path, picks the branch.
        if (tag.equals("/loginbycode")) {
            dismissCustomDialog();
            LoginMode loginMode = GsonUtil.fromJson2(result, LoginMode.class);
            if (loginMode != null) {
                // Code "11" means the account is signed in on another phone and asks the user to
                // confirm.
                if (loginMode.getCode().equals("11")) {
                    new CommitBaseDialog()
                            .showWithExtraText(activity, "", "确认登录", "您当前登录的账号已在另一个手机上登录，是否继续登录？如非本人登录，则密码可能已泄露，请及时修改密码。", "登录", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onPrimaryAction(BaseDialog baseDialog) {
                                    baseDialog.dismiss();
                                }

                                @Override
                                public void onSecondaryAction(BaseDialog baseDialog) {
                                    // Only the secondary action retries, sending loginType "1";
                                    // the primary action just closes the prompt.
                                    baseDialog.dismiss();
                                    loginByCode("1");
                                }
                            });
                } else {
                    // Session state is saved in memory and in preferences, with the JWT under
                    // "authorization", before the personal-center request goes out.
                    BaseApplication.getInstance().setLoginMode(loginMode);
                    BaseApplication.getInstance().setLogin(true);
                    SpUtsil.putString2("LOGIN_MODE", result);
                    SpUtsil.putString2("USER_ID", loginMode.getData().getUserId() + "");
                    SpUtsil.putString2("authorization", loginMode.getData().getJwtToken());
                    HttpUtil httpUtil = new HttpUtil(activity).setPath("/v1/user/findMyPersonalCenter");
                    // The reply returns here under the "/v1/user/findMyPersonalCenter" tag.
                    httpUtil.getRequest(this);
                }
            }
        } else if (tag.equals("/v1/user/findMyPersonalCenter")) {
            dismissCustomDialog();
            try {
                UserMode userMode = new Gson().fromJson(result, UserMode.class);
                SpUtsil.putString2("USER_INFO", result);
                SpUtsil.putString2("HAS_CONVERT_PWD", userMode.getData().getHasConvertPwd());
                // Goes to the main screen when the guide flag is set or test mode is off; the
                // guide screen is shown only in test mode before the guide has been seen.
                if (SpUtsil.getBoolean2("is_first_guide") || !HttpUtil.testMode) {
                    ARouterUtil.starActivity("/app/mainActivity");
                } else {
                    ARouterUtil.starActivity("/app/guideActivity");
                }
                // Closes the login screen so back does not return to it.
                finish();

            } catch (Exception e) {
                e.printStackTrace();
                // A parse failure clears the login flag set earlier, even though the session
                // values stay stored.
                BaseApplication.getInstance().setLogin(false);
                ToastUtils.showMessageWithContext(activity, "服务器异常");
            }
        } else if (tag.equals("/v1/user/getLoginSmsCode")) {
            smsDialog.dismiss();
            ToastUtils.showMessageWithContext(activity, "验证成功！");
            // The end time is now plus 60 seconds; at now 1000 it stores 1060, and startCountdown
            // shows 60 and begins ticking.
            SpUtsil.putLong2("SEND_TIME", (System.currentTimeMillis() / 1000) + 60);
            startCountdown(SpUtsil.getLong2("SEND_TIME"));
        } else if (tag.equals("/v1/user/getLoginVerifyImg")) {
            SendMsgMode sendMsgMode = new Gson().fromJson(result, SendMsgMode.class);
            try {
                dismissCustomDialog();
            } catch (Exception e) {
                LogUtils.log(e.getMessage());
            }
            showSendSmsDialog(sendMsgMode);
        }
    }

    @Override
    public void error(String msg, String tag) {
        // Every failed request here hides the progress dialog and shows the server message,
        // whatever its tag.
        dismissCustomDialog();
        ToastUtils.showMessageWithContext(activity, msg);
    }

    @Override
    public void onClick(View view) {
        if (view.equals(binding.send)) {
            // The puzzle is fetched only for a valid number, and with false so a new dialog is
            // built.
            if (checkPhoneValid()) {
                showCustomDialog();
                requestVerifyImage(false);
            }
        } else if (view.equals(binding.login)) {
            // Checks run in order: phone, then code, then agreement; the first failure focuses its
            // field or shows a toast and stops.
            if ("".equals(binding.phoneEdit.getText().toString().trim()) || !ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
                requestEditFocus(binding.phoneEdit);
                ToastUtils.showMessageWithContext(activity, "请输入正确的手机号");
                return;
            }
            if ("".equals(binding.codeEdit.getText().toString().trim()) || !ValidatorUtils.isVerifyCode(binding.codeEdit.getText().toString().trim())) {
                requestEditFocus(binding.codeEdit);
                ToastUtils.showMessageWithContext(activity, "请输入正确的验证码");
                return;
            }
            if (!isAgreementSelected) {
                ToastUtils.showMessageWithContext(activity, "请先阅读并同意用户协议");
                return;
            }
            // "0" marks a normal first login attempt.
            loginByCode("0");
        } else if (view.equals(binding.agreementText)) {//查看用户协议
            Map<String, Object> extras = new HashMap<>();
            extras.put("URI_NEW", API.getWebUrl() + "UserServicesAgreementJS.html");
            ARouterUtil.starActivity("/core/webActivity", extras);
        } else if (view.equals(binding.privacyText)) {//查看隐私政策
            Map<String, Object> extras = new HashMap<>();
            extras.put("URI_NEW", API.getWebUrl() + "PersonalinformationprotectionpolicyJS.html");
            ARouterUtil.starActivity("/core/webActivity", extras);
        } else if (view.equals(binding.agreementBtn)) {// 是否同意用户协议
            // The icon follows the old state before the flag flips, then the login style is
            // recomputed with the new flag.
            if (isAgreementSelected) {
                binding.agreementBtn.setImageResource(R.mipmap.select_no_icon);
            } else {
                binding.agreementBtn.setImageResource(R.mipmap.select_yes_icon);
            }
            isAgreementSelected = !isAgreementSelected;
            String code = binding.codeEdit.getText().toString().trim();
            boolean isEdit = ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().replace(" ", "")) && ValidatorUtils.isVerifyCode(code);
            updateLoginButton(isEdit);
        } else if (view.equals(binding.phoneDelete)) {
            // Clearing the text fires the phone watcher, which hides the delete button and updates
            // the login style.
            binding.phoneEdit.setText("");
        } else if (view.equals(binding.codeDelete)) {
            binding.codeEdit.setText("");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window rather than resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(LoginByCodeActivity.this, R.layout.activity_login_by_code);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown tick so the loop does not touch views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
