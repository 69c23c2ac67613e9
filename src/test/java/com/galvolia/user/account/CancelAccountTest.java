/*
 * Walks account cancellation from settings: agreement, a phone dialog, a reason dialog, then a
 * keypad for the six-digit safe password. Each dialog is looked up by a text it shows. The phone
 * step already sends a cancelAccount request with the mobile, and the last such request carries
 * the password and the reason. The second test triggers each refusal in order and checks that the
 * next step never appears.
 */
package com.galvolia.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;

import standin.BackendServer;

public class CancelAccountTest extends AppTest {

    /**
     * Signs in, opens settings, and launches the cancel screen its button asks for.
     */
    private Activity fromSettings() {
        Host.signIn();
        Activity settings = Host.route("/user/settingActivity");
        Ui.tap(settings, "cancelAccountBtn");
        return Host.launch(Host.nextStarted());
    }

    /** Job 15: agree, phone, reason, safe password: the account is cancelled and the user logged out. */
    @Test
    public void cancelAccountWithReasonAndSafePassword() {
        Activity screen = fromSettings();
        // Both views must be drawn before they are tapped.
        Host.assertDrawn(Ui.root(screen), "agreementBtn", "cancelAccountBtn");
        // The agreement must be ticked before the cancel button moves on.
        Ui.tap(screen, "agreementLayout");
        Ui.tap(screen, "cancelAccountBtn");
        Dialog phone = Ui.dialogWith("注销账号不可恢复");
        ((EditText) Host.find(Ui.root(phone), "input_edit")).setText("13800000001");
        Ui.tapText(Ui.root(phone), "下一步");
        Host.waitUntil(() -> Ui.dialogWith("注销账号原因") != null);
        // The phone step has reached the backend before the reason dialog shows.
        assertEquals("13800000001", backend.last("/v1/user/cancelAccount").params.get("mobile"));
        Dialog reason = Ui.dialogWith("注销账号原因");
        ((EditText) Host.find(Ui.root(reason), "contentEdit")).setText("不再使用");
        Ui.tapText(Ui.root(reason), "确认注销");
        Dialog keypad = Ui.dialogWith("清空");
        // The keys are tapped by their text; after the sixth, the request goes out and the login
        // page is requested.
        for (String key : new String[]{"1", "2", "3", "4", "5", "6"}) Ui.tapText(Ui.root(keypad), key);
        Host.waitUntil(() -> Host.peekStarted() != null);
        BackendServer.Request cancel = backend.last("/v1/user/cancelAccount");
        assertEquals("123456", cancel.params.get("pwd"));
        assertEquals("不再使用", cancel.params.get("content"));
        Intent login = Host.nextStarted();
        assertEquals("com.galvolia.user.ui.activity.LoginActivity", login.getComponent().getClassName());
        // The user is logged out and the stored authorization is emptied.
        assertFalse(BaseApplication.getInstance().isLogin());
        assertEquals("", SpUtsil.getString2("authorization"));
    }

    /** The checks: agreement first, then a phone, then a reason; each keeps the user on the step. */
    @Test
    public void cancelAccountChecks() {
        Activity screen = fromSettings();
        // Without the agreement, the tap only toasts and no phone dialog opens.
        Ui.tap(screen, "cancelAccountBtn");
        assertEquals("请阅读注销事项", Ui.toast());
        assertNull(Ui.dialogWith("注销账号不可恢复"));
        Ui.tap(screen, "agreementLayout");
        Ui.tap(screen, "cancelAccountBtn");
        // An empty phone is refused and its dialog stays open, so it is found again for the next
        // try.
        Ui.tapText(Ui.root(Ui.dialogWith("注销账号不可恢复")), "下一步");
        assertEquals("请输入注销的手机号码", Ui.toast());
        Dialog phone = Ui.dialogWith("注销账号不可恢复");
        ((EditText) Host.find(Ui.root(phone), "input_edit")).setText("13800000001");
        Ui.tapText(Ui.root(phone), "下一步");
        Host.waitUntil(() -> Ui.dialogWith("注销账号原因") != null);
        Ui.tapText(Ui.root(Ui.dialogWith("注销账号原因")), "确认注销");
        assertEquals("请输入注销账号原因", Ui.toast());
        // An empty reason is refused before the keypad can show.
        assertNull(Ui.dialogWith("清空"));
    }
}
