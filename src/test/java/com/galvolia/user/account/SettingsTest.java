/*
 * Checks the account settings screen of a signed-in user: logging out through its confirmation
 * dialog, and the "认证" button, which goes on to a screen that depends on the verification status
 * the backend returns. Each test opens the screen through settings(), and logOut drives the tap,
 * the dialog and the wait for the next started intent. The tests then check that intent together
 * with the recorded backend requests and the stored login state. Host.data switches the backend
 * answers before a tap, so continueVerificationByStatus reuses one screen for every case.
 */
package com.galvolia.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;

public class SettingsTest extends AppTest {

    /**
     * Signs in before routing, so that there is a login for the log-out tests to clear.
     */
    private Activity settings() {
        Host.signIn();
        return Host.route("/user/settingActivity");
    }

    private Intent logOut(Activity settings) {
        Ui.tap(settings, "logout");
        // The log-out goes through a confirmation dialog, found by its question text, and its "确认"
        // button does the rest.
        Ui.tapText(Ui.root(Ui.dialogWith("确认退出登录")), "确认");
        // The next activity starts only after the log-out has run, so this waits until one shows
        // up and nextStarted takes that intent.
        Host.waitUntil(() -> Host.peekStarted() != null);
        return Host.nextStarted();
    }

    /** Job 7: log out asks first, tells the server, clears the login and opens login in a new task. */
    @Test
    public void logOutOpensLoginInClearedTask() {
        Activity settings = settings();
        Intent login = logOut(settings);
        assertNotNull(backend.last("/hq11-auth/logout"));
        assertEquals("com.galvolia.user.ui.activity.LoginActivity", login.getComponent().getClassName());
        // Masks the flags because other flags may be set as well; only the clear-task bit matters.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(BaseApplication.getInstance().isLogin());
        // The stored authorization is expected to be emptied along with the login flag.
        assertEquals("", SpUtsil.getString2("authorization"));
        assertTrue(settings.isFinishing());
    }

    /** A failing server still logs out locally. */
    @Test
    public void logOutWhenServerFailsStillLogsOut() {
        // Switches to backend answers that make the log-out call fail; the checks below show that
        // the local log-out still happens.
        Host.data("backend-account-fail");
        Intent login = logOut(settings());
        assertEquals("com.galvolia.user.ui.activity.LoginActivity", login.getComponent().getClassName());
        assertFalse(BaseApplication.getInstance().isLogin());
    }

    /** Job 8: "认证" continues where the verification stands (status 0, 1, 2, 5). */
    @Test
    public void continueVerificationByStatus() {
        Activity settings = settings();
        // Each row pairs a backend data set with the simple class name of the screen expected
        // next. Status 5 is handled after the loop because it shows a toast instead of starting a
        // screen.
        String[][] cases = {
                {"backend-account-auth0", "AuthRealNameActivity"},
                {"backend-account-auth1", "AuthAlipayActivity"},
                {"backend-account-auth2", "AuthAdvanceActivity"},
        };
        for (String[] c : cases) {
            Host.data(c[0]);
            Ui.tap(settings, "authBtn");
            Host.waitUntil(() -> Host.peekStarted() != null);
            Intent next = Host.nextStarted();
            // The data set name is the assertion message, so a failure names its case.
            assertEquals(c[0], "com.galvolia.user.ui.activity." + c[1], next.getComponent().getClassName());
            // The extra defaults to true here, so this fails both when needPay is missing and when
            // it is true.
            if (c[1].equals("AuthAlipayActivity")) assertFalse(next.getBooleanExtra("needPay", true));
        }
        Host.data("backend-account-auth5");
        Ui.tap(settings, "authBtn");
        // For status 5 no screen starts; the wait ends only when the latest toast shows this text.
        Host.waitUntil(() -> "您已经通过高级认证！".equals(Ui.toast()));
    }
}
