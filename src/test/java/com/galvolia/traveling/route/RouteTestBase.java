package com.galvolia.traveling.route;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.SplashActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.ThreadUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import standin.BackendServer;

/** What the route and order tests share: finding what a user sees and taps on these screens. */
abstract class RouteTestBase extends AppTest {

    /** Starts the activity of an intent the app sent, as the platform does. */
    <T extends Activity> T launch(Intent intent) {
        return Host.launch(intent);
    }

    /** Opens a route as the app does (ARouterUtil) and starts the activity it asks for. */
    <T extends Activity> T route(String path) {
        ARouterUtil.starActivity(path);
        return launch(started());
    }

    /** Starts the app from its launcher (signed in: the splash opens the home page) and returns the home page. */
    <T extends Activity> T launchApp() {
        launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        return launch(started());
    }

    static View root(Activity activity) {
        return Host.root(activity);
    }

    /** The view that takes a tap on this one: itself or the row or panel around it that listens. */
    static View row(View view) {
        while (!view.isClickable() && !(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Waits (main looper and network) until the text shows under root, and returns its view. */
    static View shown(View root, String text) {
        Host.waitUntil(() -> Host.withText(root, text) != null);
        return Host.withText(root, text);
    }

    /** Taps the view showing this text (or the row or panel around it that listens), then lets the screen update. */
    static void tap(View root, String text) {
        View view = Host.withText(root, text);
        assertNotNull("no visible \"" + text + "\"", view);
        press(row(view));
    }

    /** Taps a view, then runs what the tap posted (broadcasts, layout). */
    static void press(View view) {
        view.performClick();
        Host.idleFor(100);
    }

    /** The root of the dialog showing now. */
    static View dialogRoot() {
        Dialog dialog = Host.dialog();
        assertNotNull("no dialog showing", dialog);
        return Host.root(dialog);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the request to a path (ending) and returns it. */
    BackendServer.Request request(String pathEnd) {
        Host.waitUntil(() -> backend.last(pathEnd) != null);
        return backend.last(pathEnd);
    }

    /** Waits for the request to a path, then lets its reply reach the screen (a second of real time, main looper running). */
    void answered(String pathEnd) {
        request(pathEnd);
        long end = System.currentTimeMillis() + 1000;
        Host.waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Waits (letting delayed work run too) until the app asks for an activity, and returns that intent (left unstarted). */
    static Intent started() {
        Host.waitUntil(() -> {
            Host.idleFor(50);
            return Host.peekStarted() != null;
        });
        return Host.nextStarted();
    }

    /** The route list (the home tile's screen) opened by its route, then the route page of one row. */
    Activity openRoute(String name) {
        Activity list = route("/travel/travelActivity");
        press(row(shown(root(list), name)));
        return launch(started());
    }

    /** The order page as the route page opens it after creating the order. */
    Activity openOrder(String route, String id, String travelType) {
        Map<String, Object> extras = ARouterUtil.getMap();
        extras.put("id", id);
        extras.put("travelType", travelType);
        ARouterUtil.starActivity(route, extras);
        return launch(started());
    }

    /** Lets the Alipay SDK (on the app's worker thread) answer and the screen take the answer. */
    static void alipayAnswers() {
        ThreadPoolExecutor worker = (ThreadPoolExecutor) ThreadUtils.getExecutor();
        Host.waitUntil(() -> worker.getActiveCount() == 0);
        Host.idleFor(100);
    }

    /** Types the six digits of the safe password on the keypad dialog. */
    static void enterSafePassword() {
        View keypad = dialogRoot();
        for (String digit : new String[]{"1", "2", "3", "4", "5", "6"}) Host.withText(keypad, digit).performClick();
        Host.idleFor(100);
    }
}
