/*
 * Checks input text against fixed patterns. Every check returns false for null and requires the
 * whole text to match.
 */
package com.obriren.core.util;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidatorUtils {
    // 11 位手机号，以 1 开头
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    // 8–12 位字母数字组合密码
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]{8,12}$");
    // 6 位数字：短信验证码、支付密码
    private static final Pattern SIX_DIGITS = Pattern.compile("^\\d{6}$");
    // 6 位字母或数字的邀请码
    private static final Pattern INVITE_CODE = Pattern.compile("^[0-9A-Za-z]{6}$");

    /**
     * For example, 1 followed by ten digits passes; a leading 0, or 12 digits, fails.
     */
    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    /**
     * The two lookaheads require at least one digit and one letter. abc12345 passes; 12345678 and
     * abcdefgh fail, as does any symbol.
     */
    public static boolean isPassword(String text) {
        return text != null && PASSWORD.matcher(text).matches();
    }

    public static boolean isLoginPwd(String text) {
        return isPassword(text);
    }

    public static boolean isPayPwd(String text) {
        // Pay passwords and SMS codes share one six-digit pattern, so 012345 passes both.
        return text != null && SIX_DIGITS.matcher(text).matches();
    }

    public static boolean isSmsCode(String text) {
        return text != null && SIX_DIGITS.matcher(text).matches();
    }

    public static boolean isVerifyCode(String text) {
        return isSmsCode(text);
    }

    public static boolean isInviteCode(String text) {
        // Six letters alone, such as ABCDEF, also pass, because no mix is required.
        return text != null && INVITE_CODE.matcher(text).matches();
    }
}
