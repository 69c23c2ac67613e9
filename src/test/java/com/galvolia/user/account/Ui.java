/*
 * Static helpers that act as a user on the account screens under Robolectric: they find views
 * through Host by id name or by shown text, tap them, type into them, pick list items and fake a
 * camera app. The camera helpers go in order. installCameraApp lets the capture intent resolve,
 * the screen starts it, and takePhoto takes that intent from Host.nextStarted, writes a JPEG where
 * EXTRA_OUTPUT points and returns RESULT_OK. The image-check helpers search every showing dialog
 * for one that holds a SeekBar, wait for it, and then either drag the slider or ask for a new
 * picture and wait for the backend to see the fetch.
 */
package com.galvolia.user.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.Host;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import standin.BackendServer;

/** What a user does on the account screens: type, tap, drag the slider of the image check. */
final class Ui {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private Ui() {
    }

    static View root(Activity activity) {
        return Host.root(activity);
    }

    static View root(Dialog dialog) {
        return Host.root(dialog);
    }

    /** Types into the field with this id name. */
    static void type(Activity activity, String idName, String text) {
        ((EditText) Host.find(root(activity), idName)).setText(text);
    }

    static void tap(Activity activity, String idName) {
        View v = Host.find(root(activity), idName);
        // Fails with the id name instead of a NullPointerException, so a missing view is named in
        // the report.
        if (v == null) throw new AssertionError("no view " + idName);
        v.performClick();
    }

    static void tapText(View root, String text) {
        View v = Host.withText(root, text);
        // Puts every text under the root into the message, so a failed lookup shows what was on
        // screen.
        if (v == null) throw new AssertionError("no view shows " + text + " in " + Host.texts(root));
        v.performClick();
    }

    /** The showing dialog that shows this text, or null. */
    static Dialog dialogWith(String text) {
        // The shadow's list also keeps dialogs that were shown and later dismissed, hence the
        // isShowing check.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Host.withText(root(d), text) != null) return d;
        }
        return null;
    }

    /** Taps the item at this position of the list with this id name. */
    static void tapItem(View root, String idName, int position) {
        RecyclerView list = (RecyclerView) Host.find(root, idName);
        // Waits until the adapter holds more than position items; for position 2 that means a
        // count of at least 3.
        Host.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Measures and lays out the list at a fixed 1080x1920 so the RecyclerView binds its view
        // holders; without a layout, findViewHolderForAdapterPosition has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The phone has a camera app that answers ACTION_IMAGE_CAPTURE. */
    static void installCameraApp() {
        // Registers an activity for ACTION_IMAGE_CAPTURE with the shadow package manager, so a
        // resolve of the capture intent by the screen finds a camera.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** Acts as the camera app the screen asked for: writes a photo where it said and returns RESULT_OK. */
    static void takePhoto(Activity screen) {
        Intent capture = Host.nextStarted();
        // Fails when the last started intent is not a capture request, and prints what was started
        // instead.
        if (capture == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction())) {
            throw new AssertionError("no camera asked for: " + capture);
        }
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // Compresses a blank 64x40 bitmap at JPEG quality 90 to get real JPEG bytes that the
        // screen can decode.
        Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, 90, photo);
        // A uri with the "media" authority is answered through the shadow content resolver; any
        // other uri is mapped to a file and written to disk.
        if ("media".equals(out.getAuthority())) {
            shadowOf(screen.getContentResolver()).registerInputStream(out, new ByteArrayInputStream(photo.toByteArray()));
        } else {
            try (OutputStream os = new FileOutputStream(fileOf(screen, out))) {
                photo.writeTo(os);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        // Sends no data intent, because the photo already sits at the uri the screen chose.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /** The file behind a file:// uri or one of the app's FileProvider roots (res/xml/file_paths.xml). */
    private static File fileOf(Activity a, Uri uri) {
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        List<String> seg = uri.getPathSegments();
        File root;
        switch (seg.get(0)) {
            case "external_cache": root = a.getExternalCacheDir(); break;
            case "external_files": root = a.getExternalFilesDir(null); break;
            case "cache": root = a.getCacheDir(); break;
            default: root = a.getFilesDir(); break;
        }
        // Joins the remaining segments under that root. For example, /external_cache/photos/a.jpg
        // becomes photos/a.jpg in getExternalCacheDir(); an unknown first segment falls back to
        // getFilesDir().
        return new File(root, String.join("/", seg.subList(1, seg.size())));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the image check (a dialog with a slider), drags its slider to the middle and lets go. */
    static void slide() {
        Host.waitUntil(() -> slider() != null);
        SeekBar bar = slider();
        long t = SystemClock.uptimeMillis();
        // Every touch uses the vertical middle of the bar.
        float y = bar.getHeight() / 2f;
        // All three events share the down time t: down at the left padding, move 50 ms later to
        // half the bar's width, and up there at 100 ms. Together they make a drag from the start
        // to the middle.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
    }

    /** Asks the image check for another picture ("换一张") and waits for it to be fetched. */
    static void refreshImageCheck(BackendServer backend) {
        Host.waitUntil(() -> slider() != null);
        // Counts the image requests made before the tap, so the wait below ends only on a new
        // fetch and not on an earlier one.
        long before = backend.requests().stream().filter(r -> r.path.endsWith("/getLoginVerifyImg")).count();
        Dialog check = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Keeps the last showing dialog that holds a SeekBar, because "换一张" is looked up in
            // that dialog.
            if (d.isShowing() && seekBar(root(d)) != null) check = d;
        }
        tapText(root(check), "换一张");
        Host.waitUntil(() -> backend.requests().stream().filter(r -> r.path.endsWith("/getLoginVerifyImg")).count() > before);
        // Idles 100 ms more so the fetched picture reaches the dialog after the request has been
        // seen.
        Host.idleFor(100);
    }

    private static SeekBar slider() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            SeekBar s = d.isShowing() ? seekBar(root(d)) : null;
            if (s != null) return s;
        }
        return null;
    }

    private static SeekBar seekBar(View v) {
        // Depth-first search that returns the first SeekBar in child order, or null when the tree
        // has none.
        if (v instanceof SeekBar) return (SeekBar) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SeekBar s = seekBar(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }
}
