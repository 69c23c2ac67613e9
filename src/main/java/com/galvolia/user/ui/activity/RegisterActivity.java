/*
 * Runs a sign-up screen with several steps. In the first step the user enters a phone number, an
 * SMS code, a password and an invite code; the phone number and invite code are checked with the
 * server while typing, and the form is then posted for registration. When the view model's
 * identityStep or alipayStep flag is set, the same submit view instead sends a name and an
 * 18-character ID number, or a payment account entered twice. Text watchers on the fields call
 * updateSubmitButton, which resets every label and changes only how headerText looks. The SMS flow
 * goes through fetchVerifyImage, a SendSmsDialog image challenge and a countdown whose deadline is
 * stored under SEND_TIME and read again by a Handler each second. Server replies for the form come
 * back to onSuccess or error, which branch on the request path, and a payment result comes back
 * through payHandler.
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.BR;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityRegisterBinding;
import com.galvolia.user.mode.SendMsgMode;
import com.galvolia.user.viewmodel.RegisterViewModel;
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
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ThreadUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ValidatorUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.util.AliPlay.PlayUtils;
import com.obriren.ui.dialog.SendSmsDialog;
import com.obriren.ui.mode.CheckUesfulMode;
import com.obriren.ui.mode.NewAlipayInfoModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The route annotation registers this screen with ARouter under this path so it can be opened by
 * path. The class is its own click listener for most views and its own callback for the register,
 * identity and account-bind requests.
 */
@Route(path = "/user/registerActivity")
public class RegisterActivity extends BaseActivity implements MyHttpCallBack, View.OnClickListener {
    private ActivityRegisterBinding binding;
    /**
     * Holds the observable header texts and images, plus the step flags (inviteCodeStep,
     * registerStep, identityStep, alipayStep) that decide what a headerText click submits.
     */
    private RegisterViewModel viewModel;
    /**
     * Guards the phone watcher against its own setText. The outer call sets it before rewriting
     * the text; the nested callback caused by that rewrite sees true, skips formatting and clears
     * it.
     */
    private boolean isFormatting = false;  // 标记是否正在格式化文本
    private SendSmsDialog dialog;
    /**
     * State of the agreement checkbox, flipped only by toggleAgreement. Every first-step enable
     * check and the register click need it to be true.
     */
    private boolean status;
    /**
     * Seconds left until the SEND_TIME deadline. It is recomputed from the clock on each tick
     * rather than counted down.
     */
    private int countdownSeconds = 0;
    /**
     * Countdown tick handler. Each message carries the seconds left in what. A positive value
     * schedules the next tick through startCountdown. Zero or less restores the send button and
     * writes -1 to SEND_TIME, which startCountdown treats as no countdown running. Exceptions are
     * only printed, and returning false leaves the message to the Handler's own default handling.
     */
    private Handler handler = new Handler(message -> {
        try {
            if (message.what <= 0) {
                binding.sendButton.setClickable(true);
                binding.sendButton.setText("重新获取");
                binding.sendButton.setBackgroundResource(R.drawable.shape_grey_r58_bg);
                binding.sendButton.setTextColor(ResUtil.getAppColor(R.color.black_33));
                SpUtsil.putLong2("SEND_TIME", -1);
            } else {
                SpUtsil.putLong2("SEND_TIME", SpUtsil.getLong2("SEND_TIME"));
                // Each tick works out the time left from the stored deadline, so late messages do
                // not add up to drift. With a deadline of 1060 and a tick handled at epoch second
                // 1001, the label shows 59.
                startCountdown(SpUtsil.getLong2("SEND_TIME"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    });
    private int what = 0;

    /**
     * Creates the binding and view model, fills in the first-step header texts and images, and
     * wires every watcher and click listener. All of this sits inside the binding null check, so
     * it runs only while this instance has no binding yet.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
            viewModel = new RegisterViewModel();

            viewModel.headerText.set("嗨，欢迎加入环球游");
            viewModel.subtitleText.set("开启美好生活");
            viewModel.iconImage.set(R.mipmap.app_logo_round);
            viewModel.topImage.set(R.mipmap.regist_top_bg);

            // Binds the view model into the layout. Later changes, such as the step switch in
            // onSuccess, reach the screen through the same observable fields.
            binding.setVariable(BR.viewModel, viewModel);
            binding.backButton.setOnClickListener(v -> {
                closeActivity(v);
            });

            // 手机号输入监听
            binding.phoneEdit.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Spaces are stripped first, so validation and formatting always see bare
                    // digits, whether the text was typed or came from the watcher's own
                    // reformatted setText.
                    String phoneNumber = s.toString().replace(" ", "");
                    StringBuffer sb = new StringBuffer(phoneNumber);

                    // 如果不是正在格式化，添加空格
                    if (!isFormatting) {
                        isFormatting = true;

                        // 添加空格
                        if (sb.length() > 7) {
                            // Inserting at 7 before 3 keeps the second index valid. For
                            // 13812345678 the first insert gives 1381234 5678 and the second gives
                            // 138 1234 5678. Five digits such as 13812 get only the one space,
                            // giving 138 12.
                            sb.insert(7, " ");  // 在第3个和第7个字符后插入空格
                            sb.insert(3, " ");
                        } else if (sb.length() > 3) {
                            sb.insert(3, " ");
                        }

                        // 更新EditText内容
                        binding.phoneEdit.setText(sb);
                        // Rewriting the text moves the cursor, so it is put at the end. An edit
                        // made in the middle of the number therefore leaves the cursor at the end.
                        binding.phoneEdit.setSelection(sb.length());
                    } else {
                        // 重置标记
                        isFormatting = false;
                    }
                    if (s.length() != 0) {
                        // Each delete button is visible only while its field has text. The same
                        // rule holds in every watcher below.
                        binding.phoneDeleteButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.phoneDeleteButton.setVisibility(View.GONE);
                    }
                    // Submit looks enabled only when phone, SMS code, invite code and password all
                    // pass ValidatorUtils and the agreement is ticked. The same five-part check is
                    // repeated in the other first-step watchers and in toggleAgreement, each one
                    // reading its own field from s.
                    updateSubmitButton(ValidatorUtils.isMobile(phoneNumber) && ValidatorUtils.isSmsCode(binding.smsCodeEdit.getText().toString().trim()) && ValidatorUtils.isInviteCode(binding.inviteCodeEdit.getText().toString().trim()) && ValidatorUtils.isPassword(binding.passwordEdit.getText().toString()) && status);
                    // An availability check is sent once the bare number has 11 digits and passes
                    // isMobile. The reply only changes the phoneText label, and the next edit in
                    // any field resets that label through updateSubmitButton.
                    if (phoneNumber.length() == 11 && ValidatorUtils.isMobile(phoneNumber)) {
                        new HttpUtil(RegisterActivity.this).setPath("/v1/user/checkUserByMobileOrInviteCode").setParamNames("mobile").setParamValues(binding.phoneEdit.getText().toString().replace(" ", ""))
                                .getRequest(new MyHttpCallBack() {
                                    @Override
                                    public void onSuccess(String result, String path) {
                                        CheckUesfulMode checkUesfulMode = GsonUtil.fromJson2(result, CheckUesfulMode.class);
                                        if (checkUesfulMode != null) {
                                            // For the phone lookup, a data value of "0" marks the
                                            // number usable. Anything else, including a missing
                                            // data field, shows it as not usable. A null model
                                            // leaves the label unchanged.
                                            if (checkUesfulMode.getData() != null && checkUesfulMode.getData().equals("0")) {
                                                binding.phoneText.setText("手机号可用");
                                                binding.phoneText.setTextColor(ResUtil.getAppColor(R.color.task_text_green));
                                            } else {
                                                binding.phoneText.setText("手机号不可用");
                                                binding.phoneText.setTextColor(ResUtil.getAppColor(R.color.new_text_orange_1));
                                            }
                                        }
                                    }

                                    @Override
                                    public void error(String error, String path) {
                                        // The server's error text replaces the label, shown in the
                                        // warning colour.
                                        binding.phoneText.setText(error);
                                        binding.phoneText.setTextColor(ResUtil.getAppColor(R.color.new_text_orange_1));
                                    }
                                });
                    }
                }
            });

            // 验证码输入监听
            binding.smsCodeEdit.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() != 0) {
                        binding.smsCodeDeleteButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.smsCodeDeleteButton.setVisibility(View.GONE);
                    }
                    updateSubmitButton(ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().replace(" ", "")) && ValidatorUtils.isSmsCode(s.toString().trim()) && ValidatorUtils.isInviteCode(binding.inviteCodeEdit.getText().toString().trim()) && ValidatorUtils.isPassword(binding.passwordEdit.getText().toString()) && status);
                }
            });

            // 密码输入监听
            binding.passwordEdit.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() != 0) {
                        binding.passwordDeleteButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.passwordDeleteButton.setVisibility(View.GONE);
                    }
                    updateSubmitButton(ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().replace(" ", "")) && ValidatorUtils.isSmsCode(binding.smsCodeEdit.getText().toString().trim()) && ValidatorUtils.isInviteCode(binding.inviteCodeEdit.getText().toString()) && ValidatorUtils.isPassword(s.toString().trim()) && status);
                }
            });

            // 第一个输入框
            binding.firstEdit.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() != 0) {
                        binding.idcardNameDeleteButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.idcardNameDeleteButton.setVisibility(View.GONE);
                    }
                    // Identity-step watchers enable submit only when both name and ID number are
                    // non-empty and identityStep is set. The 18-character length of the ID number
                    // is checked later, on click, by firstInviteCode.
                    updateSubmitButton(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(binding.thirdEdit.getText().toString().trim()) && viewModel.identityStep.get().booleanValue());
                }
            });

            // 第三个输入框
            binding.thirdEdit.addTextChangedListener(new MyTextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() != 0) {
                        binding.idcardCodeDeleteButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.idcardCodeDeleteButton.setVisibility(View.GONE);
                    }
                    updateSubmitButton(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(binding.firstEdit.getText().toString().trim()) && viewModel.identityStep.get().booleanValue());
                }
            });

            // 第四个输入框
            binding.fourthEdit.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() != 0) {
                        binding.alipayAmountDeleteButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.alipayAmountDeleteButton.setVisibility(View.GONE);
                    }
                    // The account field counts only together with a non-empty secondEdit and a set
                    // alipayStep flag.
                    updateSubmitButton(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(binding.secondEdit.getText().toString().trim()) && viewModel.alipayStep.get().booleanValue());
                }

            });

            // 邀请码输入监听
            binding.inviteCodeEdit.addTextChangedListener(new MyTextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() != 0) {
                        binding.inviteCodeDeleteButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.inviteCodeDeleteButton.setVisibility(View.GONE);
                    }
                    // The check uses s as typed, without trimming the invite code, while the
                    // length test below uses the raw string.
                    updateSubmitButton(ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().replace(" ", "")) && ValidatorUtils.isSmsCode(binding.smsCodeEdit.getText().toString().trim()) && ValidatorUtils.isInviteCode(s.toString().trim()) && ValidatorUtils.isPassword(binding.passwordEdit.getText().toString()) && status);
                    // The invite code goes to the server only when its raw length is exactly 6.
                    // Other lengths send nothing and leave isCodeOk and isPhoneOk as they were.
                    if (s.toString().length() == 6) {
                        new HttpUtil(RegisterActivity.this).setPath("/v1/user/checkUserByMobileOrInviteCode").setParamNames("inviteCode").setParamValues(binding.inviteCodeEdit.getText().toString())
                                .getRequest(new MyHttpCallBack() {
                                    @Override
                                    public void onSuccess(String result, String path) {
                                        CheckUesfulMode checkUesfulMode = GsonUtil.fromJson2(result, CheckUesfulMode.class);
                                        if (checkUesfulMode != null) {
                                            // Unlike the phone lookup, "1" marks the invite code
                                            // usable here. Only a usable code hides isCodeOk and
                                            // isPhoneOk, whose clicks otherwise just show a toast.
                                            // A rejected code or a failed request shows them
                                            // again.
                                            if (checkUesfulMode.getData() != null && checkUesfulMode.getData().equals("1")) {
                                                binding.inviteCodeText.setText("邀请码可用");
                                                binding.inviteCodeText.setTextColor(ResUtil.getAppColor(R.color.task_text_green));
                                                binding.isCodeOk.setVisibility(View.GONE);
                                                binding.isPhoneOk.setVisibility(View.GONE);
                                            } else {
                                                binding.inviteCodeText.setText("邀请码不可用");
                                                binding.inviteCodeText.setTextColor(ResUtil.getAppColor(R.color.new_text_orange_1));
                                                binding.isCodeOk.setVisibility(View.VISIBLE);
                                                binding.isPhoneOk.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                    @Override
                                    public void error(String error, String path) {
                                        binding.inviteCodeText.setText(error);
                                        binding.inviteCodeText.setTextColor(ResUtil.getAppColor(R.color.new_text_orange_1));
                                        binding.isCodeOk.setVisibility(View.VISIBLE);
                                        binding.isPhoneOk.setVisibility(View.VISIBLE);
                                    }
                                });
                    }
                }

            });

            // 勾选/取消服务协议
            binding.agreementButton.setOnClickListener(view -> toggleAgreement(view));

            // 设置监听器

            binding.headerText.setOnClickListener(this);
            binding.agreementText.setOnClickListener(this);
            binding.privacyText.setOnClickListener(this);
            binding.sendButton.setOnClickListener(this);
            binding.topLayout.setOnClickListener(this);
            // isCodeOk and isPhoneOk share this listener. onClick returns right after their toast,
            // so no other branch handles them.
            binding.isCodeOk.setOnClickListener(this);
            binding.isPhoneOk.setOnClickListener(this);

            // Each delete button just clears its field. The cleared text runs that field's watcher
            // again, which hides the button.
            binding.phoneDeleteButton.setOnClickListener(this);
            binding.passwordDeleteButton.setOnClickListener(this);
            binding.smsCodeDeleteButton.setOnClickListener(this);
            binding.inviteCodeDeleteButton.setOnClickListener(this);
            binding.idcardCodeDeleteButton.setOnClickListener(this);
            binding.idcardNameDeleteButton.setOnClickListener(this);
            binding.alipayAmountDeleteButton.setOnClickListener(this);
            binding.alipayNameDeleteButton.setOnClickListener(this);
        }
    }

    // 关闭界面

    private void closeActivity(View view) {
        finish();
    }

    /**
     * 身份步骤验证
     */
    private boolean firstInviteCode() {
        // Checks the name first, then the ID number's trimmed length of 18. Only the first failure
        // is marked, by focusing that field and turning its label orange. The name is not trimmed,
        // so spaces alone count as filled.
        boolean isVerify = true;

        if (TextUtils.isEmpty(binding.firstEdit.getText().toString())) {
            isVerify = false;
            focusField(binding.firstEdit);
            binding.nameText.setText("请输入姓名");
            binding.nameText.setTextColor(ResUtil.getAppColor(R.color.new_text_orange_1));
        } else if (binding.thirdEdit.getText().toString().trim().length() != 18) {
            isVerify = false;
            focusField(binding.thirdEdit);
            binding.idcardText.setText("请填写18位身份证号");
            binding.idcardText.setTextColor(ResUtil.getAppColor(R.color.new_text_orange_1));
        }
        // True only when both checks pass. The identity request is sent only on true.
        return isVerify;
    }

    // 让输入框获取焦点
    private void focusField(EditText editText) {
        // The focusable flags are set before requestFocus, because a view that is not focusable
        // does not take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * The icon is chosen from the old value before status flips, so going from ticked to unticked
     * shows select_no_icon. Submit state is then recomputed with the new value.
     */
    private void toggleAgreement(View view) {
        if (status) {
            binding.agreementButton.setImageResource(R.mipmap.select_no_icon);
        } else {
            binding.agreementButton.setImageResource(R.mipmap.select_yes_icon);
        }
        status = !status;
        updateSubmitButton(ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().replace(" ", "")) && ValidatorUtils.isSmsCode(binding.smsCodeEdit.getText().toString().trim()) && ValidatorUtils.isInviteCode(binding.inviteCodeEdit.getText().toString()) && ValidatorUtils.isPassword(binding.passwordEdit.getText().toString().trim()) && status
        );
    }

    /**
     * Takes a deadline in epoch seconds, not a duration. Nothing happens while SEND_TIME holds -1,
     * so a countdown that has been reset is not restarted. Otherwise it disables the send button,
     * shows the seconds left and posts one message a second later whose what is that count.
     */
    private void startCountdown(long seconds) {
        if (SpUtsil.getLong2("SEND_TIME") != -1) {
            binding.sendButton.setClickable(false);
            // Example: a code sent at epoch second 1000 stores 1060. Called at 1000 this gives 60,
            // and at 1001 it gives 59. The inner cast truncates the clock to int before the
            // subtraction.
            countdownSeconds = (int) (seconds - (int) (System.currentTimeMillis() / 1000));
            binding.sendButton.setText("重新获取(" + countdownSeconds + ")");
            binding.sendButton.setBackgroundResource(R.drawable.shape_grey2_r58_bg);
            // The count travels in what so the handler can tell when it has reached zero. As a
            // result, the button is reset one second after the label shows 0.
            handler.sendEmptyMessageDelayed(countdownSeconds, 1000); // 1秒后更新一次
            binding.sendButton.setTextColor(ContextCompat.getColor(activity, R.color.black_99));
        }
    }

    // 动态更新提交按钮状态的方法
    private void updateSubmitButton(boolean enabled) {
        // Every call first puts all eight labels back to their default text and dark colour, so
        // any error or availability message disappears on the next change in any field. Only the
        // background of headerText follows enabled. Its clicks still reach onClick, which
        // validates the fields again.
        binding.phoneText.setText("+86");
        binding.phoneText.setTextColor(ResUtil.getAppColor(R.color.black_33));

        binding.smsCodeText.setText("验证码");
        binding.smsCodeText.setTextColor(ResUtil.getAppColor(R.color.black_33));

        binding.passwordText.setText("设置密码");
        binding.passwordText.setTextColor(ResUtil.getAppColor(R.color.black_33));

        binding.inviteCodeText.setText("邀请码");
        binding.inviteCodeText.setTextColor(ResUtil.getAppColor(R.color.black_33));

        binding.nameText.setText("身份证姓名");
        binding.nameText.setTextColor(ResUtil.getAppColor(R.color.black_33));

        binding.idcardText.setText("身份证号");
        binding.idcardText.setTextColor(ResUtil.getAppColor(R.color.black_33));

        binding.labelText.setText("支付宝姓名");
        binding.labelText.setTextColor(ResUtil.getAppColor(R.color.black_33));

        binding.zfbNameText.setText("支付宝账号");
        binding.zfbNameText.setTextColor(ResUtil.getAppColor(R.color.black_33));

        if (enabled) {
            binding.headerText.setBackground(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.shape_login_btn_yes_bg));
        } else {
            binding.headerText.setBackground(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.shape_login_btn_no_bg));
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Both guard views only explain themselves. An empty invite code asks for one; otherwise
        // the code is reported as still being checked.
        if (view.equals(binding.isCodeOk)) {
            if ("".equals(binding.inviteCodeEdit.getText().toString().trim())) {
                ToastUtils.showMessageWithContext(activity, "请先输入正确的邀请码！");
            } else {
                ToastUtils.showMessageWithContext(activity, "邀请码正在校验中！");
            }
            return;
        }
        if (view.equals(binding.isPhoneOk)) {
            if ("".equals(binding.inviteCodeEdit.getText().toString().trim())) {
                ToastUtils.showMessageWithContext(activity, "请先输入正确的邀请码！");
            } else {
                ToastUtils.showMessageWithContext(activity, "邀请码正在校验中！");
            }
            return;
        }
        // headerText acts as the submit button. What it submits depends on the step flags, checked
        // in the order inviteCodeStep, identityStep, alipayStep.
        if (view.equals(binding.headerText)) {
            if (viewModel.inviteCodeStep.get().booleanValue()) {
                // Validation stops at the first failing field, in this order: invite code length
                // 6, phone, SMS code, password, agreement. The failing field gets focus and an
                // orange label.
                if (binding.inviteCodeEdit.getText().toString().trim().length() != 6) {
                    focusField(binding.inviteCodeEdit);
                    binding.inviteCodeText.setText("请输入邀请码");
                    binding.inviteCodeText.setTextColor(ResUtil.getAppColor(R.color.new_text_orange_1));
                    return;
                }
                if (!ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
                    focusField(binding.phoneEdit);
                    binding.phoneText.setText("手机号码不正确");
                    binding.phoneText.setTextColor(ResUtil.getAppColor(R.color.new_text_orange_1));
                    return;
                }
                if (!ValidatorUtils.isSmsCode(binding.smsCodeEdit.getText().toString().trim())) {
                    focusField(binding.smsCodeEdit);
                    binding.smsCodeText.setText("请输入6位验证码");
                    binding.smsCodeText.setTextColor(ResUtil.getAppColor(R.color.new_text_orange_1));
                    return;
                }
                if (!ValidatorUtils.isSmsCode(binding.smsCodeEdit.getText().toString().trim())) {
                    focusField(binding.smsCodeEdit);
                    binding.smsCodeText.setText("请输入6位验证码");
                    binding.smsCodeText.setTextColor(ResUtil.getAppColor(R.color.new_text_orange_1));
                    return;
                }
                if (!ValidatorUtils.isPassword(binding.passwordEdit.getText().toString().trim())) {
                    focusField(binding.passwordEdit);
                    binding.passwordText.setText("请输入8–12位字母数字组合密码");
                    binding.passwordText.setTextColor(ResUtil.getAppColor(R.color.new_text_orange_1));
                    return;
                }
                // The agreement is checked last. Its message goes to a toast and to msgText rather
                // than to a field label.
                if (!status) {
                    ToastUtils.showMessageWithContext(activity, "请阅读并同意服务协议");
                    binding.msgText.setText("请阅读并同意服务协议");
                    return;
                }
                // Register request. Its reply comes back to this activity's onSuccess or error
                // under the /v2/register path. Spaces are stripped from the phone number, as in
                // the watchers.
                new HttpUtil(this).setPath("/v2/register").setParamNames("inviteCode", "password", "mobile", "vcode")
                        .setParamValues(binding.inviteCodeEdit.getText().toString().trim(), binding.passwordEdit.getText().toString(), binding.phoneEdit.getText().toString().replace(" ", ""), binding.smsCodeEdit.getText().toString()).postRequest(this);
            } else if (viewModel.identityStep.get().booleanValue()) {
                // The progress dialog is shown right after the identity request is started. It is
                // closed by the /identity branches of onSuccess and error.
                if (firstInviteCode()) {
                    new HttpUtil(this).setPath("/identity").setParamNames("realName", "idCard")
                            .setParamValues(binding.firstEdit.getText().toString(), binding.thirdEdit.getText().toString()).postRequest(this);
                    showCustomDialog();
                }
            } else if (viewModel.alipayStep.get().booleanValue()) {
                // The account number is confirmed by typing it again in a dialog. The bind request
                // is sent only when that entry equals fourthEdit exactly, with no trimming.
                new CommitBaseDialog().showSingleLineInput(activity,
                        "再次输入支付宝帐号",
                        "需二次校验，校验成功则该账号生效",
                        "", "请再次输入支付宝帐号", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onPrimaryAction(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onSecondaryAction(BaseDialog dialog) {
                                // The second entry is read from dialog.data under the key "edit".
                                // The primary action above only dismisses the dialog, and a
                                // mismatch keeps it open with a toast.
                                if (binding.fourthEdit.getText().toString().equals(dialog.data.get("edit"))) {
                                    dialog.dismiss();

                                    showCustomDialog();
                                    new HttpUtil(activity).setPath("/authAliAccountBind").setParamNames("realName", "aliPayNo")
                                            .setParamValues(binding.secondEdit.getText().toString(), binding.fourthEdit.getText().toString()).postRequest(RegisterActivity.this);
                                } else {
                                    ToastUtils.showMessageWithContext(activity, "两次输入不一致");
                                }

                            }
                        });

            }
        } else if (view.equals(binding.agreementText)) {
            // Both legal links open the shared web screen through ARouter, passing a title and a
            // page URL built from API.getWebUrl().
            Map map = new HashMap<String, String>();
            map.put("TITLE", "环球游用户协议");
            map.put("URI_NEW", API.getWebUrl() + "UserServicesAgreementJS.html");
            ARouterUtil.starActivity("/core/webActivity", map);
        } else if (view.equals(binding.privacyText)) {
            Map map = new HashMap<String, String>();
            map.put("TITLE", "环球游隐私政策");
            map.put("URI_NEW", API.getWebUrl() + "PersonalinformationprotectionpolicyJS.html");
            ARouterUtil.starActivity("/core/webActivity", map);
        } else if (view.equals(binding.sendButton)) {
            // Sending a code needs a non-empty invite code and a valid phone number. The invite
            // code is not checked here for length or for server approval.
            if ("".equals(binding.inviteCodeEdit.getText().toString().trim())) {
                ToastUtils.showMessageWithContext(activity, "请先输入正确的邀请码！");
                return;
            }
            if (!ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
                focusField(binding.phoneEdit);
                binding.phoneText.setText("手机号码不正确");
                binding.phoneText.setTextColor(ResUtil.getAppColor(R.color.new_text_orange_1));
                return;
            }
            // No code is sent directly. fetchVerifyImage first fetches an image challenge, and the
            // SMS request is made only from that dialog's callback.
            fetchVerifyImage(false);
        } else if (view.equals(binding.topLayout)) {
            goToNextPage();
        } else if (view.equals(binding.phoneDeleteButton)) {
            binding.phoneEdit.setText("");
        } else if (view.equals(binding.passwordDeleteButton)) {
            binding.passwordEdit.setText("");
        } else if (view.equals(binding.smsCodeDeleteButton)) {
            binding.smsCodeEdit.setText("");
        } else if (view.equals(binding.inviteCodeDeleteButton)) {
            binding.inviteCodeEdit.setText("");
        } else if (view.equals(binding.idcardCodeDeleteButton)) {
            binding.thirdEdit.setText("");
        } else if (view.equals(binding.idcardNameDeleteButton)) {
            binding.firstEdit.setText("");
        } else if (view.equals(binding.alipayAmountDeleteButton)) {
            binding.fourthEdit.setText("");
        } else if (view.equals(binding.alipayNameDeleteButton)) {
            binding.secondEdit.setText("");
        }

    }

    /**
     * Requests the challenge images for the current bare phone number with type "2", showing a
     * progress dialog until the reply. With isRefresh false it opens a new SendSmsDialog. With
     * true it only swaps the images in the dialog held in the dialog field, and does nothing if
     * that field is null.
     */
    private void fetchVerifyImage(boolean isRefresh) {
        showCustomDialog();
        new HttpUtil(this).setPath("/v1/user/getLoginVerifyImg").setParamNames("mobile", "type")
                .setParamValues(binding.phoneEdit.getText().toString().replace(" ", ""), "2")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String path) {
                        dismissCustomDialog();
                        SendMsgMode sendMsgMode = new Gson().fromJson(result, SendMsgMode.class);
                        if (isRefresh) {
                            if (dialog != null) {
                                dialog.setContent(sendMsgMode.getData().getSrcImage(), sendMsgMode.getData().getMarkImage(), sendMsgMode.getData().getLocationY());
                            }
                        } else {
                            showSendSmsDialog(sendMsgMode);
                        }

                    }

                    @Override
                    public void error(String error, String path) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, error);
                    }
                });
    }

    /**
     * Handles results posted to payHandler. Only what == 1 is acted on; its obj is cast to a
     * string map whose resultStatus picks the path. Always returns false.
     */
    private boolean mHandleMessage(Message msg) {
        if (msg.what == 1) {
            Map<String, String> map = (Map<String, String>) msg.obj;
            LogUtils.debug(map.toString() + "----------");
            // Only the status "9000" leads on: a waiting dialog is shown and the next page opens
            // three seconds later. Any other status just closes the progress dialog.
            if (map.get("resultStatus").equals("9000")) {
                // 正在等待支付结果
                showCustomDialogStr("正在等待支付结果");
                // 等待3秒后进入下一页
                ThreadUtils.getExecutor().execute(new Runnable() {

                    @Override
                    public void run() {
                        // The wait runs on a ThreadUtils executor thread so the UI thread is not
                        // blocked. The page change is posted back with runOnUiThread.
                        try {
                            Thread.sleep(3 * 1000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The activity may be destroyed during the three seconds. In
                                    // that case both the dialog change and the navigation are
                                    // skipped.
                                    if (isDestroyed())
                                        return;
                                    dismissCustomDialog();
                                    goToNextPage();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                });

            } else {
                if (isDestroyed())
                    return false;
                dismissCustomDialog();

            }
        }
        return false;
    }

    /**
     * Passed to PlayUtils.payAsync as the channel for the payment result. Each message is
     * forwarded to mHandleMessage.
     */
    private Handler payHandler = new Handler(message -> {
        return mHandleMessage(message);
    });

    /**
     * Fetches order data from /alipay and hands its data to PlayUtils.payAsync; the result returns
     * through payHandler. It is called only from the fee dialog's secondary action.
     */
    private void fetchAlipayAuthInfo() {
        new HttpUtil(this).setPath("/alipay").postRequest(new MyHttpCallBack() {
            @Override
            public void onSuccess(String result, String path) {
                dismissCustomDialog();
                NewAlipayInfoModel mode = GsonUtil.fromJson2(result, NewAlipayInfoModel.class);
                PlayUtils.payAsync(activity, mode.getData(), payHandler);
            }

            @Override
            public void error(String error, String path) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(activity, error);
            }
        });
    }

    /**
     * Creates a new SendSmsDialog and keeps it in the dialog field so that refresh can update it.
     * The callback's onCountdownTick receives an int location, which is sent as verifyCode
     * together with the bare phone number and type "2".
     */
    private void showSendSmsDialog(SendMsgMode sendMsgMode) {
        dialog = new SendSmsDialog();
        dialog.create(this, sendMsgMode.getData().getSrcImage(), sendMsgMode.getData().getMarkImage(), sendMsgMode.getData().getLocationY(), new SendSmsCallBack() {
            @Override
            public void onCountdownTick(int location) {
                new HttpUtil(RegisterActivity.this).setPath("/v1/user/getLoginSmsCode").setParamNames("mobile", "type", "verifyCode")
                        .setParamValues(binding.phoneEdit.getText().toString().replace(" ", ""), "2", location + "")
                        .postRequest(new MyHttpCallBack() {
                            @Override
                            public void onSuccess(String result, String path) {
                                dialog.dismiss();
                                // A successful send stores a deadline 60 seconds ahead, in epoch
                                // seconds, and starts the countdown from that stored value.
                                SpUtsil.putLong2("SEND_TIME", System.currentTimeMillis() / 1000 + 60);
                                startCountdown(SpUtsil.getLong2("SEND_TIME"));
                                ToastUtils.showMessageWithContext(activity, "验证成功！");

                            }

                            @Override
                            public void error(String error, String path) {
                                dialog.dismiss();
                                ToastUtils.showMessageWithContext(activity, error);
                                // On failure the button is made clickable again, because no
                                // countdown will restore it.
                                binding.sendButton.setClickable(true);
                            }
                        });
                // The send button is disabled as soon as the request is issued. An error, the
                // dialog's close callback or the end of the countdown makes it clickable again.
                binding.sendButton.setClickable(false);
            }

            @Override
            public void close() {
                binding.sendButton.setClickable(true);
            }

            @Override
            public void refresh() {
                // Asks for new images and puts them into this same dialog instead of opening
                // another one.
                fetchVerifyImage(true);
            }
        });
    }

    /**
     * Opens the guide screen only when the is_first_guide flag is false and HttpUtil.testMode is
     * on; otherwise it opens the main screen. In both cases it then clears isNeedBack and
     * finishes, so this screen is closed.
     */
    private void goToNextPage() {
        if (!SpUtsil.getBoolean2("is_first_guide") && HttpUtil.testMode) {
            ARouterUtil.starActivity("/app/guideActivity");
        } else {
            ARouterUtil.starActivity("/app/mainActivity");
        }
        isNeedBack = false;
        finish();
    }

    /**
     * Shared success callback for the register, identity and account-bind requests, dispatched on
     * the request path.
     */
    @Override
    public void onSuccess(String result, String path) {
        if (path.equals("/v2/register")) {
            ToastUtils.showMessageWithContext(activity, "注册完成");
            // The login screen that opened this one fills in the new account's phone and password.
            setResult(RESULT_OK, new Intent().putExtra("PHONE", binding.phoneEdit.getText().toString().replace(" ", ""))
                    .putExtra("PASS_WORD", binding.passwordEdit.getText().toString()));
            // Once registration succeeds, the countdown stops because its pending messages and the
            // handler itself are dropped.
            handler.removeCallbacksAndMessages(null);
            handler = null;
            // 设置步骤
            viewModel.inviteCodeStep.set(false);
            // The step flags move from the first step to identityStep. This changes what a
            // headerText click submits and lets the identity watchers enable it.
            viewModel.registerStep.set(false);
            viewModel.identityStep.set(true);

            viewModel.headerText.set("身份验证");
            viewModel.iconImage.set(R.mipmap.regist_idcard_icon);
            viewModel.topImage.set(R.mipmap.regist_auth_top_bg);
            viewModel.submitText.set("提交");
            // 更新按钮状态
            updateSubmitButton(false);

            // The register reply is also read as a login reply. When it carries data, the model
            // and login flag go to the application, and the raw JSON, JWT and user id go to
            // SpUtsil.
            LoginMode mode = GsonUtil.fromJson2(result, LoginMode.class);
            if (mode != null && mode.getData() != null) {
                BaseApplication.getInstance().setLoginMode(mode);
                BaseApplication.getInstance().setLogin(true);
                SpUtsil.putString2("LOGIN_MODE", result);
                SpUtsil.putString2("authorization", mode.getData().getJwtToken());
                SpUtsil.putString2("USER_ID", mode.getData().getUserId() + "");
            } else {
                ToastUtils.showMessageWithContext(activity, "数据异常");
            }
        } else if (path.equals("/identity")) {
            try {
                // A body that is not JSON ends in the catch block, which closes the progress
                // dialog and shows a parse error.
                JSONObject jsonObject = new JSONObject(result);

                // data "-1" first shows the address notice and then the fee dialog. "0" shows the
                // fee dialog directly. "1" goes straight to the next page. Any other value only
                // closes the progress dialog.
                if (jsonObject.has("data") && "-1".equals(jsonObject.getString("data"))) {
                    // The notice's primary action only dismisses it; its secondary action leads on
                    // to the fee dialog.
                    new CommitBaseDialog().showSimple(activity, "地址修改", "未检测到地址，请前往“我的-设置”中修改。", "我知道了", "",
                            false, 0, new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onPrimaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSecondaryAction(BaseDialog dialog) {
                                    dialog.dismiss();

                                    dismissCustomDialog();
                                    updateSubmitButton(false);
                                    // 显示最终完成对话框
                                    new CommitBaseDialog().showWithExtraText(activity, "完成初级认证即可领取任务", "初级认证需支付2元服务费",
                                            "", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                                                // In the fee dialog the primary action skips payment
                                                // and goes on to the next page. The secondary action
                                                // starts payment through fetchAlipayAuthInfo.
                                                @Override
                                                public void onPrimaryAction(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                    goToNextPage();
                                                }

                                                @Override
                                                public void onSecondaryAction(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                    // 支付初级认证服务费
                                                    fetchAlipayAuthInfo();
                                                }
                                            });

                                }
                            });
                } else if (jsonObject.has("data") && "0".equals(jsonObject.getString("data"))) {
                    // 身份认证成功，进入下一步
                    ToastUtils.showMessageWithContext(activity, "验证成功");
                    dismissCustomDialog();
                    updateSubmitButton(false);
                    // 显示最终完成对话框
                    new CommitBaseDialog().showWithExtraText(activity, "完成初级认证即可领取任务", "初级认证需支付2元服务费",
                            "", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onPrimaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                    goToNextPage();
                                }

                                @Override
                                public void onSecondaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                    // 支付初级认证服务费
                                    fetchAlipayAuthInfo();
                                }
                            });

                } else if (jsonObject.has("data") && "1".equals(jsonObject.getString("data"))) {

                    // 身份认证成功，进入下一步
                    ToastUtils.showMessageWithContext(activity, "验证成功");
                    dismissCustomDialog();
                    updateSubmitButton(false);
                    goToNextPage();

                } else {
                    dismissCustomDialog();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(activity, "数据解析异常");
            }

        } else if (path.equals("/authAliAccountBind")) {

        }
    }


    /**
     * Every failure is shown as a toast. The progress dialog is closed only for the identity and
     * account-bind paths, the two requests that open one before sending.
     */
    @Override
    public void error(String error, String path) {
        ToastUtils.showMessageWithContext(activity, error);
        if (path.equals("/identity")) {
            dismissCustomDialog();
        } else if (path.equals("/authAliAccountBind")) {
            dismissCustomDialog();
        }
    }

    /**
     * After registration, back does not return to the first step. In the identity or account step
     * it leaves through goToNextPage, which finishes this screen.
     */
    @Override
    public void onBackPressed() {
        // 如果处于身份认证或支付宝认证步骤，直接进入下一页
        if (viewModel.identityStep.get().booleanValue() || viewModel.alipayStep.get().booleanValue()) {
            goToNextPage();
        } else {
            super.onBackPressed(); // 执行默认的返回操作
        }
    }
}
