/*
 * Reuses the login-password change screen for the six-digit security password. It swaps the
 * validator, length cap, keypad, title, hint and request field name. On success it simply closes
 * the screen instead of logging the user out.
 */
package com.galvolia.user.ui.activity;

import android.text.InputType;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obriren.core.util.ValidatorUtils;

@Route(path = "/user/changeSafePwdActivity")
public class ChangeSafePwdActivity extends ChangeloginPwdActivity {

    @Override
    protected void onChangeSuccess() {
        finish();
    }

    @Override
    protected boolean isValidPwd(String pwd) {
        return ValidatorUtils.isPayPwd(pwd);
    }

    @Override
    protected int getPwdMaxLength() {
        return 6;
    }

    @Override
    protected String getPwdFieldName() {
        return "payPwdEncrypt";
    }

    @Override
    protected String getTitleText() {
        return "安全密码";
    }

    @Override
    protected int getInputType() {
        return InputType.TYPE_CLASS_PHONE;
    }

    @Override
    protected String getHintText() {
        return "请输入6位数字的安全密码";
    }
}
