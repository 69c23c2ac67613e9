package com.galvolia.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.MyFansActivity;
import com.galvolia.user.ui.activity.MyFocusActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;

import java.util.Map;

/** Jobs 25 and 26: people I follow and my fans, opened from the Mine tab's counts; the follow state. */
public class FollowTest extends ProfileTest {

    /**
     * findViewHolderForAdapterPosition returns null for a position with no bound holder, so this
     * throws for rows that are not laid out.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The label of the row's follow button, which these tests treat as the row's follow state.
     */
    private static String action(RecyclerView list, int position) {
        return ((TextView) Host.find(row(list, position), "tv_action")).getText().toString();
    }

    /**
     * Taps the button with this label in the dialog that Host.dialog returns.
     */
    private static void confirm(String button) {
        Host.withText(Host.dialog().getWindow().getDecorView(), button).performClick();
    }

    @Test
    public void followedUsersCanBeUnfollowedAfterConfirmAndFollowedAgain() {
        MyFocusActivity focus = open(Host.find(mineTab(), "ll_attentionNum"));
        View root = focus.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) Host.find(root, "mRecycler");
        // Waits for the first page to be bound before any row is read.
        waitFor(() -> Host.texts(root).contains("Alice"));
        assertTrue(Host.texts(root).containsAll(java.util.Arrays.asList("我的关注", "环球旅行者", "3 国家")));
        assertEquals("已关注", action(list, 0));
        assertEquals("关注", action(list, 1));

        // Tapping a row that is already followed only opens a confirmation; the request goes out
        // after the confirm button is tapped.
        Host.find(row(list, 0), "tv_action").performClick();
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("确认不再关注该用户吗？"));
        confirm("确认");
        waitFor(() -> "关注".equals(action(list, 0)));
        // Unfollowing sends status 0 with both the list entry id and myMessageId; following again
        // below sends status 1.
        Map<String, String> sent = backend.last("/my/attentionAction").params;
        assertEquals("0", sent.get("status"));
        assertEquals("mm1", sent.get("myMessageId"));
        assertEquals("a1", sent.get("id"));

        // Following again needs no confirmation.
        Host.find(row(list, 0), "tv_action").performClick();
        waitFor(() -> "已关注".equals(action(list, 0)));
        assertEquals("1", backend.last("/my/attentionAction").params.get("status"));

        // A refused change leaves the row as it was.
        Host.data("backend-profile-fail", "backend-profile");
        Host.find(row(list, 1), "tv_action").performClick();
        waitFor(() -> "Try later".equals(toast()));
        // Row 1 keeps its label; the failure shows only as the toast.
        assertEquals("关注", action(list, 1));

        // Drains earlier starts so that the next call returns only the intent the avatar tap
        // causes.
        Host.nextStarted();
        Host.find(row(list, 0), "avatar").performClick();
        Intent home = Host.nextStarted();
        assertEquals("com.galvolia.traveling.activity.OtherPeopleTravelHomeActivity", home.getComponent().getClassName());
        // The other user's home page receives the person's user id, 2001, not the list entry id
        // a1.
        assertEquals("2001", home.getStringExtra("userId"));
    }

    @Test
    public void fansCanBeFollowedBackAndCancellingTheConfirmSendsNothing() {
        MyFansActivity fans = open(Host.find(mineTab(), "ll_fansNum"));
        View root = fans.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) Host.find(root, "mRecycler");
        waitFor(() -> Host.texts(root).contains("Bob"));
        assertEquals("回关", action(list, 0));
        assertEquals("已关注", action(list, 1));

        // Following back a fan needs no confirmation and posts to the others endpoint with status
        // 1, the fan's userId and the row id.
        Host.find(row(list, 0), "tv_action").performClick();
        waitFor(() -> "已关注".equals(action(list, 0)));
        Map<String, String> sent = backend.last("/others/attertionOthers").params;
        assertEquals("1", sent.get("status"));
        assertEquals("3001", sent.get("userId"));
        assertEquals("f1", sent.get("id"));

        // Cleared so that the null check below passes only if cancelling sent nothing.
        backend.clear();
        Host.find(row(list, 1), "tv_action").performClick();
        confirm("取消");
        // Idling 200 ms gives any stray request time to be recorded before the check.
        Host.idleFor(200);
        assertNull(backend.last("/others/attertionOthers"));
        Host.find(row(list, 1), "tv_action").performClick();
        confirm("确认");
        waitFor(() -> "回关".equals(action(list, 1)));
        assertEquals("0", backend.last("/others/attertionOthers").params.get("status"));
    }

    @Test
    public void emptyFollowListShowsItsHintAndAShortPageLoadsNoMore() {
        // The empty answer set is listed first, so the first page of the follow list comes back
        // with no rows.
        Host.data("backend-profile-empty", "backend-profile");
        MyFocusActivity focus = Host.route("/user/myFocusActivity");
        View root = focus.getWindow().getDecorView();
        SmartRefreshLayout refresh = (SmartRefreshLayout) Host.find(root, "refresh");
        // Waits for both the request and the refresh layout's return to None, so the hint is read
        // only after loading has finished.
        waitFor(() -> backend.last("/my/pageAttentionList") != null && refresh.getState() == RefreshState.None);
        assertTrue(Host.texts(root).contains("您还没有关注哦～"));

        // Pulling down loads page 1 again; its two rows are fewer than a page of ten, so pulling up asks for nothing.
        Host.data("backend-profile");
        // A 300 px downward drag triggers a refresh against the normal answers, which return two
        // rows.
        drag(refresh, 300);
        waitFor(() -> Host.texts(root).contains("Alice"));
        backend.clear();
        pullUpAtEnd(refresh, (RecyclerView) Host.find(root, "mRecycler"));
        // Idling gives a page 2 request time to appear; none should, because the last page was
        // shorter than a full page.
        Host.idleFor(300);
        assertNull(backend.last("/my/pageAttentionList"));
    }
}
