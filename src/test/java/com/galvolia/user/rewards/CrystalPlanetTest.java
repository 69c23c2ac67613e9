/*
 * Covers the crystal planet screen: its crystal totals, the daily task list queried by crystal
 * type and activity type, what each task button does, and the guide article. open() grants
 * permissions, signs in, routes and waits for the totals and the first task load. Rows are
 * addressed by position, so the tests depend on the default data's order. Row 0 opens travel
 * notes, 1 the task page, 2 is an ad task, 3 a reward to claim and 5 a classroom task.
 */
package com.galvolia.user.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obriren.ui.camera.global.Constant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 65-68: crystal planet totals and daily tasks, an ad task, claiming a reward, the planet guide. */
public class CrystalPlanetTest extends AppTest {

    private Activity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host.signIn();
        Activity screen = Host.route("/user/crystalPlanetActivity");
        Ui.await(backend, "/crystalHomePageByType");
        Ui.await(backend, "/insterCrystalDailyTask");
        return screen;
    }

    /**
     * The task list, looked up again on each call so a reloaded list is read as it is now drawn.
     */
    private static RecyclerView tasks(Activity screen) {
        return (RecyclerView) Host.find(Ui.root(screen), "recycler");
    }

    @Test
    public void showsTotalsAndTasksPerCrystalAndTab() {
        Activity screen = open();
        View root = Ui.root(screen);
        // The page visit is recorded with viewType 6, and 12 is the first crystal's total.
        assertEquals("6", backend.last("/savePageAccessStatisticsRecord").params.get("viewType"));
        assertTrue(Host.texts(root).toString(), Host.texts(root).contains("12"));
        String rows = Ui.rows(tasks(screen));
        assertTrue(rows, rows.contains("浏览游记(0/1)") && rows.contains("去完成"));
        assertTrue(rows, rows.contains("每日签到(1/1)") && rows.contains("领取") && rows.contains("+1.5"));
        assertTrue(rows, rows.contains("分享好友(1/1)") && rows.contains("已领取"));

        // Each switch reloads the tasks. Yellow sends crystalType 3 with activityType 2, and
        // tapping countText keeps 3 but sends 1. White then sends crystalType 2 with activityType
        // back at 2.
        Ui.tapId(root, "yellowCrystalBtn");
        BackendServerAssert.params(Ui.await(backend, "/insterCrystalDailyTask"), "crystalType", "3", "activityType", "2");
        assertTrue(Host.texts(root).toString(), Host.texts(root).contains("40"));
        Ui.tapId(root, "countText");
        BackendServerAssert.params(Ui.await(backend, "/insterCrystalDailyTask"), "crystalType", "3", "activityType", "1");
        Ui.tapId(root, "whiteCrystalBtn");
        BackendServerAssert.params(Ui.await(backend, "/insterCrystalDailyTask"), "crystalType", "2", "activityType", "2");
        assertTrue(Host.texts(root).contains("7"));
    }

    @Test
    public void goDoATaskOpensItsPage() {
        Activity screen = open();
        Ui.tapInRow(tasks(screen), 0, "actionBtn");
        Intent page = Host.nextStarted();
        // The travel-notes task opens that screen with type "1".
        assertEquals("com.galvolia.traveling.activity.TravelNotesActivity", page.getComponent().getClassName());
        assertEquals("1", page.getStringExtra("type"));
        // A second task tap within a second of real time would be refused, so the test waits
        // first.
        Ui.waitReal(1100);
        Ui.tapInRow(tasks(screen), 1, "actionBtn");
        assertEquals("com.galvolia.task.ui.activity.TaskActivity", Host.nextStarted().getComponent().getClassName());

        // back on the page, the list is loaded again
        backend.clear();
        // Resuming the activity again is enough for it to reload the task list.
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnResume(screen);
        Ui.await(backend, "/insterCrystalDailyTask");

        // a classroom task goes back to the home page's classroom tab
        java.util.List<String> homeTab = new java.util.ArrayList<>();
        // The observer collects the values posted on the home update channel, and the assertion
        // below checks them.
        LiveEventBus.get(Constant.UPDATE_GET_HOME, String.class).observeForever(homeTab::add);
        Ui.waitReal(1100);
        Ui.tapInRow(tasks(screen), 5, "actionBtn");
        Ui.settle();
        // The classroom task posts 2 once on that channel and then finishes the screen.
        assertEquals("[2]", homeTab.toString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAdTaskWhoseAdsNeverFillEndsWithoutProgress() {
        Activity screen = open();
        Ui.tapInRow(tasks(screen), 2, "actionBtn");
        Ui.settle();
        // The ad never fills, so the task gets no progress update and no screen is started.
        assertEquals("广告正在准备中，请稍候再试（1000001）", Ui.toast());
        assertNull(backend.last("/updateReadNum"));
        assertNull(Host.nextStarted());
    }

    @Test
    public void claimingARewardShowsWhatWasReceived() {
        Activity screen = open();
        backend.clear();
        // Row 3 can be claimed. Its crystal manage id and task id are both sent.
        Ui.tapInRow(tasks(screen), 3, "actionBtn");
        BackendServerAssert.params(Ui.await(backend, "/receiveCrystalTask"), "crystalManageId", "m-4", "id", "t-4");
        Dialog received = Ui.dialogWith("+2");
        assertNotNull(received);
        // The dialog is titled with +2 and also lists the +1.5 shown on the row.
        assertTrue(Host.texts(Ui.root(received)).contains("+1.5"));
        backend.clear();
        // Closing the dialog reloads both the totals and the task list.
        Ui.tapId(Ui.root(received), "commit2");
        Ui.await(backend, "/crystalHomePageByType");
        Ui.await(backend, "/insterCrystalDailyTask");
    }

    @Test
    public void theGuideShowsTheArticle() {
        Host.data("backend-rewards-articles");
        Activity screen = open();
        Ui.tap(Ui.root(screen), "攻略");
        Activity guide = Host.launch(Host.nextStarted());
        // The crystal planet guide asks for displayLocation 1, and the article body is loaded as
        // HTML data.
        assertEquals("1", Ui.await(backend, "/articleConfig/findArticleConfig").params.get("displayLocation"));
        android.webkit.WebView web = (android.webkit.WebView) Host.find(Ui.root(guide), "web");
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("攻略正文"));
    }
}
