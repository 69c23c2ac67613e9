/*
 * Checks the user's own task list, opened from the task hall's button, and the task detail screen
 * with its check-in log. The list screen holds one fragment per tab, and page(i) takes the i-th
 * fragment's view, or an empty View while there is none, so waits on it keep polling. Assertions
 * read the params of the latest /v1/task/findUserTask or /v1/task/findUserTaskDetail request, so
 * tests clear the backend record before the step they check.
 */
package com.galvolia.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 15 and 16: my tasks, running and ended, sorted; a task's detail and check-in log. */
public class MyTaskTest extends AppTest {

    /** From the task hall's 我的任务 button. */
    private FragmentActivity openMyTasks() {
        Host.signIn();
        Activity hall = Host.route("/task/taskActivity");
        Host.find(hall.getWindow().getDecorView(), "myTaskBtn").performClick();
        FragmentActivity mine = Host.launch(Host.nextStarted());
        // Waiting for a known task on page 0 means the first list request has answered.
        Host.waitUntil(() -> Host.texts(page(mine, 0)).contains("Lake loop"));
        return mine;
    }

    private static View page(FragmentActivity a, int i) {
        // The index follows the order the fragment manager reports, which these tests take as the
        // tab order: 0 running, 1 ended.
        View v = a.getSupportFragmentManager().getFragments().size() > i
                ? a.getSupportFragmentManager().getFragments().get(i).getView() : null;
        return v == null ? new View(a) : v;
    }

    @Test
    public void runningTasksShowWithTheStatistics() {
        FragmentActivity mine = openMyTasks();
        View root = mine.getWindow().getDecorView();
        // The statistic value is waited for because it may be drawn after the list.
        Host.waitUntil(() -> Host.texts(root).contains("88.8"));
        assertTrue(Host.texts(root).contains("(2)"));
        assertTrue(Host.texts(root).contains("(4)"));
        assertTrue(Host.texts(page(mine, 0)).contains("1次未打卡"));
        assertTrue(Host.texts(page(mine, 0)).contains("有效期:2026.01.01-2026.01.31"));
        // By default the running list asks with userTaskStatus 1 and timeTypeSorting 2; the ended
        // tab below asks with status 2.
        assertEquals("1", backend.last("/v1/task/findUserTask").params.get("userTaskStatus"));
        assertEquals("2", backend.last("/v1/task/findUserTask").params.get("timeTypeSorting"));
    }

    @Test
    public void sortingByExchangeTimeReloadsInThatOrder() {
        FragmentActivity mine = openMyTasks();
        Host.find(page(mine, 0), "select_btn").performClick();
        // The sort menu is a PopupWindow, reached through Robolectric's record of the latest one
        // shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        backend.clear();
        Host.waitUntil(() -> Host.withText(popup.getContentView(), "兑换时间") != null);
        Host.withText(popup.getContentView(), "兑换时间").performClick();
        Host.waitUntil(() -> backend.last("/v1/task/findUserTask") != null);
        // The exchange-time sort asks with timeTypeSorting 1 from page 1 again, and the menu label
        // then shows the choice.
        assertEquals("1", backend.last("/v1/task/findUserTask").params.get("timeTypeSorting"));
        assertEquals("1", backend.last("/v1/task/findUserTask").params.get("pageIndex"));
        assertEquals("兑换时间", ((TextView) Host.find(page(mine, 0), "selected1_text")).getText().toString());
    }

    @Test
    public void endedTabListsEndedTasks() {
        FragmentActivity mine = openMyTasks();
        backend.clear();
        // The second tab item shows the ended list, fragment 1.
        Host.find(mine.getWindow().getDecorView(), "tabItem2Layout").performClick();
        Host.waitUntil(() -> Host.texts(page(mine, 1)).contains("已结束"));
        assertTrue(Host.texts(page(mine, 1)).contains("结束时间:2026-01-31"));
        assertEquals("2", backend.last("/v1/task/findUserTask").params.get("userTaskStatus"));
    }

    @Test
    public void runningTaskOpensItsDetailAndCheckInLog() {
        FragmentActivity mine = openMyTasks();
        RecyclerView list = (RecyclerView) Host.find(page(mine, 0), "recycler");
        // Tapping the first row starts the detail screen with the task's id as a String extra.
        list.getChildAt(0).performClick();
        Intent intent = Host.nextStarted();
        assertEquals("701", intent.getStringExtra("userTaskId"));
        Activity detail = Host.launch(intent);
        View root = detail.getWindow().getDecorView();
        // The detail and its log come from two requests, getTaskInfos and findUserTaskDetail, so
        // texts from both are waited for.
        Host.waitUntil(() -> Host.texts(root).contains("+0.5") && Host.texts(root).contains("Lake loop"));
        assertTrue(Host.texts(root).contains("Lake loop"));
        assertTrue(Host.texts(root).contains("需打卡7次"));
        assertTrue(Host.texts(root).contains("日产量:0.5"));
        assertTrue(Host.texts(root).contains("+0"));
        assertTrue(Host.texts(root).contains("未打卡"));
        assertEquals("701", backend.last("/v1/task/getTaskInfos").params.get("userTaskId"));
        assertEquals("701", backend.last("/v1/task/findUserTaskDetail").params.get("id"));
    }

    @Test
    public void failedNextPageOfTheCheckInLogIsAskedForAgain() {
        Host.signIn();
        // Loads check-in data to page through; the wait below needs more than 10 items before the
        // first swipe.
        Host.data("backend-page10-checkins");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.galvolia.task.ui.activity.MyTaskDetailActivity.class)
                .putExtra("userTaskId", "701");
        Activity detail = Host.launch(intent);
        // The content's first child is the refresh layout holding the log list, and the swipes go
        // through it.
        ViewGroup refresh = (ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = (RecyclerView) Host.find(refresh, "mRecycler");
        Host.waitUntil(() -> list.getAdapter().getItemCount() > 10);
        // With the failing data loaded alongside the paging data, the next-page request answers
        // with a failure whose message appears as a toast.
        Host.data("backend-fail-checkins", "backend-page10-checkins");
        Host.swipeUp(refresh, list);
        Host.waitUntil(() -> "busy".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Host.data("backend-page10-checkins");
        backend.clear();
        Host.swipeUp(refresh, list);
        Host.waitUntil(() -> backend.last("/v1/task/findUserTaskDetail") != null);
        // The retry asks for page 2 again, so the failed page is not counted as loaded.
        assertEquals("2", backend.last("/v1/task/findUserTaskDetail").params.get("pageIndex"));
    }
}
