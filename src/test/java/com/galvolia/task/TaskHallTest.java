/*
 * Checks the task hall's two lists, exchanging a task at a cost, and claiming a promoted one.
 * openHall returns the window root and both pages, and it waits until both fragments exist and
 * both show a known task. Counting /findByType requests before and after a dialog step shows
 * whether the hall reloaded its lists.
 */
package com.galvolia.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

/** Jobs 13 and 14: the task hall's two lists, exchanging and claiming a task. */
public class TaskHallTest extends AppTest {

    /** The hall opened by its route, both pages loaded: page 0 exchangeable tasks, page 1 promoted ones. */
    private View[] openHall() {
        Host.signIn();
        FragmentActivity hall = Host.route("/task/taskActivity");
        // The default data lists the same task on both pages, so seeing it on each means both
        // loads have answered.
        Host.waitUntil(() -> hall.getSupportFragmentManager().getFragments().size() >= 2
                && Host.texts(page(hall, 0)).contains("Morning walk") && Host.texts(page(hall, 1)).contains("Morning walk"));
        return new View[]{hall.getWindow().getDecorView(), page(hall, 0), page(hall, 1)};
    }

    private static View page(FragmentActivity a, int i) {
        View v = a.getSupportFragmentManager().getFragments().size() > i
                ? a.getSupportFragmentManager().getFragments().get(i).getView() : null;
        return v == null ? new View(a) : v;
    }

    private long requests(String pathEnd) {
        // Matching on the path's end ignores the prefix before it: "/hq11-task/v1/task/findByType"
        // counts for "/findByType".
        return backend.requests().stream().filter(r -> r.path.endsWith(pathEnd)).count();
    }

    @Test
    public void hallShowsBalanceAndBothTaskLists() {
        View[] hall = openHall();
        // The balance shows on the hall's root, outside either page.
        Host.waitUntil(() -> Host.texts(hall[0]).contains("120.5"));
        assertTrue(Host.texts(hall[1]).contains("需打卡7次"));
        assertTrue(Host.texts(hall[1]).contains("持有量1/3"));
        // exchangeable tasks show their cost and the 兑换 button, promoted ones the 领取 button
        assertTrue(Host.texts(hall[1]).contains("兑换"));
        assertTrue(Host.texts(hall[2]).contains("领取"));
        // The loop keeps the last findByType request of type 3 and of type 4; if either is
        // missing, the reads below fail on null.
        BackendServer.Request exchangeable = null, promoted = null;
        for (BackendServer.Request r : backend.requests()) {
            if (!r.path.equals("/hq11-task/v1/task/findByType")) continue;
            if ("3".equals(r.params.get("type"))) exchangeable = r;
            if ("4".equals(r.params.get("type"))) promoted = r;
        }
        // Type 3 loads 100 tasks at once, while type 4 pages by 10 starting at page 1.
        assertEquals("100", exchangeable.params.get("pageSize"));
        assertEquals("10", promoted.params.get("pageSize"));
        assertEquals("1", promoted.params.get("pageIndex"));
    }

    @Test
    public void exchangeAsksForTheCostThenExchangesAndReloads() {
        View[] hall = openHall();
        Host.withText(hall[1], "兑换").performClick();
        Dialog confirm = Host.dialog();
        assertTrue(Host.texts(confirm.getWindow().getDecorView()).contains("兑换需消耗10贝壳，是否继续兑换?"));
        // Cancelling closes the dialog and sends no exchange request.
        Host.withText(confirm.getWindow().getDecorView(), "取消").performClick();
        assertNull(Host.dialog());
        assertNull(backend.last("/exchange_task"));

        Host.withText(hall[1], "兑换").performClick();
        Host.withText(Host.dialog().getWindow().getDecorView(), "兑换").performClick();
        Host.waitUntil(() -> Host.dialog() != null && Host.withText(Host.dialog().getWindow().getDecorView(), "任务兑换成功！") != null);
        // The exchange sends the id 31 of the task from the default data.
        assertEquals("31", backend.last("/v1/userTask/exchange_task").params.get("taskId"));
        // Counted once the success dialog shows, so the reload checked next is the one that
        // dismissing the dialog starts.
        long loads = requests("/findByType");
        Host.withText(Host.dialog().getWindow().getDecorView(), "我知道了").performClick();
        Host.waitUntil(() -> requests("/findByType") > loads);
    }

    @Test
    public void promotedTaskIsClaimedWithoutConfirmation() {
        View[] hall = openHall();
        Host.withText(hall[2], "领取").performClick();
        Host.waitUntil(() -> Host.dialog() != null && Host.withText(Host.dialog().getWindow().getDecorView(), "任务领取成功！") != null);
        // Claiming uses the same exchange_task request but skips the confirm dialog.
        assertEquals("31", backend.last("/v1/userTask/exchange_task").params.get("taskId"));
    }

    @Test
    public void refusedExchangeShowsTheReasonAndReloadsTheList() {
        // Loads data in which the exchange is refused with a reason.
        Host.data("backend-task-fail");
        View[] hall = openHall();
        Host.withText(hall[1], "兑换").performClick();
        Host.withText(Host.dialog().getWindow().getDecorView(), "兑换").performClick();
        // Counted before the refusal arrives, so the wait below needs a reload after it.
        long loads = requests("/findByType");
        Host.waitUntil(() -> "贝壳不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Host.waitUntil(() -> requests("/findByType") > loads);
        assertNotNull(backend.last("/exchange_task"));
    }
}
