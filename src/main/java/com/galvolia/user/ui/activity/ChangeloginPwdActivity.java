/*
 * Screen for changing a password with an SMS code. The user solves an image puzzle to have a code
 * sent to the stored mobile number, then enters the code and the new password twice.
 * setupListeners wires the fields so each edit re-checks all three inputs and restyles the submit
 * button, while submitNewPwd re-validates them in order before posting. The protected hooks
 * (title, hint, length, input type, validator, request field name, onChangeSuccess) let a subclass
 * reuse the same flow for another password; here a successful change logs the user out. A
 * 60-second resend countdown is kept as an end time in seconds under SEND_TIME and is driven by
 * handler messages through start.
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityChangePwdBinding;
import com.galvolia.user.mode.SendMsgMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.lnterface.SendSmsCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.AppManager;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ValidatorUtils;
import com.obriren.ui.dialog.SendSmsDialog;
import com.obriren.ui.mode.UserMode;

@Route(path = "/user/changeLoginPwdActivity")
public class ChangeloginPwdActivity extends BaseActivity {

    /**
     * Data binding for activity_change_pwd, assigned in onCreate, so every listener and the
     * handler depend on onCreate having run first.
     */
    private ActivityChangePwdBinding includeView;
    /**
     * Remaining seconds of the resend countdown as last computed by start; it is only written
     * there.
     */
    private int mTime = 0;
    /**
     * Handler built on the thread that creates the activity; each message's what is the remaining
     * seconds that start saw one second earlier. A positive value makes start recompute from
     * SEND_TIME, so the count follows the clock rather than decrementing a counter, and zero or
     * below ends the countdown. Returning false leaves the message to default handling.
     */
    private Handler handler = new Handler(msg -> {
        try {
            // Countdown finished: re-enable the resend button, restore its idle look and mark
            // SEND_TIME as -1 so start becomes a no-op.
            if (msg.what <= 0) {
                includeView.sendCodeButton.setClickable(true);//设置可以点击
                includeView.sendCodeButton.setText("重新获取");//重新获取验证码
                includeView.sendCodeButton.setBackgroundResource(R.drawable.shape_grey_r58_bg);
                includeView.sendCodeButton.setTextColor(ResUtil.getColor(R.color.black_33));
                SpUtsil.putLong("SEND_TIME", -1L);
            } else {
                SpUtsil.putLong("SEND_TIME", SpUtsil.getLong("SEND_TIME"));
                start(SpUtsil.getLong("SEND_TIME"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    });

    /**
     * Last puzzle dialog created by showSmsDialog; image refreshes and the send-code callbacks act
     * on this instance.
     */
    private SendSmsDialog smsDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before any includeView access, which is why the title setup and
        // setupListeners come after it.
        includeView = DataBindingUtil.setContentView(this, R.layout.activity_change_pwd);
        includeView.includeTitle.titleText.setText(getTitleText());
        includeView.includeTitle.titleText.setTextColor(ContextCompat.getColor(activity,R.color.black_33));
        includeView.includeTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        includeView.includeTitle.titleLayout.setBackgroundResource(R.color.transparent);
        includeView.includeTitle.backButton.setOnClickListener(this::onBackClick);
        setupListeners();
    }

    private void onBackClick(View view) {
        goBack();
    }

    @Override
    protected void onDestroy() {
        // Drops all pending countdown messages so start is not re-entered against the views of a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Overridable hooks: the base values configure the login password (8-12 letters and digits,
     * masked text input, field pwdEncrypt), and ChangeSafePwdActivity returns the six-digit
     * security-password values instead.
     */
    protected String getTitleText() {
        return "登录密码";
    }

    protected String getPwdFieldName() {
        return "pwdEncrypt";
    }

    protected int getInputType() {
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    }

    protected String getHintText() {
        return "请输入8-12位字母数字组合密码";
    }

    protected int getPwdMaxLength() {
        return 12;
    }

    protected boolean isValidPwd(String pwd) {
        return ValidatorUtils.isLoginPwd(pwd);
    }

    private void setupListeners() {
        includeView.passwordEdit1.setHint(getHintText());
        // LengthFilter caps what can be typed at getPwdMaxLength, e.g. 12 characters here or 6 in
        // the subclass; the validator still decides whether the text is acceptable.
        includeView.passwordEdit1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getPwdMaxLength())});
        includeView.passwordEdit2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getPwdMaxLength())});
        includeView.passwordEdit1.setInputType(getInputType());
        includeView.passwordEdit2.setInputType(getInputType());
        // Masking is set after setInputType so both fields start hidden whatever input type the
        // hook returns; the show buttons toggle it later.
        includeView.passwordEdit1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        includeView.passwordEdit2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        includeView.sendCodeButton.setOnClickListener(this::onSendCodeClick);
        includeView.commitButton.setOnClickListener(this::onSubmitClick);
        includeView.codeDeleteButton.setOnClickListener(this::onClearAccountClick);
        includeView.password1DeleteButton.setOnClickListener(this::onClearPwdClick);
        includeView.password2DeleteButton.setOnClickListener(this::onClearConfirmPwdClick);

        // Each of the three watchers recomputes the whole form state, using the new text s for its
        // own field and reading the other two fields, so the button style reflects all inputs
        // after any edit.
        includeView.codeEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete button shows only while the field has text.
                if (s.length() != 0)
                    includeView.codeDeleteButton.setVisibility(View.VISIBLE);
                else
                    includeView.codeDeleteButton.setVisibility(View.GONE);
                // The style flag needs both passwords valid and a valid code; it does not compare
                // the two passwords, which only submitNewPwd does.
                boolean wl = isValidPwd(includeView.passwordEdit1.getText().toString().trim())
                        && isValidPwd(includeView.passwordEdit2.getText().toString().trim())
                        && ValidatorUtils.isVerifyCode(s.toString().trim());
                callUpdateSubmitButton(wl);
            }
        });
        includeView.passwordEdit1.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0)
                    includeView.password1DeleteButton.setVisibility(View.VISIBLE);
                else
                    includeView.password1DeleteButton.setVisibility(View.GONE);
                boolean wl = isValidPwd(includeView.passwordEdit2.getText().toString().trim())
                        && ValidatorUtils.isVerifyCode(includeView.codeEdit.getText().toString().trim())
                        && isValidPwd(s.toString().trim());
                callUpdateSubmitButton(wl);
            }
        });
        includeView.passwordEdit2.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0)
                    includeView.password2DeleteButton.setVisibility(View.VISIBLE);
                else
                    includeView.password2DeleteButton.setVisibility(View.GONE);
                boolean wl = isValidPwd(includeView.passwordEdit1.getText().toString().trim())
                        && ValidatorUtils.isVerifyCode(includeView.codeEdit.getText().toString().trim())
                        && isValidPwd(s.toString().trim());
                callUpdateSubmitButton(wl);

            }
        });

        includeView.show1PwdButton.setOnClickListener(this::onToggleLoginPwdClick);
        includeView.show2PwdButton.setOnClickListener(this::onToggleConfirmPwdClick);
        // The mobile number shown here comes from the USER_INFO JSON saved in preferences, and
        // later requests read it back from phoneText.
        UserMode mode = new Gson().fromJson(SpUtsil.getString("USER_INFO"), UserMode.class);
        includeView.phoneText.setText(mode.getData().getMobile());
    }

    /**
     * Starts the send-code flow by fetching a new puzzle image; passing false means a fresh dialog
     * is shown.
     */
    private void onSendCodeClick(View view) {
        callFetchVerifyImage(false);
    }

    private void onSubmitClick(View view) {
        submitNewPwd();
    }

    /**
     * Checks run in a fixed order: code, then first password, then match. Only the first failure
     * is reported, by focusing its field and turning its label orange, and callUpdateSubmitButton
     * resets those labels on the next edit.
     */
    private void submitNewPwd() {
        if (!ValidatorUtils.isVerifyCode(includeView.codeEdit.getText().toString().trim())) {
            focusEditText(includeView.codeEdit);
            includeView.codeText.setText("请输入6位验证码");
            includeView.codeText.setTextColor(ResUtil.getColor(R.color.new_text_orange_1));
            return;
        } else if (!isValidPwd(includeView.passwordEdit1.getText().toString().trim())) {
            focusEditText(includeView.passwordEdit1);
            includeView.passwordText1.setText(getHintText());
            includeView.passwordText1.setTextColor(ResUtil.getColor(R.color.new_text_orange_1));
            return;
        } else if (!includeView.passwordEdit1.getText().toString().trim().equals(includeView.passwordEdit2.getText().toString().trim())) {
            focusEditText(includeView.passwordEdit2);
            includeView.passwordText2.setText("两次输入不一致");
            includeView.passwordText2.setTextColor(ResUtil.getColor(R.color.new_text_orange_1));
            return;
        }
        // The progress dialog stays up until either callback dismisses it.
        showCustomDialog();
        // The password is sent under the field name from getPwdFieldName, so the same endpoint
        // serves both password types.
        new HttpUtil(activity)
                .setPath("/v1/user/updateUserPwd")
                .setParamNames("checkCode", getPwdFieldName(), "mobile")
                .setParamValues(includeView.codeEdit.getText().toString(),
                        includeView.passwordEdit1.getText().toString(),
                        includeView.phoneText.getText().toString().replace(" ", ""))
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String msg, String msgId) {
                        dismissCustomDialog();
                        ToastUtils.show(activity, "修改成功！");
                        // The HAS_CONVERT_PWD flag is written before onChangeSuccess runs, because
                        // the base hook goes on to log out.
                        SpUtsil.putString("HAS_CONVERT_PWD", "1");
                        onChangeSuccess();
                    }

                    @Override
                    public void error(String errorMsg, String errorCode) {
                        dismissCustomDialog();
                        ToastUtils.show(activity, errorMsg);
                    }
                });
    }

    /**
     * In the base class, a password change always ends in a full logout; the security-password
     * subclass only closes the screen.
     */
    protected void onChangeSuccess() {
        requestLogout();
    }

    /**
     * isSend selects the outcome: false opens a new puzzle dialog, and true only swaps the images
     * in the open dialog, as used by its refresh callback. The type parameter is sent as 3 both
     * here and in the code request.
     */
    private void callFetchVerifyImage(boolean isSend) {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/v1/user/getLoginVerifyImg")
                .setParamNames("mobile", "type")
                .setParamValues(includeView.phoneText.getText().toString().trim(), "3")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String msg, String msgId) {
                        dismissCustomDialog();
                        SendMsgMode mod = new Gson().fromJson(msg, SendMsgMode.class);
                        if (isSend) {
                            // If no dialog exists yet, the refreshed images are dropped.
                            if (smsDialog != null) {
                                //刷新图形验证码
                                smsDialog.setContent(mod.getData().getSrcImage(), mod.getData().getMarkImage(),
                                        mod.getData().getLocationY());
                            }
                        } else {
                            showSmsDialog(mod);
                        }
                    }

                    @Override
                    public void error(String errorMsg, String errorCode) {
                        dismissCustomDialog();
                        ToastUtils.show(activity, errorMsg);
                    }
                });
    }

    /**
     * Replaces smsDialog with a new instance whose callbacks submit the puzzle answer, re-enable
     * sending on close and refetch images on refresh.
     */
    private void showSmsDialog(SendMsgMode mod) {
        smsDialog = new SendSmsDialog();
        smsDialog.create(activity, mod.getData().getSrcImage(), mod.getData().getMarkImage(), mod.getData().getLocationY(), new SendSmsCallBack() {
            @Override
            public void onCountdownTick(int checkCode) {
                new HttpUtil(activity)
                        .setPath("/v1/user/updateLoginPwd")
                        .setParamNames("mobile", "type", "verifyCode")
                        .setParamValues(includeView.phoneText.getText().toString().replace(" ", ""), "3", "" + checkCode)
                        .postRequest(new MyHttpCallBack() {
                            @Override
                            public void onSuccess(String msg, String msgId) {
                                //关闭对话框
                                smsDialog.dismiss();
                                //设置发送验证码60s倒计时
                                SpUtsil.putLong("SEND_TIME", (System.currentTimeMillis() / 1000L) + 60L);
                                // The countdown end is stored as epoch seconds, e.g. now 1000 s
                                // plus 60 gives 1060, and start derives the seconds left from it.
                                start(SpUtsil.getLong("SEND_TIME"));
                                ToastUtils.show(activity, "验证成功！");

                            }

                            @Override
                            public void error(String errorMsg, String errorCode) {
                                //关闭对话框
                                smsDialog.dismiss();
                                ToastUtils.show(activity, errorMsg);
                                // Failure re-enables sending at once, since no countdown was
                                // started.
                                includeView.sendCodeButton.setClickable(true);
                            }
                        });
                // Runs right after the request is queued and before any response, so the button is
                // blocked while the check is in flight.
                includeView.sendCodeButton.setClickable(false);
            }

            @Override
            public void close() {
                //对话框已关闭
                includeView.sendCodeButton.setClickable(true);
            }

            @Override
            public void refresh() {
                //切换验证码
                callFetchVerifyImage(true);
            }
        });
    }

    /**
     * Resets all three labels to their default text and colour, clearing any error shown by
     * submitNewPwd, then changes only the submit button background. The button stays clickable
     * either way, and submitNewPwd does the real checks.
     */
    private void callUpdateSubmitButton(boolean wl) {
        includeView.codeText.setText("验证码");
        includeView.codeText.setTextColor(ResUtil.getColor(R.color.black_33));
        includeView.passwordText1.setText("新密码");
        includeView.passwordText1.setTextColor(ResUtil.getColor(R.color.black_33));
        includeView.passwordText2.setText("确认新密码");
        includeView.passwordText2.setTextColor(ResUtil.getColor(R.color.black_33));
        if (wl) {
            includeView.commitButton.setBackground(ContextCompat.getDrawable(activity,R.drawable.shape_login_btn_yes_bg));
        } else {
           includeView. commitButton.setBackground(ContextCompat.getDrawable(activity,R.drawable.shape_login_btn_no_bg));
        }
    }

    /**
     * Clears the verification code field; its watcher then hides the delete button and restyles
     * the submit button.
     */
    private void onClearAccountClick(View view) {
        includeView.codeEdit.setText("");
    }

    private void onClearPwdClick(View view) {
        includeView.passwordEdit1.setText("");//清空密码
    }

    private void onClearConfirmPwdClick(View view) {
        includeView.passwordEdit2.setText("");//清空密码
    }

    /**
     * The state is read from the field itself: anything other than the HideReturns instance counts
     * as hidden, so a click reveals the text, and otherwise it masks it again.
     */
    private void onToggleLoginPwdClick(View view) {
        if (!includeView.passwordEdit1.getTransformationMethod().equals(HideReturnsTransformationMethod.getInstance())) {
            includeView.show1PwdButton.setImageResource(R.mipmap.login_show_password);
            //显示密码
            includeView.passwordEdit1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            includeView.show1PwdButton.setImageResource(R.mipmap.login_hint_password);
            //隐藏密码，设置密码为隐藏
            includeView.passwordEdit1.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
        //光标置于密码末尾
        includeView.passwordEdit1.setSelection(includeView.passwordEdit1.getText().toString().length());
    }

    /**
     * Same toggle as onToggleLoginPwdClick, applied to the confirmation field and its button.
     */
    private void onToggleConfirmPwdClick(View view) {
        if (!includeView.passwordEdit2.getTransformationMethod().equals(HideReturnsTransformationMethod.getInstance())) {
            includeView.show2PwdButton.setImageResource(R.mipmap.login_show_password);
            //显示密码
            includeView.passwordEdit2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            includeView.show2PwdButton.setImageResource(R.mipmap.login_hint_password);
            //隐藏密码，设置密码为隐藏
            includeView.passwordEdit2.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
        //光标置于密码末尾
        includeView.passwordEdit2.setSelection(includeView.passwordEdit2.getText().toString().length());
    }

    /**
     * callLogout runs on both success and error, so the local session ends even if the server
     * logout fails.
     */
    private void requestLogout() {
        showCustomDialog();
        new HttpUtil(this)
                .setPath("/logout")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String msg, String msgId) {
                        dismissCustomDialog();
                        callLogout();
                    }

                    @Override
                    public void error(String errorMsg, String errorCode) {
                        dismissCustomDialog();
                        callLogout();
                    }
                });
    }

    /**
     * The session state is cleared before the login screen starts, and the new-task and clear-task
     * flags ask for a fresh task so earlier screens are not kept behind it.
     */
    private void callLogout() {
        BaseApplication.getInstance().setLogin(false);
        // 去除用户数据
        BaseApplication.getInstance().setLoginMode(null);
        SpUtsil.clearAll();
        //关闭首页
        AppManager.getAppManager().finishActivity("HomePageActivity");
        //返回登录页
        ARouterUtil.starActivity("/user/LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    /**
     * Focusability is enabled first because requestFocus has no effect on a view that cannot take
     * focus.
     */
    private void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();//获取焦点
    }

    /**
     * @param countTime 倒计时结束的时刻:秒
     */
    private void start(long countTime) {
        // A SEND_TIME of -1 means no countdown is active, so nothing is scheduled; the handler
        // writes -1 when the count reaches zero.
        if (SpUtsil.getLong("SEND_TIME") != -1L) {
            includeView.sendCodeButton.setClickable(false);//设置为不可点击
            // Seconds left are the end time minus now, e.g. end 1060 at now 1001 gives 59. That
            // value is shown on the button and sent as the next message's what.
            mTime = (int) (countTime - (int) (System.currentTimeMillis() / 1000L));
            //设置发送验证码60s倒计时
            includeView.sendCodeButton.setText("重新获取(" + mTime + ")");
            includeView.sendCodeButton.setBackgroundResource(R.drawable.shape_grey2_r58_bg);
            // One message per second keeps the loop running; once this value is 0 or less, the
            // handler restores the button on the next tick.
            handler.sendEmptyMessageDelayed(mTime, 1000L);
            includeView.sendCodeButton.setTextColor(ContextCompat.getColor(activity, R.color.black_99));

        }
    }
}
