/*
 * Collects a real name and an ID number, posts them to /identity and routes the user to the Alipay
 * auth step based on the reply. Two text watchers keep each field's clear button and the submit
 * button's background in step with the inputs. The submit button stays clickable whatever its
 * look, and onSubmitClick runs its own checks before posting. The activity is its own
 * MyHttpCallBack, so the /identity reply arrives in onSuccess or error. Both success outcomes set
 * RESULT_OK, clear isNeedBack and finish after opening the next page.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityAuthRealnameBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.ui.mode.UserMode;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证页面
 */
@Route(path = "/user/authRealnameActivity")
public class AuthRealNameActivity extends BaseActivity implements MyHttpCallBack {
    private ActivityAuthRealnameBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_realname);
        binding.titleInclude.backButton.setOnClickListener(this::onBackClick);
        binding.titleInclude.titleText.setText("身份认证");
        binding.titleInclude.titleText.setTextColor(getResources().getColor(R.color.black_33));
        binding.titleInclude.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.rootLayout.setBackgroundResource(R.color.transparent);
        binding.progressView.setItemPosition(0);
        //姓名EditText操作
        binding.nameEditText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {//判断输入内容是否为空
                    binding.nameDeleteButton.setVisibility(View.VISIBLE);//不为空显示 删除 按钮
                } else {
                    binding.nameDeleteButton.setVisibility(View.GONE);//为空隐藏 删除 按钮
                }
                if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(binding.numEditText.getText().toString())) {
                    binding.okText.setBackgroundResource(R.drawable.shape_login_btn_no_bg);
                } else {
                    binding.okText.setBackgroundResource(R.drawable.shape_login_btn_yes_bg);
                }
            }
        });

        //身份证号EditText操作
        binding.numEditText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {//判断输入内容是否为空
                    binding.numDeleteButton.setVisibility(View.VISIBLE);//不为空显示 删除 按钮
                } else {
                    binding.numDeleteButton.setVisibility(View.GONE);//为空隐藏 删除 按钮
                }
                if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(binding.nameEditText.getText().toString())) {
                    binding.okText.setBackgroundResource(R.drawable.shape_login_btn_no_bg);
                } else {
                    binding.okText.setBackgroundResource(R.drawable.shape_login_btn_yes_bg);
                }
            }
        });
        // Clearing a field with setText("") fires that field's watcher, which hides its clear
        // button and restores the inactive submit background.
        binding.nameDeleteButton.setOnClickListener(this::onClearNameClick);
        binding.numDeleteButton.setOnClickListener(this::onClearIdClick);
        binding.okText.setOnClickListener(this::onSubmitClick);
    }
    @Override
    public boolean statusBarDarkFont() {
        return false;
    }
    private void onBackClick(View view) {
        goBack();
    }
    //清除姓名内容
    private void onClearNameClick(View view) {
        binding.nameEditText.setText("");
    }
    //清除证件号
    private void onClearIdClick(View view) {
        binding.numEditText.setText("");
    }

    /**
     * 点击验证按钮
     */
    private void onSubmitClick(View view) {
        // Checks run in order and stop at the first failure: empty name, empty ID, then length. A
        // 17-character ID passes the first two checks and fails the third. Only the length is
        // checked, not the characters.
        if (TextUtils.isEmpty(binding.nameEditText.getText().toString())) {
            ToastUtils.showMessageWithContext(activity, "请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.numEditText.getText().toString())) {
            ToastUtils.showMessageWithContext(activity, "请填写身份证号");
            return;
        }
        if (binding.numEditText.getText().toString().length()!=18){
            ToastUtils.showMessageWithContext(activity, "请填写18位身份证号");
            return;
        }
        // This loading dialog is closed in every branch of onSuccess and in error.
        showCustomDialog();
        new HttpUtil(this).setPath("/identity").setParamNames("realName", "idCard")
                .setParamValues(binding.nameEditText.getText().toString(), binding.numEditText.getText().toString())
                .postRequest(this);

    }

    /**
     * 请求成功之后执行的方法
     */
    @Override
    public void onSuccess(String showDataStr, String realDataStr) {
        try {
            JSONObject jsonObject = new JSONObject(showDataStr);

            // The reply's "data" picks the outcome: "-1" means no address, "0" means verified with
            // payment due, "1" means verified with payment skipped. Any other value only closes the loading dialog.
            if (jsonObject.has("data") && "-1".equals(jsonObject.getString("data"))) {
                //-1 地址校验不通过
                dismissCustomDialog();
                new CommitBaseDialog().showSimple(activity, "地址修改",
                        "未检测到地址，请前往“我的-设置”中修改。",
                        "我知道了", "", false, 0,
                        new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onPrimaryAction(BaseDialog baseDialog) {
                                baseDialog.dismiss();
                            }
                            @Override
                            public void onSecondaryAction(BaseDialog baseDialog) {
                                baseDialog.dismiss();
                            }
                        });

            } else if (jsonObject.has("data") && "0".equals(jsonObject.getString("data"))) {
                ToastUtils.showMessageWithContext(activity, "验证成功");
                // 修改 sp 中的 值
                Gson gson = new Gson();
                UserMode userMode = gson.fromJson(SpUtsil.getString2("USER_INFO"), UserMode.class);
                if (userMode != null) {
                    userMode.getData().setRealName(binding.nameEditText.getText().toString().trim());
                    SpUtsil.putString2("USER_INFO", GsonUtil.toJson2(userMode));
                }
                dismissCustomDialog();
                setResult(RESULT_OK);
                // No extras are passed, so the Alipay page falls back to needPay true and shows
                // its payment dialog.
                ARouterUtil.starActivity("/user/authAlipayActivity");
                isNeedBack = false;
                finish();

            } else if (jsonObject.has("data") && "1".equals(jsonObject.getString("data"))) {
                ToastUtils.showMessageWithContext(activity, "验证成功");
                dismissCustomDialog();
                setResult(RESULT_OK);
                Map<String, Object> dataMap = new HashMap<>();
                // needPay false makes the Alipay page skip payment and go straight on to the
                // base-task route.
                dataMap.put("needPay", false);
                ARouterUtil.starActivity("/user/authAlipayActivity",dataMap);
                isNeedBack = false;
                finish();
            } else {
                dismissCustomDialog();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            dismissCustomDialog();
            ToastUtils.showMessageWithContext(activity, "数据解析异常");
        }
    }

    /**
     * 请求错误之后执行的方法
     */
    @Override
    public void error(String errMessage, String errCode) {
        ToastUtils.showMessageWithContext(activity, errMessage);
        dismissCustomDialog();
    }
}
