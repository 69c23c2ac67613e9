/*
 * UI tests drive the backpack and asset-detail screens into their detail pages. They check the
 * requests the recorded backend receives and the texts the screens draw. Each test routes to a
 * starting activity through Host, taps an entry, launches the intent that tap started, and waits
 * on the matching backend call before reading the screen. The contribution-pool tests also go
 * through the confirm dialog. They switch the backend data set to cover the limited and empty
 * pool.
 */
package com.galvolia.user.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.ContributionPoolActivity;
import com.galvolia.user.ui.activity.MyAssetActivity;
import com.galvolia.user.ui.activity.MyAssetDetailActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Jobs 40-44: contribution score, the contribution pool and its detail, crystals and activity. */
public class DetailsTest extends AssetsTest {

    /** Taps a text on the screen and starts the activity it asks for. */
    private static <T extends Activity> T open(Activity from, String text) {
        // open works for any on-screen text whose tap starts an activity: Host.nextStarted yields
        // the intent that tap started, and launching it gives the new screen, typed by the
        // caller's variable.
        tapText(root(from), text);
        Intent next = Host.nextStarted();
        return Host.launch(next);
    }

    @Test
    public void contributionScoreDetailFromBackpack() {
        MyAssetActivity backpack = Host.route("/user/myAssetActivity");
        Activity detail = open(backpack, "贡献值明细");
        // The first page is asked for with pageIndex 1 and pageSize 10. The map must match
        // exactly, so any extra parameter fails the test.
        assertEquals(Map.of("pageIndex", "1", "pageSize", "10"), request("/contributeDetail/findContributeDetail").params);
        shows(root(detail), "Contribution 1");
        assertTrue(texts(detail).containsAll(List.of("贡献分明细", "5", "2026-04-01 10:00:00")));
    }

    @Test
    public void contributionPoolMovesUsableAmountAfterConfirm() {
        MyAssetDetailActivity assets = Host.route("/user/myAssetDetailActivity");
        ContributionPoolActivity pool = open(assets, "贡献池");
        // Waiting on the pool info call ensures the amounts are drawn before they are read.
        request("/sweetStoreReleaseInfo");
        assertTrue(texts(pool).containsAll(List.of("66", "7", "提至主账户")));

        tapText(root(pool), "提至主账户");
        Dialog confirm = Host.dialog();
        assertTrue(texts(confirm).toString(), texts(confirm).contains("确认计提"));
        // Cancelling the first confirm must send nothing, so the move request is still absent.
        // Only the second round, confirmed, posts it.
        tapText(confirm.getWindow().getDecorView(), "取消");
        assertNull(backend.last("/takeReleaseToSweetStoreType3"));
        tapText(root(pool), "提至主账户");
        tapText(Host.dialog().getWindow().getDecorView(), "确认");
        assertEquals("POST", request("/takeReleaseToSweetStoreType3").method);
        assertEquals("计提成功", toast());
    }

    @Test
    public void exhaustedOrLimitedPoolCannotBeMoved() throws InterruptedException {
        // A different backend data set is picked before the page opens, so the pool loads limited
        // and the commit button starts disabled.
        Host.data("backend-assets-pool-limited", "backend-assets-data");
        ContributionPoolActivity pool = Host.route("/user/contributionPoolActivity");
        request("/sweetStoreReleaseInfo");
        assertFalse(Host.find(root(pool), "action_commit").isEnabled());
        assertTrue(texts(pool).contains("今日计提已达上限"));

        Host.data("backend-assets-pool-empty", "backend-assets-data");
        Thread.sleep(1000);
        pool = Host.route("/user/contributionPoolActivity");
        request("/sweetStoreReleaseInfo");
        // With the empty data set the tap is refused by toast before any dialog opens.
        tapText(root(pool), "提至主账户");
        assertEquals("贡献池可提额度不足", toast());
        assertNull(Host.dialog());
    }

    @Test
    public void contributionPoolIncomeAndExpenseUseThePoolStore() {
        Host.route("/user/myAssetDetailActivity");
        // The asset detail's findMyAssets call is awaited before the pool opens. The pool's detail
        // requests then carry storeId P1.
        request("/findMyAssets");
        ContributionPoolActivity pool = Host.route("/user/contributionPoolActivity");
        Host.assertDrawn(root(pool), "action_back");
        tapId(root(pool), "action_goto_contribution_pool_detail");
        Activity detail = Host.launch(Host.nextStarted());
        shows(root(detail), "+1");
        Host.assertDrawn(root(detail), "action_income", "action_outlay");
        tapId(root(detail), "action_outlay");
        shows(root(detail), "-1");
        assertEquals("P1", backend.last("/findSweetStoreDetail").params.get("storeId"));
        List<String> marks = new java.util.ArrayList<>();
        // Every recorded detail request is scanned, so mark values 2 and 1 must both have been
        // sent, in any order, once income and then outlay were shown.
        for (standin.BackendServer.Request r : backend.requests()) {
            if (r.path.endsWith("/findSweetStoreDetail")) marks.add(r.params.get("mark"));
        }
        assertTrue(marks.toString(), marks.containsAll(List.of("2", "1")));
    }

    @Test
    public void crystalDetailShowsTypeAndIncomeExpenseTabs() {
        MyAssetActivity backpack = Host.route("/user/myAssetActivity");
        Activity crystals = open(backpack, "白水晶明细");
        assertTrue(texts(crystals).contains("白水晶明细"));
        shows(root(crystals), "Crystal task 0");
        shows(root(crystals), "+2");
        // The crystal list asks for crystalType 2. After the second tab is tapped the pager sits
        // at index 1, and waitFor polls for a later request with flowType 2.
        assertEquals("2", backend.last("/findUserCrystalAssetDetail").params.get("crystalType"));
        tapId(root(crystals), "tabItem2Layout");
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) Host.find(root(crystals), "mViewPage")).getCurrentItem());
        waitFor(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/findUserCrystalAssetDetail")
                && "2".equals(r.params.get("flowType"))));
    }

    @Test
    public void activityDetailFromBackpack() {
        MyAssetActivity backpack = Host.route("/user/myAssetActivity");
        Activity activity = open(backpack, "活跃度明细");
        // This endpoint pages with page and size rather than pageIndex and pageSize.
        assertEquals(Map.of("page", "1", "size", "10"), request("/active_detail").params);
        shows(root(activity), "Activity 1");
        assertTrue(texts(activity).containsAll(List.of("+4", "-2")));
    }
}
