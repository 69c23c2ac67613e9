/*
 * Drives the activity center screen under Robolectric. One test reaches the screen the way a user
 * does, through the splash screen and the home page's function grid; the other two route straight
 * to it. Each test checks what the screen asks of the backend, what it draws, and which screen the
 * next started intent opens. Intents are read one at a time from Host. The error test picks the
 * "backend-rewards-fail" data set before the screen opens.
 */
package com.galvolia.user.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.HomePageActivity;
import com.galvolia.travel.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 61: the activity center, reached from the home tab's function grid. */
public class ActivityCenterTest extends AppTest {

    /**
     * Signs in first, then follows the splash's queued intent to the home page. After clicking the
     * grid entry it skips started intents until one names ActivityCenterActivity. Returns that
     * activity launched, or fails if the click started none.
     */
    private Activity openFromHome() {
        Host.signIn();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // The splash starts its next screen later, not during setup, so the test waits until an
        // intent is queued before taking it.
        Host.waitUntil(() -> Host.peekStarted() != null);
        HomePageActivity home = Host.launch(Host.nextStarted());
        Ui.settle();
        View entry = Host.withText(Ui.root(home), "活动中心");
        assertNotNull("the home grid shows the activity center", entry);
        while (!(entry.getParent() instanceof RecyclerView)) entry = (View) entry.getParent();
        // The loop above climbs from the label to the grid cell, the direct child of the
        // RecyclerView, because the click that opens the screen is handled on the cell and not on
        // the text.
        entry.performClick();
        Intent started = Host.nextStarted();
        // Other intents may be queued ahead of the activity center. A null from Host.nextStarted
        // ends the loop, and the assertion below then fails.
        while (started != null && !started.getComponent().getClassName().endsWith("ActivityCenterActivity")) {
            started = Host.nextStarted();
        }
        assertNotNull("the grid opens the activity center", started);
        return Host.launch(started);
    }

    @Test
    public void listsActivitiesAndOpensThem() {
        Activity center = openFromHome();
        // Waiting for the list request makes the rows read below come from its response.
        Ui.await(backend, "/activityNewUser/activityList");
        Host.assertDrawn(Ui.root(center), "actionBack");
        RecyclerView list = (RecyclerView) Host.find(Ui.root(center), "recyclerView");
        String rows = Ui.rows(list);
        assertTrue(rows, rows.contains("春季盲盒节") && rows.contains("进行中"));
        assertTrue(rows, rows.contains("新人有礼") && rows.contains("已结束"));

        // pulling down reloads the list, again and again
        for (int pull = 0; pull < 2; pull++) {
            // Recorded requests are cleared each round so the await below needs a new list
            // request, not the one from the first load or the previous pull.
            backend.clear();
            Ui.pullDown(list);
            Ui.await(backend, "/activityNewUser/activityList");
        }

        // jumpType "1": the server's route inside the app, with the activity's id
        Ui.row(list, 0).performClick();
        // Row 0 has jumpType "1", so the intent names the in-app screen and carries the row's id,
        // 31.
        Intent inApp = Host.nextStarted();
        assertEquals("com.galvolia.user.ui.activity.BlindBoxActivity", inApp.getComponent().getClassName());
        assertEquals("31", inApp.getStringExtra("id"));
        // any other jumpType: the web page with the link
        Ui.row(list, 1).performClick();
        Intent web = Host.nextStarted();
        // Row 1 has another jumpType, so it opens the web page; the link ends in that row's id,
        // 32.
        assertEquals("http://127.0.0.1/activity/32", web.getStringExtra("URI_NEW"));
    }

    @Test
    public void shortcutsOpenSignInCheckInAndTasks() {
        Host.signIn();
        // Routing straight to the screen skips the home page, and no list request is awaited
        // before the shortcuts are tapped.
        Activity center = Host.route("/user/activityCenterActivity");
        Ui.tap(Ui.root(center), "签到");
        assertEquals("com.galvolia.user.ui.activity.SignInActivity", Host.nextStarted().getComponent().getClassName());
        Ui.tap(Ui.root(center), "打卡");
        assertEquals("com.galvolia.user.ui.activity.CheckInActivity", Host.nextStarted().getComponent().getClassName());
        Ui.tap(Ui.root(center), "任务");
        assertEquals("com.galvolia.task.ui.activity.TaskActivity", Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void errorShowsTheEmptyView() {
        // The failing data set is chosen before the screen opens, so the screen's very first list
        // request fails.
        Host.data("backend-rewards-fail");
        Activity center = Host.route("/user/activityCenterActivity");
        Ui.await(backend, "/activityNewUser/activityList");
        assertEquals("活动已下线", Ui.toast());
        // On failure the list container is hidden and the empty view shown in its place.
        assertEquals(View.GONE, Host.find(Ui.root(center), "llActivityList").getVisibility());
        assertEquals(View.VISIBLE, Host.find(Ui.root(center), "llEmpty").getVisibility());
    }
}
