/*
 * Tests the two-step registration screen: a register step with invite code, phone, SMS code,
 * password and agreement, then a real-name step that the same activity switches to after "注册完成".
 * headerText serves as the submit button for both steps. The first test also hands the register
 * result back to the login screen through Robolectric's shadow activity result. The other tests
 * cover the identity step with its fee dialog and the local checks, where each refusal sends no
 * request.
 */
package com.galvolia.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;

public class RegisterTest extends AppTest {

    private String text(Activity a, String idName) {
        return ((TextView) Host.find(Ui.root(a), idName)).getText().toString();
    }

    /** Job 3: invite code, phone, SMS code after the slider check, password; the login screen gets phone and password. */
    @Test
    public void registerSignsUpAndHandsPhoneAndPasswordToLogin() {
        Activity login = Host.route("/user/LoginActivity");
        Ui.tap(login, "register");
        Intent toRegister = Host.nextStarted();
        Activity reg = Host.launch(toRegister);
        Ui.type(reg, "inviteCodeEdit", "AB12CD");
        // The phone is entered only after the label confirms the invite code, because the send is
        // refused without a valid code.
        Host.waitUntil(() -> "邀请码可用".equals(text(reg, "inviteCodeText")));
        Ui.type(reg, "phoneEdit", "13800000002");
        Ui.tap(reg, "send");
        Ui.slide();
        Host.waitUntil(() -> "验证成功！".equals(Ui.toast()));
        // Type 2 marks registration on the same path that login by code uses with type 1.
        assertEquals("2", backend.last("/getLoginSmsCode").params.get("type"));
        Ui.type(reg, "sms_code", "123456");
        Ui.type(reg, "passwordEdit", "abcd1234");
        Ui.tap(reg, "agreementBtn");
        Ui.tap(reg, "headerText");
        Host.waitUntil(() -> "注册完成".equals(Ui.toast()));
        assertEquals("AB12CD", backend.last("/v2/register").params.get("inviteCode"));
        assertEquals("13800000002", backend.last("/v2/register").params.get("mobile"));
        assertEquals("123456", backend.last("/v2/register").params.get("vcode"));
        assertTrue(BaseApplication.getInstance().isLogin());
        // Registration also logs the user in with its own token.
        assertEquals("token-1002", SpUtsil.getString2("authorization"));
        // After success, the same button reads "提交" for the identity step.
        assertEquals("提交", text(reg, "headerText"));

        // Registration returns RESULT_OK. Its code and intent are fed to the login screen with the
        // intent that started registration, as a real result delivery would.
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        shadowOf(login).receiveResult(toRegister, shadowOf(reg).getResultCode(), shadowOf(reg).getResultIntent());
        // The handed-back phone is shown grouped 3-4-4, like a typed one.
        assertEquals("138 0000 0002", ((EditText) Host.find(Ui.root(login), "phoneEdit")).getText().toString());
        assertEquals("abcd1234", ((EditText) Host.find(Ui.root(login), "passwordEdit")).getText().toString());
    }

    /** Job 4: the real-name step; data 0 asks for the 2-yuan fee, "确认" pays by Alipay (answers unpaid: the step stays). */
    @Test
    public void realNameStepThenFeeByAlipay() {
        Activity reg = Host.route("/user/registerActivity");
        // the register step shows its own fields, the step switch hides the identity step's
        Host.assertDrawn(Ui.root(reg), "inviteCodeEdit", "phoneEdit", "sms_code", "send", "passwordEdit", "agreementBtn", "headerText");
        assertFalse(Host.drawn(Host.find(Ui.root(reg), "firstEdit")));
        Ui.type(reg, "inviteCodeEdit", "AB12CD");
        Ui.type(reg, "phoneEdit", "13800000002");
        // The code is typed without a send, and the backend still accepts the registration. The
        // send path is covered by the first test.
        Ui.type(reg, "sms_code", "123456");
        Ui.type(reg, "passwordEdit", "abcd1234");
        Ui.tap(reg, "agreementBtn");
        Ui.tap(reg, "headerText");
        Host.waitUntil(() -> "注册完成".equals(Ui.toast()));

        // The same activity now shows the identity fields and hides the register ones.
        Host.assertDrawn(Ui.root(reg), "firstEdit", "thirdEdit");
        assertFalse(Host.drawn(Host.find(Ui.root(reg), "phoneEdit")));
        Ui.type(reg, "firstEdit", "张三");
        // Seventeen characters, one short. The refusal shows in idcardText, and no /identity
        // request is sent.
        Ui.type(reg, "thirdEdit", "11010519491231002");
        Ui.tap(reg, "headerText");
        assertEquals("请填写18位身份证号", text(reg, "idcardText"));
        Ui.type(reg, "thirdEdit", "11010519491231002X");
        Ui.tap(reg, "headerText");
        // The fee dialog appears only after /identity has gone out with the name and ID number.
        Host.waitUntil(() -> Ui.dialogWith("初级认证需支付2元服务费") != null);
        assertEquals("张三", backend.last("/identity").params.get("realName"));
        assertEquals("11010519491231002X", backend.last("/identity").params.get("idCard"));
        Ui.tapText(Ui.root(Ui.dialogWith("初级认证需支付2元服务费")), "确认");
        Host.waitUntil(() -> backend.last("/hq11-user/alipay") != null);
        // After the payment request and 1000 ms of idle time, nothing has started and the screen
        // is still open, which is what an unpaid answer does.
        Host.idleFor(1000);
        assertNull(Host.peekStarted());
        assertTrue(!reg.isFinishing());
    }

    /** Register's checks: no invite code stops the send; a short SMS code and no agreement stop the submit. */
    @Test
    public void registerInputChecks() {
        Activity reg = Host.route("/user/registerActivity");
        Ui.type(reg, "phoneEdit", "13800000002");
        Ui.tap(reg, "send");
        // The invite code is checked before anything else on send, so even a valid phone is
        // refused.
        assertEquals("请先输入正确的邀请码！", Ui.toast());
        Ui.type(reg, "inviteCodeEdit", "AB12CD");
        // Three digits fail the six-digit rule, and the message appears in sms_code_Text.
        Ui.type(reg, "sms_code", "123");
        Ui.type(reg, "passwordEdit", "abcd1234");
        Ui.tap(reg, "headerText");
        assertEquals("请输入6位验证码", text(reg, "sms_code_Text"));
        Ui.type(reg, "sms_code", "123456");
        Ui.tap(reg, "headerText");
        // The agreement box was never tapped in this test.
        assertEquals("请阅读并同意服务协议", Ui.toast());
        Host.idleFor(500);
        // Both the image check and the register request stay unsent.
        assertNull(backend.last("/getLoginVerifyImg"));
        assertNull(backend.last("/v2/register"));
        assertNotNull(reg);
    }
}
