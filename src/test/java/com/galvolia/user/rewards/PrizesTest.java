/*
 * Covers lottery records and my prizes. records() reaches the lottery record list through the
 * blind box's record icon; the list pages by pageIndex on pull-up and returns to page 1 on
 * pull-down. The prize screen holds one MyPrizeFragment per status tab, and prizeList waits for
 * both tabs' loads before returning one tab's list. Row actions differ by kind. A virtual prize is
 * claimed with empty delivery fields, a physical one opens a delivery form for a result, and rows
 * 2 and 3 open a shipping detail.
 */
package com.galvolia.user.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.MyPrizeActivity;
import com.galvolia.user.ui.fragment.MyPrizeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 72-75: my lottery records, my prizes and claiming them, delivery info, shipping detail. */
public class PrizesTest extends AppTest {

    /**
     * Opens the records list the way the box screen does, so the intent carries the box id bb-1.
     */
    private Activity records() {
        Host.signIn();
        Activity box = Host.route("/user/blindBoxActivity");
        Ui.await(backend, "/queryBoxAndPrizeStatusInfo");
        Ui.tapId(Ui.root(box), "iv_record");
        Activity screen = Host.launch(Host.nextStarted());
        Ui.await(backend, "/myLuckyDraw/luckyDrawRecord");
        return screen;
    }

    @Test
    public void lotteryRecordsPageOnPullUp() {
        Activity screen = records();
        // The first records page asks for page 1 of ten for box bb-1.
        BackendServerAssert.params(backend.last("/luckyDrawRecord"), "pageIndex", "1", "pageSize", "10", "blindBoxId", "bb-1");
        RecyclerView list = (RecyclerView) Host.find(Ui.root(screen), "mRecycler");
        String rows = Ui.rows(list);
        assertTrue(rows, rows.contains("[谢谢参与, 2024.04.10 09:00]") && rows.contains("[贝壳*3, 2024.04.03 10:00]"));

        backend.clear();
        Ui.pullUp(list);
        assertEquals("2", Ui.await(backend, "/luckyDrawRecord").params.get("pageIndex"));
        // The adapter holds one item beyond the records, so one is subtracted. That gives 20
        // records after page 2 and 10 again once the pull-down restarts at page 1.
        assertEquals(20, list.getAdapter().getItemCount() - 1);
        backend.clear();
        Ui.pullDown(list);
        assertEquals("1", Ui.await(backend, "/luckyDrawRecord").params.get("pageIndex"));
        assertEquals(10, list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void aShortPageIsTheLast() {
        Host.data("backend-rewards-lastpage");
        // This data set returns a first page shorter than ten, which marks it as the last page.
        Activity screen = records();
        RecyclerView list = (RecyclerView) Host.find(Ui.root(screen), "mRecycler");
        backend.clear();
        Ui.pullUp(list);
        Ui.settle();
        // No further page is requested after the pull-up.
        assertNull(backend.last("/luckyDrawRecord"));
    }

    /** The list of the tab with this status, once both tabs have loaded. */
    private RecyclerView prizeList(MyPrizeActivity screen, int status) {
        // Waits for two /myPrize requests so both tabs have loaded before the fragment list is
        // searched.
        Ui.await(backend, "/myLuckyDraw/myPrize");
        Host.waitUntil(() -> backend.requests().stream().filter(r -> r.path.endsWith("/myPrize")).count() >= 2);
        Ui.settle();
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyPrizeFragment && f.getArguments().getInt("status") == status) {
                return (RecyclerView) Host.find(f.getView(), "recyclerView");
            }
        }
        throw new AssertionError("no tab of status " + status);
    }

    @Test
    public void myPrizesInTwoTabsAndClaimingAVirtualOne() {
        Host.signIn();
        MyPrizeActivity screen = Host.route("/user/myPrizeActivity");
        // Both tabs load when the screen opens, with statuses 1 and 2. Sorting makes the check
        // independent of which tab asks first.
        RecyclerView list = prizeList(screen, 1);
        assertEquals("[1, 2]", backend.requests().stream().filter(r -> r.path.endsWith("/myPrize"))
                .map(r -> r.params.get("status")).sorted().collect(java.util.stream.Collectors.toList()).toString());
        String rows = Ui.rows(list);
        assertTrue(rows, rows.contains("[贝壳*10, 2024.04.01 10:00, 领取]"));
        assertTrue(rows, rows.contains("已发货") && rows.contains("待发货"));

        backend.clear();
        Ui.tapInRow(list, 0, "actionBtn");
        // A virtual prize is claimed at once, with its award id and the three delivery fields sent
        // empty.
        BackendServerAssert.params(Ui.await(backend, "/receiveAward"), "blindBboxAwardId", "p-1", "harvestAddress", "",
                "harvestPhone", "", "harvester", "");
        Dialog done = Ui.dialogWith("成功领取贝壳*10");
        assertNotNull(done);
        backend.clear();
        Ui.tap(Ui.root(done), "我知道了");
        // Dismissing the success dialog reloads the list from page 1.
        assertEquals("1", Ui.await(backend, "/myPrize").params.get("pageIndex"));

        Ui.tapId(Ui.root(screen), "tabItem2Layout");
        // Selecting the second tab moves the indicator from the first tab to the second.
        assertEquals(View.VISIBLE, Host.find(Ui.root(screen), "itemTag2View").getVisibility());
        assertEquals(View.GONE, Host.find(Ui.root(screen), "itemTag1View").getVisibility());
    }

    @Test
    public void aPhysicalPrizeAsksForDeliveryInfo() {
        Host.signIn();
        MyPrizeActivity screen = Host.route("/user/myPrizeActivity");
        Ui.tapInRow(prizeList(screen, 1), 1, "actionBtn");
        // A physical prize starts the delivery form for a result, passing the prize id p-2.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("p-2", asked.intent.getStringExtra("blindBoxPrizeId"));

        Activity form = Host.launch(asked.intent);
        View root = Ui.root(form);
        View commit = Host.find(root, "commitBtn");
        ((EditText) Host.find(root, "etName")).setText("张三");
        ((EditText) Host.find(root, "etPhone")).setText("13800001234");
        ((EditText) Host.find(root, "etAddress")).setText("杭州市西湖区1号");
        // The commit button needs all three fields filled and the ctvInfo box ticked. Clearing the
        // phone disables it again, and refilling it restores the state.
        assertFalse("the info box is not ticked yet", commit.isEnabled());
        Ui.tapId(root, "ctvInfo");
        assertTrue(commit.isEnabled());
        ((EditText) Host.find(root, "etPhone")).setText("");
        assertFalse(commit.isEnabled());
        ((EditText) Host.find(root, "etPhone")).setText("13800001234");

        backend.clear();
        commit.performClick();
        BackendServerAssert.params(Ui.await(backend, "/receiveAward"), "blindBboxAwardId", "p-2", "harvester", "张三",
                "harvestPhone", "13800001234", "harvestAddress", "杭州市西湖区1号");
        assertEquals("领取成功", Ui.toast());
        assertTrue(form.isFinishing());
        // On success the form finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // the list reloads when the form comes back done
        backend.clear();
        // Passing that result back to the prize screen makes it reload its list.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null);
        Ui.await(backend, "/myLuckyDraw/myPrize");
    }

    @Test
    public void shippingDetailAndCopyingTheTrackingNumber() {
        Host.signIn();
        MyPrizeActivity screen = Host.route("/user/myPrizeActivity");
        RecyclerView list = prizeList(screen, 1);
        // Row 2 is shipped and opens a detail with the recipient, carrier and tracking number.
        Ui.tapInRow(list, 2, "actionBtn");
        Activity shipped = Host.launch(Host.nextStarted());
        View root = Ui.root(shipped);
        assertTrue(Host.texts(root).toString(), Host.texts(root).containsAll(java.util.Arrays.asList(
                "已发货", "张三", "13800001234", "杭州市西湖区1号", "顺丰速运", "SF1234567890")));
        Ui.tapId(root, "copyView");
        ClipboardManager clipboard = (ClipboardManager) shipped.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy action puts the tracking number on the clipboard as its first item.
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", Ui.toast());

        // The next row tap must come over a second of real time later, or it is refused.
        Ui.waitReal(1100);
        Ui.tapInRow(list, 3, "actionBtn");
        Intent pending = Host.nextStarted();
        assertNotNull("status 2 of a physical prize opens the detail", pending);
        View pendingRoot = Ui.root(Host.launch(pending));
        assertTrue(Host.texts(pendingRoot).contains("待发货"));
        assertTrue(Host.texts(pendingRoot).contains("暂未发货，请耐心等待"));
        // For a prize not yet shipped the detail shows the waiting notice and hides the copy
        // action.
        assertEquals(View.GONE, Host.find(pendingRoot, "copyView").getVisibility());
    }
}
