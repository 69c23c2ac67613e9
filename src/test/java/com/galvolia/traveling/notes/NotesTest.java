package com.galvolia.traveling.notes;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.obriren.core.manager.ARouterUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Base of the travel-note tests: signed in, the backend answering from backend-notes first. */
public abstract class NotesTest extends AppTest {

    @Before
    public void notesData() {
        Host.data("backend-notes");
        Host.signIn();
    }

    /** Starts the activity of an intent the app sent, as the platform does. */
    protected static <T extends Activity> T launch(Intent intent) {
        return Host.launch(intent);
    }

    /** Opens a route with extras (key, value, ...) as the app does and starts the activity it asks for. */
    protected static <T extends Activity> T open(String path, Object... extras) {
        Map<String, Object> map = ARouterUtil.getMap();
        for (int i = 0; i < extras.length; i += 2) map.put((String) extras[i], extras[i + 1]);
        ARouterUtil.starActivity(path, map);
        Intent intent = Host.nextStarted();
        if (intent == null) throw new AssertionError("no activity started for " + path);
        return launch(intent);
    }

    /** The next screen of this class the app asked to start (others started before it, e.g. the photo picker, skipped). */
    protected static Intent nextStarted(String className) {
        Intent[] found = new Intent[1];
        try {
            await(() -> {
                Intent next = Host.nextStarted();
                if (next != null && next.getComponent().getClassName().endsWith("." + className)) found[0] = next;
                return found[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(className + " was not started");
        }
        return found[0];
    }

    /** The next screen of this class an activity asked to start for a result (others skipped), waiting for it. */
    protected static ShadowActivity.IntentForResult startedForResult(Activity activity, String className) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        try {
            await(() -> {
                ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
                if (next != null && next.intent.getComponent().getClassName().endsWith("." + className)) found[0] = next;
                return found[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(className + " was not started for a result");
        }
        return found[0];
    }

    protected static View root(Activity activity) {
        return Host.root(activity);
    }

    protected static void await(java.util.function.BooleanSupplier condition) {
        Host.await(condition);
    }

    protected static void settle() {
        Host.settle();
    }

    /** Waits for a request to a path that ends so and returns its parameters. */
    protected Map<String, String> waitFor(String pathEnd) {
        try {
            await(() -> backend.last(pathEnd) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no request to " + pathEnd + "; toast " + ShadowToast.getTextOfLatestToast()
                    + "; requests " + backend.requests());
        }
        return backend.last(pathEnd).params;
    }

    /** Waits until a view under root shows this text. */
    protected static View waitText(View root, String text) {
        try {
            await(() -> Host.withText(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no view shows " + text + " among " + Host.texts(root) + "; requests " + Host.backend().requests());
        }
        return Host.withText(root, text);
    }

    /** Waits until the text field with this id holds this text. */
    protected static void waitField(View root, String id, String text) {
        await(() -> text.equals(((android.widget.TextView) Host.find(root, id)).getText().toString()));
    }

    /** The item view of a list row that shows this text. */
    protected static View row(View root, String text) {
        View v = waitText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The text of the last toast. */
    protected static String toast() {
        Host.idleFor(100);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view showing this text in the dialog on screen. */
    protected static void tapInDialog(String text) {
        View[] found = new View[1];
        try {
            await(() -> (found[0] = inDialog(text)) != null);
        } catch (AssertionError e) {
            StringBuilder seen = new StringBuilder();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) seen.append(Host.texts(d.getWindow().getDecorView()));
            }
            throw new AssertionError("no dialog on screen shows " + text + "; showing: " + seen);
        }
        tap(found[0]);
    }

    /** The view showing this text in the newest dialog on screen that shows it, or null. */
    private static View inDialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (!shown.get(i).isShowing()) continue;
            View v = Host.withText(shown.get(i).getWindow().getDecorView(), text);
            if (v != null) return v;
        }
        return null;
    }

    /** A user's tap on a view: it reaches the view itself or the nearest parent that listens for clicks. */
    protected static void tap(View v) {
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        Host.idleFor(100);
    }

    /**
     * The user grants storage, taps a view that opens the camera-or-album dialog, picks "album" and chooses n
     * photos there (PNG files made here); the picker's answer goes back to the screen. Returns the picker's intent.
     */
    protected static Intent pickPhotos(Activity activity, View opener, int n) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The picker ignores an opening within 800 ms of the last one (a double tap).
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        opener.performClick();
        Host.idleFor(100);
        Dialog dialog = Host.dialog();
        if (dialog == null) throw new AssertionError("no camera-or-album dialog");
        Host.find(dialog.getWindow().getDecorView(), "album").performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        while (picker != null && !picker.intent.getComponent().getClassName().endsWith("PictureSelectorActivity")) {
            picker = shadowOf(activity).getNextStartedActivityForResult();
        }
        if (picker == null) throw new AssertionError("the album did not open");
        List<LocalMedia> chosen = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            String path = photo("photo" + System.nanoTime() + ".png").getPath();
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setAndroidQToPath(path);
            media.setCompressed(true);
            media.setCompressPath(path);
            media.setWidth(40);
            media.setHeight(30);
            media.setMimeType("image/png");
            chosen.add(media);
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        Host.idleFor(100);
        return picker.intent;
    }

    /** A small PNG photo in the app's cache folder. */
    protected static File photo(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** A user's upward drag over a view. */
    protected static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 100, 0));
        Host.idleFor(100);
    }
}
