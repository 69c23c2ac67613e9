/*
 * Covers login by SMS code. The main path runs from the password login screen through the image
 * check, the code request with its countdown, and the login request. A second test shows a short
 * phone or code being refused locally with no request sent. Requests are read back from the
 * backend by full path or by suffix.
 */
package com.galvolia.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.obriren.core.base.BaseApplication;

import org.junit.Test;

public class LoginByCodeTest extends AppTest {

    /** Job 2: from the login screen's "验证码登录": slider check, SMS code sent with its countdown, then login. */
    @Test
    public void smsCodeLoginOpensHome() {
        Activity login = Host.route("/user/LoginActivity");
        Ui.tap(login, "loginByCode");
        Activity byCode = Host.launch(Host.nextStarted());
        Host.assertDrawn(Ui.root(byCode), "phoneEdit", "codeEdit", "send", "agreementBtn", "privacyText", "login");
        Ui.type(byCode, "phoneEdit", "13800000001");
        Ui.tap(byCode, "send");
        Ui.refreshImageCheck(backend);
        Ui.slide();
        // The SMS request and the success toast are awaited together, so the assertions below see
        // both.
        Host.waitUntil(() -> backend.last("/getLoginSmsCode") != null && "验证成功！".equals(Ui.toast()));
        // Type 1 marks the login use. RegisterTest expects 2 on the same endpoint, and
        // PasswordTest expects 3 on its own code path.
        assertEquals("1", backend.last("/getLoginSmsCode").params.get("type"));
        TextView send = (TextView) Host.find(Ui.root(byCode), "send");
        assertTrue(send.getText().toString().startsWith("重新获取("));
        // While the countdown text shows, the send button does not take taps.
        assertFalse(send.isClickable());

        Ui.type(byCode, "codeEdit", "123456");
        // The agreement box toggles, so it is tapped exactly once to check it.
        Ui.tap(byCode, "agreementBtn");
        Ui.tap(byCode, "login");
        Host.waitUntil(() -> Host.peekStarted() != null);
        assertEquals("123456", backend.last("/hq11-auth/loginbycode").params.get("smscode"));
        // loginType 0 is the first attempt. LoginTest shows 1 being sent on the retry after a
        // login elsewhere.
        assertEquals("0", backend.last("/hq11-auth/loginbycode").params.get("loginType"));
        assertEquals("com.galvolia.travel.ui.activity.HomePageActivity", Host.nextStarted().getComponent().getClassName());
        assertTrue(BaseApplication.getInstance().isLogin());
    }

    /** A wrong phone stops the send; a short code stops the login. */
    @Test
    public void phoneAndCodeChecks() {
        Activity byCode = Host.route("/user/LoginByCodeActivity");
        Ui.type(byCode, "phoneEdit", "1380000");
        Ui.tap(byCode, "send");
        assertEquals("请输入正确的手机号", Ui.toast());
        Ui.type(byCode, "phoneEdit", "13800000001");
        // With the phone now valid, the next check to fail is the two-digit code.
        Ui.type(byCode, "codeEdit", "12");
        Ui.tap(byCode, "agreementBtn");
        Ui.tap(byCode, "login");
        assertEquals("请输入正确的验证码", Ui.toast());
        // The 500 ms idle lets any late request arrive before the backend is checked for the image
        // and login paths.
        Host.idleFor(500);
        assertNull(backend.last("/getLoginVerifyImg"));
        assertNull(backend.last("/loginbycode"));
    }
}
