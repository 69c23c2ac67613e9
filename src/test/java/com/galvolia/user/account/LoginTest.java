/*
 * Tests the password login screen. fillIn opens the screen, checks its fields are drawn, types the
 * phone and password, and optionally checks the agreement box. Each test that needs another answer
 * picks a backend data set first, then taps login and reads the sent requests back by path. The
 * cases are success with a stored token, a retry after the server reports a login on another
 * phone, a refused login, the local input checks in their order, and the registration check on a
 * typed phone.
 */
package com.galvolia.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;

import standin.BackendServer;

public class LoginTest extends AppTest {

    private Activity fillIn(String phone, String password, boolean agree) {
        Activity login = Host.route("/user/LoginActivity");
        Host.assertDrawn(Ui.root(login), "phoneEdit", "passwordEdit", "showPwd", "agreementBtn", "login");
        Ui.type(login, "phoneEdit", phone);
        Ui.type(login, "passwordEdit", password);
        // The box toggles, so a later tap after passing true unchecks it;
        // inputChecksStopBeforeAnyRequest relies on this.
        if (agree) Ui.tap(login, "agreementBtn");
        return login;
    }

    /** Job 1: phone and password, the slider image check, then the home page. */
    @Test
    public void passwordLoginAfterSliderCheckOpensHome() {
        Activity login = fillIn("13800000001", "abcd1234", true);
        Ui.tap(login, "login");
        Ui.refreshImageCheck(backend);
        Ui.slide();
        // The image-check request of a password login carries type 1.
        assertEquals("1", backend.last("/getLoginVerifyImg").params.get("type"));
        Host.waitUntil(() -> Host.peekStarted() != null);
        BackendServer.Request req = backend.last("/hq11-auth/loginByVerifyCode");
        assertEquals("13800000001", req.params.get("account"));
        assertEquals("abcd1234", req.params.get("password"));
        assertEquals("0", req.params.get("loginType"));
        assertEquals("com.galvolia.travel.ui.activity.HomePageActivity", Host.nextStarted().getComponent().getClassName());
        assertTrue(BaseApplication.getInstance().isLogin());
        // Success stores the token and sets HAS_CONVERT_PWD to "1" in preferences. PasswordTest
        // sets that flag to "0" itself before it checks the same value.
        assertEquals("token-1001", SpUtsil.getString2("authorization"));
        assertEquals("1", SpUtsil.getString2("HAS_CONVERT_PWD"));
        // The login screen finishes once the home page starts.
        assertTrue(login.isFinishing());
    }

    /** Job 1: code 11 (logged in on another phone) asks, and "登录" retries with loginType 1 and the same check value. */
    @Test
    public void loggedInElsewhereRetriesOnConfirm() {
        Host.data("backend-account-elsewhere");
        Activity login = fillIn("13800000001", "abcd1234", true);
        Ui.tap(login, "login");
        Ui.slide();
        Host.waitUntil(() -> Ui.dialogWith("确认登录") != null);
        // The first verifyCode is saved, then the record is cleared. After that, the next lookup
        // can only find the retry request.
        String first = backend.last("/loginByVerifyCode").params.get("verifyCode");
        backend.clear();
        Ui.tapText(Ui.root(Ui.dialogWith("确认登录")), "登录");
        Host.waitUntil(() -> backend.last("/loginByVerifyCode") != null);
        assertEquals("1", backend.last("/loginByVerifyCode").params.get("loginType"));
        // The retry reuses the first check value instead of asking for a new slide.
        assertEquals(first, backend.last("/loginByVerifyCode").params.get("verifyCode"));
    }

    /** A refused login (code 500) shows the server's message, closes the image check and stays logged out. */
    @Test
    public void refusedLoginShowsMessage() {
        Host.data("backend-account-badpassword");
        Activity login = fillIn("13800000001", "abcd1234", true);
        Ui.tap(login, "login");
        Ui.slide();
        Host.waitUntil(() -> "账号或密码错误".equals(Ui.toast()));
        // The 100 ms idle lets the image check close. The absence of any dialog with "换一张" then
        // shows it is gone.
        Host.idleFor(100);
        assertNull(Ui.dialogWith("换一张"));
        assertNull(Host.peekStarted());
        assertFalse(BaseApplication.getInstance().isLogin());
    }

    /** The input checks run in order phone, password, agreement; none sends a request. */
    @Test
    public void inputChecksStopBeforeAnyRequest() {
        // An empty phone fails first, even though the password and agreement are valid.
        Activity login = fillIn("", "abcd1234", true);
        Ui.tap(login, "login");
        assertEquals("请输入正确的手机号", Ui.toast());
        Ui.type(login, "phoneEdit", "13800000001");
        // "abcdefgh" is eight letters with no digit, so it breaks the letter-and-digit rule.
        Ui.type(login, "passwordEdit", "abcdefgh");
        Ui.tap(login, "login");
        assertEquals("请输入8–12位字母数字组合密码", Ui.toast());
        Ui.type(login, "passwordEdit", "abcd1234");
        // The second tap unchecks the box that fillIn checked.
        Ui.tap(login, "agreementBtn");
        Ui.tap(login, "login");
        assertEquals("请先阅读并同意用户协议", Ui.toast());
        Host.idleFor(500);
        assertNull(backend.last("/getLoginVerifyImg"));
        assertNull(backend.last("/loginByVerifyCode"));
    }

    /** A phone typed in full is shown 3-4-4 and checked on the server; an unknown number is told so. */
    @Test
    public void phoneIsGroupedAndCheckedForRegistration() {
        Host.data("backend-account-unregistered");
        // No password and no login tap: the registration check is triggered by the typed phone
        // alone.
        Activity login = fillIn("13800000001", "", false);
        // Eleven digits display as 3-4-4 with spaces, while the request below carries them without
        // spaces.
        assertEquals("138 0000 0001", ((EditText) Host.find(Ui.root(login), "phoneEdit")).getText().toString());
        Host.waitUntil(() -> "该号码未注册".equals(Ui.toast()));
        assertEquals("13800000001", backend.last("/checkUserByMobileOrInviteCode").params.get("mobile"));
    }
}
