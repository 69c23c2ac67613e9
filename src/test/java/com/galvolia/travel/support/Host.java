package com.galvolia.travel.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.obriren.core.base.BaseApplication;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.dialog.CommitLogoutDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.SpUtsil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.BackendServer;

/** The host's part for tests and the start: the backend stand-in, the main looper, started activities, screens. */
public final class Host {
    /** The port the manifest's HTTP_PORT names. */
    public static final int PORT = 18080;
    /** The stand-in's answers for tests, looked up before the shipped ones. */
    public static final File TEST_DATA = new File("src/test/resources/backend");
    private static BackendServer server;
    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    private Host() {
    }

    /** The backend stand-in, started once per JVM with the shipped data and the test data (system property). */
    public static synchronized BackendServer backend() {
        if (server == null) {
            try {
                server = new BackendServer(port(), new File("stubs/standin/data")).start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** The port the stand-in listens on: -Dbackend.port=N lets two test runs share this machine. */
    public static int port() {
        return Integer.getInteger("backend.port", PORT);
    }

    /** startHost() for a test: the stand-in answers from the test data first. */
    public static void startProcess() {
        data();
        startHost();
    }

    /**
     * The stand-in answers from these folders under src/test/resources first (e.g. a folder of other answers for
     * one test), then from the common test data.
     */
    public static void data(String... dirs) {
        StringBuilder path = new StringBuilder();
        for (String dir : dirs) path.append(new File(TEST_DATA.getParentFile(), dir).getPath()).append(File.pathSeparator);
        System.setProperty(BackendServer.DATA_PROPERTY, path.append(TEST_DATA.getPath()).toString());
    }

    /** What the platform does at process start and Robolectric leaves out; points the app at the stand-in. */
    public static void startHost() {
        backend();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".lifecycle-process");
        BaseApplication.getInstance().http_port = String.valueOf(port());
        // ProcessLifecycleOwner is one per JVM: a new process has no activity started yet
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        // A fresh process: ARouterUtil's guard against a double tap (the last page opened) starts empty, and so do
        // FileProvider's cache of its roots (folders of the previous test) and the app's tap and dialog guards.
        try {
            java.lang.reflect.Field page = ARouterUtil.class.getDeclaredField("PAGE");
            page.setAccessible(true);
            page.set(null, "");
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            FunctionUtil.lastClickTime = 0;
            ReflectionHelpers.setStaticField(CommitLogoutDialog.class, "lastShowTime", 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The app's data folder a phone has from the install (traveling's DBManager copies its city database there).
        new File("/data/data/" + RuntimeEnvironment.getApplication().getPackageName()).mkdirs();
    }

    /** The state a login leaves (LoginActivity stores these): consent given, first start done, logged in. */
    public static void signIn() {
        SpUtsil.putInt2("VERSION_CODE", FunctionUtil.getVersionCode(RuntimeEnvironment.getApplication()));
        try {
            String user = new String(Files.readAllBytes(new File(TEST_DATA, "hq11-user/v1/user/findMyPersonalCenter.json").toPath()),
                    StandardCharsets.UTF_8);
            SpUtsil.putBoolean2("AGREE_PRIVACY_AGREEMENT", true);
            SpUtsil.putBoolean2("is_first_come", true);
            SpUtsil.putString2("LOGIN_MODE", "{\"code\":\"200\",\"data\":{\"jwtToken\":\"token-1001\",\"userId\":\"1001\"}}");
            SpUtsil.putString2("USER_ID", "1001");
            SpUtsil.putString2("authorization", "token-1001");
            SpUtsil.putString2("USER_INFO", user);
            SpUtsil.putString2("HAS_CONVERT_PWD", "1");
            BaseApplication.getInstance().setLogin(true);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a route as the app does (ARouterUtil) and starts the activity it asks for. */
    public static <T extends Activity> T route(String path) {
        ARouterUtil.starActivity(path);
        Intent intent = nextStarted();
        if (intent == null) throw new AssertionError("no activity started for " + path);
        return launch(intent);
    }

    /** Runs the main looper, letting background threads (network) post to it, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            pause(20);
        }
    }

    /** Like waitUntil, and the main looper's clock moves on meanwhile (posted delays run). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            idleFor(20);
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            pause(10);
        }
    }

    /**
     * Scrolls a list until it rests at its end. Rows grow while their images load, so a drag that follows at
     * once, before another image lands, starts at the end.
     */
    public static void scrollToEnd(RecyclerView list) {
        await(() -> {
            list.scrollBy(0, 1000);
            idleFor(50);
            return !list.canScrollVertically(1);
        });
    }

    /** A user's swipe up at the end of a list (the refresh layout then loads the next page). */
    public static void swipeUp(ViewGroup refreshLayout, RecyclerView list) {
        scrollToEnd(list);
        long t = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f, y = refreshLayout.getHeight() / 2f;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 200, 0));
        idleFor(50);
    }

    /** Runs the main looper until the stand-in has had no new request for a while (the replies handled). */
    public static void settle() {
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20000;
        while (System.currentTimeMillis() < end) {
            idleFor(50);
            int now = backend().requests().size();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 700) {
                return;
            }
            pause(20);
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** What the screen shows. */
    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** What the dialog shows. */
    public static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** Lets posted work run for the given time of the main looper's clock. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next activity the app asked to start, left in the queue, or null. */
    public static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Starts the activity of an intent the app sent, as the platform does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
            LAUNCHED.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Ends the activities a test started, as the platform does when their process goes. */
    public static void endActivities() {
        for (int i = LAUNCHED.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = LAUNCHED.get(i);
            if (controller.get().isDestroyed()) continue;
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // an activity the test already ended part of the way
            }
        }
        LAUNCHED.clear();
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The texts a user sees under a view. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The first visible view under root whose id has the given resource name. */
    public static View find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /** Whether a user sees the view: shown, and drawn with a size once the main looper has laid it out. */
    public static boolean drawn(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        return v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
    }

    /** Fails unless each view of these id names under root is drawn (see drawn). */
    public static void assertDrawn(View root, String... idNames) {
        for (String idName : idNames) {
            View v = find(root, idName);
            if (!drawn(v)) throw new AssertionError(idName + " is not drawn" + (v == null ? "" : ": " + v.getWidth() + "x" + v.getHeight()));
        }
    }

    /** The first visible view under root that shows exactly this text (what a user taps). */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Writes a PNG of a view tree (software drawing). */
    public static void png(View root, File file) throws IOException {
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
