/*
 * Covers the advanced-authentication hub and its ID-photo screen. Host.data picks backend data
 * sets whose numbers the tests treat as states: 2 lets both ways open, 4 is under review, 5
 * approved, and 6 has today's tries used up. The hub helper signs in, sets the data, opens the
 * hub, and waits until the counts are filled before anything is asserted. Approval is checked
 * across two activities: the hub is stopped, the photo screen finishes, and then the hub is
 * resumed.
 */
package com.galvolia.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.AuthAdvanceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.BackendServer;

public class AdvancedAuthTest extends AppTest {

    private Activity hub(String data) {
        Host.signIn();
        // Data is set after signing in and before the route opens, so the hub's first queries get
        // these replies.
        Host.data(data);
        Activity hub = Host.route("/user/authAdvanceActivity");
        // Text appears in todayTimes only once the count reply has been shown.
        Host.waitUntil(() -> ((TextView) Host.find(Ui.root(hub), "todayTimes")).length() > 0);
        return hub;
    }

    private String text(Activity a, String idName) {
        return ((TextView) Host.find(Ui.root(a), idName)).getText().toString();
    }

    /** Job 19: the hub shows today's and total counts; face opens the liveness screens, ID photo its screen. */
    @Test
    public void hubShowsCountsAndOpensBothWays() throws InterruptedException {
        Activity hub = hub("backend-account-auth2");
        // Both counts come from the auth2 reply, written as "used/limit".
        assertEquals("今日识别次数：1/3", text(hub, "todayTimes"));
        assertEquals("总识别次数：2/10", text(hub, "totalTimes"));
        Ui.tap(hub, "faceLayout");
        // The face tap opens an activity from another package, so only its class name is compared.
        // nextStarted consumes the intent, so the next tap's intent is read on its own.
        Host.waitUntil(() -> Host.peekStarted() != null);
        assertEquals("com.webank.offline.livedetection.ui.activity.LiveHomeActivity", Host.nextStarted().getComponent().getClassName());
        Ui.tap(hub, "idcardLayout");
        Host.waitUntil(() -> Host.peekStarted() != null);
        assertEquals("com.galvolia.user.ui.activity.AuthAdvanceIDcardActivity", Host.nextStarted().getComponent().getClassName());
    }

    /** Under review (4) the face way is refused; with today's tries used up (6) it says so and opens nothing. */
    @Test
    public void hubRefusesFaceWhileReviewedOrUsedUp() {
        Activity hub = hub("backend-account-auth4");
        // Data 4 makes the hub show a review dialog on load; the face way is then refused with a
        // toast.
        Host.waitUntil(() -> Ui.dialogWith("正在审核中！可取消审核再重新提交或换人脸识别认证。") != null);
        Ui.tap(hub, "faceLayout");
        assertEquals("照片正在核实中，无法进行人脸识别", Ui.toast());

        Host.data("backend-account-auth6");
        // A second hub is launched by class after switching to data 6, so it loads the used-up
        // state.
        Activity failed = Host.launch(new Intent(RuntimeEnvironment.getApplication(), AuthAdvanceActivity.class));
        Host.waitUntil(() -> Ui.dialogWith("可重新提交或换人脸识别认证。") != null);
        Ui.tap(failed, "faceLayout");
        Host.waitUntil(() -> "当天次数已用完".equals(Ui.toast()));
        // With the tries used up, no activity is requested.
        assertEquals(null, Host.peekStarted());
    }

    /** Job 20: front, back and hand-held photos, then submit: three uploads and the review request. */
    @Test
    public void submitIdCardPhotos() {
        // Camera permission and a camera app are set up before the photo taps need them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Ui.installCameraApp();
        Host.signIn();
        Host.data("backend-account-auth2");
        Activity screen = Host.route("/user/authAdvanceIdcardActivity");
        // The commit button reads "提交" once the screen's state has loaded.
        Host.waitUntil(() -> "提交".equals(text(screen, "commit")));
        Ui.tap(screen, "mainLayout");
        Ui.takePhoto(screen);
        Ui.tap(screen, "antiLayout");
        Ui.takePhoto(screen);
        Ui.tap(screen, "uphandKLayout");
        Ui.takePhoto(screen);
        // The third slot shows as uploaded after the hand-held photo.
        assertEquals("已上传", text(screen, "tagTextInfo3"));
        Ui.tap(screen, "commit");
        Host.waitUntil(() -> backend.last("/authHigh") != null);
        // One upload per photo gives three, counted over every recorded request.
        assertEquals(3, backend.requests().stream().filter(r -> r.path.endsWith("/common/upload/image")).count());
        BackendServer.Request review = backend.last("/authHigh");
        assertEquals("2", review.params.get("seniorType"));
        // The hand-held image path comes from an upload reply. seniorType 2 marks the ID-photo
        // way; FaceVideoTest sends 1 for video.
        assertEquals("upload/idcard-1.jpg", review.params.get("handIdImg"));
        Host.waitUntil(() -> "提交审核成功！".equals(Ui.toast()));
    }

    /** Job 20: a pending review is cancelled after confirming; the photo screen reloads its state. */
    @Test
    public void cancelPendingReview() {
        Host.signIn();
        Host.data("backend-account-auth4");
        Activity screen = Host.route("/user/authAdvanceIdcardActivity");
        // Under review, the commit button reads "取消审核" instead of submit.
        Host.waitUntil(() -> "取消审核".equals(text(screen, "commit")));
        assertEquals("审核中", text(screen, "stateText"));
        Ui.tap(screen, "commit");
        Ui.tapText(Ui.root(Ui.dialogWith("取消审核将无法进行高级认证审核，是否继续取消?")), "确定");
        Host.waitUntil(() -> "已取消审核".equals(Ui.toast()));
        Host.idleFor(1000);
        // The reload after cancelling sends the counts query a second time, so two recorded
        // requests mean the screen refreshed. The idle before it lets that reload run.
        Host.waitUntil(() -> backend.requests().stream().filter(r -> r.path.endsWith("/queryAuthHighTimes")).count() == 2);
    }

    /** An approved review closes the photo screen, and the hub behind it closes when it comes back. */
    @Test
    public void approvedReviewClosesHub() {
        Host.signIn();
        Host.data("backend-account-auth2");
        // A controller is used so the hub's lifecycle can be driven by hand.
        ActivityController<AuthAdvanceActivity> hub = Robolectric.buildActivity(AuthAdvanceActivity.class).setup();
        // Waits for the click listener, since a tap before it is set would do nothing.
        Host.waitUntil(() -> Host.find(Ui.root(hub.get()), "idcardLayout").hasOnClickListeners());
        Ui.tap(hub.get(), "idcardLayout");
        Host.waitUntil(() -> Host.peekStarted() != null);
        // The hub is paused and stopped as when the photo screen covers it; data 5 is set before
        // that screen loads.
        hub.pause().stop();
        Host.data("backend-account-auth5");
        Activity screen = Host.launch(Host.nextStarted());
        Host.waitUntil(screen::isFinishing);
        assertEquals("高级认证审核通过", Ui.toast());
        // Bringing the hub back is what makes it finish.
        hub.restart().resume();
        assertTrue(hub.get().isFinishing());
    }
}
