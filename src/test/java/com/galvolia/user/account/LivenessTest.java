/*
 * Walks the face liveness path from the advanced-verification hub to the home page, launching each
 * started screen in turn. It checks that the detection screen finishes itself, that the upload
 * carries photo data, and that confirming the result dialog starts the home page.
 */
package com.galvolia.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;

import org.junit.Test;

public class LivenessTest extends AppTest {

    /**
     * Job 21 (offline liveness): from the hub's face way, start, the detection passes (stand-in camera), the photo
     * is uploaded for review and "我知道了" returns to the home page.
     */
    @Test
    public void faceLivenessUploadsPhoto() {
        Host.signIn();
        Host.data("backend-account-auth2");
        Activity hub = Host.route("/user/authAdvanceActivity");
        // The face entry is tapped only once the todayTimes label has text, that is, after the hub
        // has shown its loaded data.
        Host.waitUntil(() -> ((TextView) Host.find(Ui.root(hub), "todayTimes")).length() > 0);
        Ui.tap(hub, "faceLayout");
        Host.waitUntil(() -> Host.peekStarted() != null);
        Activity home = Host.launch(Host.nextStarted());
        Ui.tap(home, "btn_start");
        Activity detection = Host.launch(Host.nextStarted());
        Host.waitUntil(() -> Host.peekStarted() != null);
        // Detection finishes itself as soon as it starts the success screen, so the flow never
        // returns to it.
        assertTrue(detection.isFinishing());
        Activity success = Host.launch(Host.nextStarted());
        Ui.tap(success, "btn_sure");
        Host.waitUntil(() -> Ui.dialogWith("认证成功") != null);
        String photo = backend.last("/hq11-user/authHighForSdk").params.get("videoB64");
        // A length above 100 only shows that some encoded image was sent, not what it holds.
        assertTrue(photo.length() > 100);
        Ui.tapText(Ui.root(Ui.dialogWith("认证成功")), "我知道了");
        // The home page start is checked only after 3000 ms of idle time, so a delayed start is
        // still caught.
        Host.idleFor(3000);
        assertEquals("com.galvolia.travel.ui.activity.HomePageActivity", Host.nextStarted().getComponent().getClassName());
        assertTrue(success.isFinishing());
    }
}
