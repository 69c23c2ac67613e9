package com.galvolia.user.assets;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.obriren.core.manager.ARouterUtil;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.BackendServer;

/** Base of the asset, wallet, income and node tests: signed in, the stand-in answering from the asset data. */
public abstract class AssetsTest extends AppTest {

    @Before
    public void signIn() {
        Host.data(dataDirs());
        Host.signIn();
    }

    /** The data folders looked up before the common test data. */
    protected String[] dataDirs() {
        return new String[]{"backend-assets-data"};
    }

    /** Opens a route with extras as the app does, and starts the activity it asks for. */
    protected static <T extends Activity> T route(String path, Map<String, Object> extras) {
        ARouterUtil.starActivity(path, extras);
        Intent intent = Host.nextStarted();
        assertNotNull("no activity started for " + path, intent);
        return Host.launch(intent);
    }

    /** Waits until the backend got a request whose path ends so, and its answer has reached the screen. */
    protected BackendServer.Request request(String pathEnd) {
        waitFor(() -> backend.last(pathEnd) != null);
        settle();
        return backend.last(pathEnd);
    }

    /** Lets replies on their way reach the main looper. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 400;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Waits until the screen shows this text. */
    protected static void shows(View root, String text) {
        waitFor(() -> Host.texts(root).contains(text));
    }

    /** Like Host.waitUntil, and the main looper's clock moves on meanwhile (posted delays run). */
    protected static void waitFor(java.util.function.BooleanSupplier condition) {
        Host.await(condition);
    }

    protected static List<String> texts(Activity a) {
        return Host.texts(a.getWindow().getDecorView());
    }

    protected static List<String> texts(Dialog d) {
        return Host.texts(d.getWindow().getDecorView());
    }

    protected static View root(Activity a) {
        return Host.root(a);
    }

    /** A user's tap on a view: the click goes to the view itself or the nearest parent that takes clicks. */
    protected static void tap(View v) {
        assertNotNull(v);
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        Host.idleFor(50);
    }

    protected static void tapText(View root, String text) {
        View v = Host.withText(root, text);
        assertNotNull("no view shows " + text, v);
        tap(v);
    }

    protected static void tapId(View root, String id) {
        View v = Host.find(root, id);
        assertNotNull("no view " + id, v);
        tap(v);
    }

    protected static void type(EditText edit, String text) {
        edit.requestFocus();
        edit.setText(text);
        Host.idleFor(50);
    }

    /** Enters a password on the safe-password keypad that is showing. */
    protected static void keypad(String digits) {
        Dialog d = Host.dialog();
        assertNotNull("no keypad showing", d);
        View keys = Host.find(d.getWindow().getDecorView(), "keyboard_layout");
        for (char c : digits.toCharArray()) tapText(keys, String.valueOf(c));
    }

    protected static String toast() {
        Host.idleFor(50);
        return ShadowToast.getTextOfLatestToast();
    }

    /** How many requests the backend got on paths ending so. */
    protected int count(String pathEnd) {
        int n = 0;
        for (BackendServer.Request r : backend.requests()) if (r.path.endsWith(pathEnd)) n++;
        return n;
    }
}
