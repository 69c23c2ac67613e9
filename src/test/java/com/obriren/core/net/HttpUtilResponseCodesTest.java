/*
 * Checks how HttpUtil turns each answer code, and a missing network, into what a screen's callback
 * receives. Each test first calls start(), which signs in, selects the backend-home-codes data set
 * and opens a screen to send from. Calls.getAt then sends to a code path and records either
 * "success:…|tag" or "error:…|tag". Codes 4, 10 and 11 only report back on paths ending in
 * loginByVerifyCode. On other paths the callback hears nothing and the session is ended through
 * LoginActivity, a toast or a confirm dialog.
 */
package com.obriren.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** HttpUtil's handling of the server's answer codes (and of no network), as a screen's callback sees it. */
public class HttpUtilResponseCodesTest extends AppTest {

    /**
     * Set by start(), which every test calls first.
     */
    private Activity screen;

    /**
     * The intent returned by nextStarted is dropped here, so a later startedScreen call reads what
     * the tested code starts, not anything from setup.
     */
    private void start() {
        Host.signIn();
        Host.data("backend-home-codes");
        screen = Calls.screen();
        Host.nextStarted();
    }

    /**
     * The greedy regex removes everything up to the last dot, so
     * com.galvolia.user.ui.activity.LoginActivity becomes LoginActivity; it returns null when
     * nothing was started.
     */
    private static String startedScreen() {
        Intent next = Host.nextStarted();
        return next == null ? null : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void successAndErrorAnswersReachTheCaller() {
        start();
        // A code-200 answer passes through with its body trimmed and the path as its tag.
        assertEquals("success:{\"code\":\"200\",\"msg\":\"ok\",\"data\":\"x\"}|/code/ok", Calls.getAt(screen, "/code/ok").result);
        // no code at all counts as success
        assertEquals("success:{\"data\":\"y\"}|/code/nocode", Calls.getAt(screen, "/code/nocode").result);
        // A failing code with a msg gives that msg as the error text.
        assertEquals("error:Service busy|/code/fail", Calls.getAt(screen, "/code/fail").result);
        // With no msg, the error text is 错误码： followed by the code, here 500.
        assertEquals("error:错误码：500|/code/failbare", Calls.getAt(screen, "/code/failbare").result);
        assertEquals("error:Not allowed here|/code/other", Calls.getAt(screen, "/code/other").result);
        // A body that is not JSON gives 数据解析异常, and a path with no data gives the backend's own
        // message.
        assertEquals("error:数据解析异常|/code/html", Calls.getAt(screen, "/code/html").result);
        assertEquals("error:no stand-in data for /code/none|/code/none", Calls.getAt(screen, "/code/none").result);
    }

    @Test
    public void bannedAccountCode4LogsOutToLogin() {
        start();
        // On a login path, code 4 is only an error for the caller, and the session stays.
        assertEquals("error:session 4|/code/4/loginByVerifyCode", Calls.getAt(screen, "/code/4/loginByVerifyCode").result);
        assertTrue(BaseApplication.getInstance().isLogin());

        // Elsewhere code 4 reaches no callback, opens LoginActivity, toasts and clears the stored
        // authorization to an empty string.
        assertNull(Calls.getAt(screen, "/code/4").result);
        assertEquals("LoginActivity", startedScreen());
        assertEquals("您的账号已封号！", ShadowToast.getTextOfLatestToast());
        assertFalse(BaseApplication.getInstance().isLogin());
        assertEquals("", SpUtsil.getString2("authorization"));
    }

    @Test
    public void expiredSessionCode10LogsOutToLogin() {
        start();
        // On a login path, codes 10 and 11 count as success, unlike code 4, which is an error
        // there.
        assertEquals("success:{\"code\":\"10\",\"msg\":\"session 10\"}|/code/10/loginByVerifyCode",
                Calls.getAt(screen, "/code/10/loginByVerifyCode").result);

        assertNull(Calls.getAt(screen, "/code/10").result);
        assertEquals("LoginActivity", startedScreen());
        assertEquals("登录状态已过期！", ShadowToast.getTextOfLatestToast());
        assertFalse(BaseApplication.getInstance().isLogin());
    }

    @Test
    public void signedInElsewhereCode11AsksThenLogsOutToLogin() {
        start();
        assertEquals("success:{\"code\":\"11\",\"msg\":\"session 11\"}|/code/11/loginByVerifyCode",
                Calls.getAt(screen, "/code/11/loginByVerifyCode").result);

        assertNull(Calls.getAt(screen, "/code/11").result);
        // Code 11 asks first: the session survives until the dialog's confirm_button is tapped.
        View dialog = Host.dialog().getWindow().getDecorView();
        assertTrue(Host.texts(dialog).contains("您的账号已在另一台手机登录，如非本人操作，建议重新登录修改密码。"));
        assertTrue(BaseApplication.getInstance().isLogin());
        Host.find(dialog, "confirm_button").performClick();
        Intent login = Host.nextStarted();
        assertEquals("com.galvolia.user.ui.activity.LoginActivity", login.getComponent().getClassName());
        // Masking to these two flags lets any other flags on the intent vary without failing the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertFalse(BaseApplication.getInstance().isLogin());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noNetworkDialogClosesWithAnErrorOrRetriesWhenBack() {
        start();
        // The online network info is kept so that it can be restored; a null active network makes
        // HttpUtil see no connection.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);

        Calls.Heard closed = new Calls.Heard();
        new HttpUtil(screen).setPathAndTag(API.getBaseUrl(), "/code/ok").getRequest(closed);
        View dialog = Host.dialog().getWindow().getDecorView();
        // While the no-network dialog shows, no request has reached the backend.
        assertTrue(backend.requests().isEmpty());
        Host.find(dialog, "btn_close").performClick();
        // Idling runs the callback that closing the dialog posts.
        Host.idleFor(10);
        assertEquals("error:请检查网络状态再试|/code/ok", closed.result);

        Calls.Heard retried = new Calls.Heard();
        new HttpUtil(screen).setPathAndTag(API.getBaseUrl(), "/code/ok").getRequest(retried);
        // The network comes back before confirm is tapped, so the retried request goes out and
        // succeeds.
        shadowOf(cm).setActiveNetworkInfo(online);
        Host.find(Host.dialog().getWindow().getDecorView(), "btn_confirm").performClick();
        Host.waitUntil(() -> retried.result != null);
        assertTrue(retried.result.startsWith("success:"));
    }
}
