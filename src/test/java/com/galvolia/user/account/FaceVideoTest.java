/*
 * Records and submits the two-action face video, with Robolectric shadows in place of the camera.
 * A front camera is registered, the preview surface callbacks are fired by hand, and the test
 * writes the recorded file itself at the app's video path. Host.idleFor moves time on so the
 * recording runs out. After that the commit button shows, and the authHigh request is checked.
 */
package com.galvolia.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.obriren.ui.video.util.FileUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.io.FileOutputStream;
import java.io.IOException;

import standin.BackendServer;

public class FaceVideoTest extends AppTest {

    /**
     * Job 21 (two-action video, from its own route: no screen opens it): the two actions are named, a long press
     * records for eight seconds with the front camera, and the video is sent for review with both actions.
     */
    @Test
    public void recordTwoActionVideoAndSubmit() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers camera 0 as front-facing, so the recording screen finds a front camera.
        ShadowCamera.addCameraInfo(0, front);
        Host.signIn();
        Activity start = Host.route("/user/authAdvanceFaceActivity");
        Ui.tap(start, "beginBtn");
        Activity record = Host.launch(Host.nextStarted());
        String actions = ((TextView) Host.find(Ui.root(record), "actionText")).getText().toString();
        // The two actions are drawn from four, so the check accepts any pair.
        assertTrue(actions, actions.matches("3-8s的(点头|摇头|眨眼|张嘴)及(点头|摇头|眨眼|张嘴)"));

        // the platform creates the preview surface: the front camera opens
        SurfaceView preview = (SurfaceView) Host.find(Ui.root(record), "camera");
        SurfaceHolder holder = preview.getHolder();
        // Robolectric creates no surface itself; calling each registered callback's surfaceCreated
        // is what opens the camera.
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(holder);
        // Gives the preview setup time to run before the button label is read.
        Host.idleFor(4000);
        View button = Host.find(Ui.root(record), "beginBtn");
        assertEquals("长按录制", ((TextView) button).getText().toString());
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, so the button counts as held for the whole recording.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Host.idleFor(2000);
        // what the camera records while the button is held
        try (FileOutputStream video = new FileOutputStream(FileUtil.getVideoSavePath())) {
            // 2048 zero bytes encode to 2732 Base64 characters, 4 × ceil(2048 / 3), which clears
            // the length check below.
            video.write(new byte[2048]);
        }
        // Eight more seconds let the recording end and show the commit button.
        Host.idleFor(8000);
        assertEquals(View.VISIBLE, Host.find(Ui.root(record), "commitBtn").getVisibility());
        Ui.tap(record, "commitBtn");
        Host.waitUntil(() -> backend.last("/hq11-user/authHigh") != null);
        BackendServer.Request sent = backend.last("/hq11-user/authHigh");
        assertEquals("1", sent.params.get("seniorType"));
        // The actions are sent as two codes joined by a comma.
        assertTrue(sent.params.get("actionTypes").matches("(nod|shake|blink|mouth),(nod|shake|blink|mouth)"));
        assertTrue(sent.params.get("videoB64").length() > 2000);
        Host.waitUntil(() -> "提交审核成功！".equals(Ui.toast()));
    }
}
