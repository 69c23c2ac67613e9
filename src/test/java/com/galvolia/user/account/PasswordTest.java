/*
 * Tests the login-password and safe-password screens, both opened from settings. fromSettings
 * signs in and launches the screen that the named settings button starts. sendCode taps send,
 * passes the slider and checks that the code request carried the signed-in phone with type 3.
 * Changing the login password ends logged out on the login screen, and setting the safe password
 * keeps the login. The form checks fail one field at a time and send nothing.
 */
package com.galvolia.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;

import standin.BackendServer;

public class PasswordTest extends AppTest {

    /**
     * button is a settings view id. Both screens it can open share the same form field ids.
     */
    private Activity fromSettings(String button) {
        Host.signIn();
        Activity settings = Host.route("/user/settingActivity");
        Ui.tap(settings, button);
        return Host.launch(Host.nextStarted());
    }

    private void sendCode(Activity screen) {
        Ui.tap(screen, "sendCodeButton");
        Ui.slide();
        Host.waitUntil(() -> "验证成功！".equals(Ui.toast()));
        // The code is requested on /v1/user/updateLoginPwd, not on the /getLoginSmsCode path used
        // by login and registration.
        BackendServer.Request sent = backend.last("/v1/user/updateLoginPwd");
        assertEquals("13800000001", sent.params.get("mobile"));
        assertEquals("3", sent.params.get("type"));
    }

    /** Job 9: SMS code after the slider check, new password twice, then logged out to the login screen. */
    @Test
    public void changeLoginPasswordLogsOut() {
        Activity screen = fromSettings("loginPwdBtn");
        Host.assertDrawn(Ui.root(screen), "sendCodeButton", "show1PwdButton", "show2PwdButton", "commitButton");
        // The phone is shown from the signed-in account and is never typed on this screen.
        assertEquals("13800000001", ((TextView) Host.find(Ui.root(screen), "phoneText")).getText().toString());
        sendCode(screen);
        Ui.type(screen, "codeEdit", "123456");
        Ui.type(screen, "passwordEdit1", "abcd5678");
        Ui.type(screen, "passwordEdit2", "abcd5678");
        Ui.tap(screen, "commitButton");
        Host.waitUntil(() -> Host.peekStarted() != null);
        BackendServer.Request req = backend.last("/v1/user/updateUserPwd");
        // The password must arrive in pwdEncrypt equal to the typed text, with the SMS code in
        // checkCode.
        assertEquals("abcd5678", req.params.get("pwdEncrypt"));
        assertEquals("123456", req.params.get("checkCode"));
        assertEquals("13800000001", req.params.get("mobile"));
        // A changed login password signs the user out, and the next screen started is
        // LoginActivity.
        Intent login = Host.nextStarted();
        assertEquals("com.galvolia.user.ui.activity.LoginActivity", login.getComponent().getClassName());
        assertFalse(BaseApplication.getInstance().isLogin());
    }

    /** Job 10: the safe password is six digits, sent as payPwdEncrypt; success keeps the login and closes. */
    @Test
    public void setSafePasswordKeepsLogin() {
        // The flag is set to "0" first, so the "1" checked after saving can only come from this
        // save.
        SpUtsil.putString2("HAS_CONVERT_PWD", "0");
        Activity screen = fromSettings("safePwdBtn");
        sendCode(screen);
        Ui.type(screen, "codeEdit", "123456");
        // A safe password is six digits, unlike the 8-12 letter-and-digit rule for the login
        // password.
        Ui.type(screen, "passwordEdit1", "123456");
        Ui.type(screen, "passwordEdit2", "123456");
        Ui.tap(screen, "commitButton");
        // The wait is on the screen finishing because success here starts no new screen.
        Host.waitUntil(screen::isFinishing);
        assertEquals("123456", backend.last("/v1/user/updateUserPwd").params.get("payPwdEncrypt"));
        assertEquals("1", SpUtsil.getString2("HAS_CONVERT_PWD"));
        assertTrue(BaseApplication.getInstance().isLogin());
        assertNull(Host.peekStarted());
    }

    /** The form checks run in order code, password rule, match; each shows in its label and sends nothing. */
    @Test
    public void passwordFormChecks() {
        Activity screen = fromSettings("loginPwdBtn");
        Ui.type(screen, "codeEdit", "12");
        Ui.tap(screen, "commitButton");
        // On this screen the errors appear in the label above each field, not as toasts.
        assertEquals("请输入6位验证码", ((TextView) Host.find(Ui.root(screen), "codeText")).getText().toString());
        Ui.type(screen, "codeEdit", "123456");
        // Eight letters with no digit fail the password rule before the match check is reached.
        Ui.type(screen, "passwordEdit1", "abcdefgh");
        Ui.tap(screen, "commitButton");
        assertEquals("请输入8-12位字母数字组合密码", ((TextView) Host.find(Ui.root(screen), "passwordText1")).getText().toString());
        Ui.type(screen, "passwordEdit1", "abcd5678");
        // This differs from the first entry only in its last digit.
        Ui.type(screen, "passwordEdit2", "abcd5679");
        Ui.tap(screen, "commitButton");
        assertEquals("两次输入不一致", ((TextView) Host.find(Ui.root(screen), "passwordText2")).getText().toString());
        Host.idleFor(500);
        // The suffix also matches /v1/user/updateUserPwd, so no password request of either kind
        // was sent.
        assertNull(backend.last("/updateUserPwd"));
    }
}
