/*
 * Drives the discover tab of the signed-in home screen through its video feed, its red-envelope
 * countdown and its pull-to-refresh, checking both what the tab shows and which backend requests
 * it sends. Every test reaches the tab through openDiscoverTab, which signs in, routes to the main
 * activity, taps the bottom-menu item and returns the discover fragment's view. The home field
 * keeps that activity so later taps on the menu can switch tabs or finish it. Timing checks move
 * the main looper's clock with Host.idleFor, and started activities are read back from Host as
 * intents.
 */
package com.galvolia.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvolia.discover.ui.activity.RedEnvelopDialogActivity;
import com.galvolia.discover.ui.fragment.DiscoverFragment;
import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 25: the discover tab's video feed and its red-envelope timer. */
public class DiscoverTest extends AppTest {

    /**
     * Set by openDiscoverTab and read by the tests that tap the bottom menu again or finish the
     * home activity before a second visit.
     */
    private FragmentActivity home;

    private View openDiscoverTab() {
        Host.signIn();
        home = Host.route("/app/mainActivity");
        View menu = Host.find(home.getWindow().getDecorView(), "bottomMenuView");
        ((View) Host.withText(menu, "发现").getParent()).performClick();
        // Scans the fragments added to the home activity and returns the view of the first
        // discover fragment; if none is found, the tab switch did not happen and the test fails
        // with an AssertionError.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscoverFragment) return f.getView();
        }
        throw new AssertionError("no discover tab");
    }

    @Test
    public void feedPlaysAndTheRedEnvelopeOpensWhenItsTimeIsWatched() {
        Host.data("backend-discover-feed");
        View tab = openDiscoverTab();
        // Waits for the watch-time report first, so the countdown checks below do not run before
        // the feed has loaded and the timer has begun.
        Host.waitUntil(() -> backend.last("/packet/addRedPacketTime") != null);
        Host.waitUntil(() -> Host.find(tab, "red_envelop_layout").getVisibility() == View.VISIBLE);
        assertEquals("5", backend.last("/advertisementConfig/getAdvertisementConfig").params.get("positionType"));
        assertEquals(View.VISIBLE, Host.find(tab, "content_layout").getVisibility());
        // The feed shows a warning toast about third-party video content once it is shown.
        assertEquals("该视频由「第三方平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]", ShadowToast.getTextOfLatestToast());

        // browseNum 5 s counts down in whole seconds, then the envelope opens
        String left = ((TextView) Host.find(tab, "count_down_text")).getText().toString();
        // Just after the envelope appears the label can read anywhere from 1 to 5 seconds, since
        // part of the 5 s browse time may already have passed.
        assertTrue(left, left.matches("再看[1-5]S"));
        // No activity has started yet, so the envelope cannot have opened before its time ran out.
        assertNull(Host.peekStarted());
        // 5100 ms covers the 5 s countdown with 100 ms to spare for the last tick.
        Host.idleFor(5100);
        Intent envelope = Host.nextStarted();
        assertEquals(RedEnvelopDialogActivity.class.getName(), envelope.getComponent().getClassName());
        // redPacketReceiveNum 8 s, passed on in milliseconds
        assertEquals(8000L, envelope.getLongExtra("redEnvelopeDismissTime", 0));
        // A further 100 ms lets the label switch to its opened text after the dialog activity has
        // started.
        Host.idleFor(100);
        assertEquals("已打开", ((TextView) Host.find(tab, "count_down_text")).getText().toString());
    }

    @Test
    public void leavingTheTabStopsTheTimer() {
        Host.data("backend-discover-feed");
        View tab = openDiscoverTab();
        Host.waitUntil(() -> Host.find(tab, "red_envelop_layout").getVisibility() == View.VISIBLE);
        View menu = Host.find(home.getWindow().getDecorView(), "bottomMenuView");
        ((View) Host.withText(menu, "首页").getParent()).performClick();
        // 10 s is twice the 5 s browse time, so an envelope would have been due twice over had the
        // timer kept running.
        Host.idleFor(10000);
        Intent started;
        // Reads every started intent until none is left and fails if any of them is the envelope
        // dialog.
        while ((started = Host.nextStarted()) != null) {
            assertTrue(!started.getComponent().getClassName().equals(RedEnvelopDialogActivity.class.getName()));
        }
    }

    @Test
    public void noMoreEnvelopesTodayStopsTheTimerOnTheNextVisit() {
        // The second data set answers that today's envelopes are used up; the tab then toasts that
        // and hides the envelope layout.
        Host.data("backend-discover-feed", "backend-discover-nored");
        View tab = openDiscoverTab();
        Host.waitUntil(() -> "今日红包已领完".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, Host.find(tab, "red_envelop_layout").getVisibility());
        // Finishing the home activity lets the second openDiscoverTab call build a fresh one for
        // the next visit.
        home.finish();

        Host.data("backend-discover-feed");
        // Clearing the recorded requests makes the later null check on addRedPacketTime see only
        // what this second visit sent.
        backend.clear();
        // Waits just over a second of real time, as between user taps, before the menu is tapped
        // again.
        RedEnvelopTest.pause();
        View again = openDiscoverTab();
        Host.waitUntil(() -> backend.last("/advertisementConfig/getAdvertisementConfig") != null);
        // One second on the looper clock would give a running timer time to report watch time; no
        // report is expected.
        Host.idleFor(1000);
        assertNull(backend.last("/packet/addRedPacketTime"));
        assertEquals(View.GONE, Host.find(again, "red_envelop_layout").getVisibility());
    }

    @Test
    public void withoutTheFeedTheTabInvitesToRefresh() {
        // No feed data is loaded here, so the tab gets no videos to play.
        View tab = openDiscoverTab();
        Host.waitUntil(() -> backend.last("/advertisementConfig/getAdvertisementConfig") != null);
        Host.waitUntil(() -> Host.texts(tab).contains("暂无内容，下拉刷新"));
        assertEquals(View.GONE, Host.find(tab, "content_layout").getVisibility());
        assertNull(backend.last("/packet/addRedPacketTime"));
    }

    @Test
    public void theRedEnvelopeTimerGoesOnAfterTheTabIsShownAgain() {
        Host.data("backend-discover-feed");
        View tab = openDiscoverTab();
        Host.waitUntil(() -> Host.find(tab, "red_envelop_layout").getVisibility() == View.VISIBLE);
        Host.idleFor(2000);
        View menu = Host.find(home.getWindow().getDecorView(), "bottomMenuView");
        ((View) Host.withText(menu, "首页").getParent()).performClick();
        ((View) Host.withText(menu, "发现").getParent()).performClick();
        // A second config request shows the tab was shown again and reloaded after the switch
        // back.
        Host.waitUntil(() -> backend.requests().stream().filter(r -> r.path.endsWith("/advertisementConfig/getAdvertisementConfig")).count() >= 2);
        // the countdown goes on from where it stopped: the envelope opens in the time that was left
        Host.idleFor(3500);
        // Other activities may be started as well, so the loop only needs one of the started
        // intents to be the envelope dialog.
        boolean opened = false;
        Intent started;
        while ((started = Host.nextStarted()) != null) {
            opened |= started.getComponent().getClassName().equals(RedEnvelopDialogActivity.class.getName());
        }
        assertTrue(opened);
    }

    @Test
    public void aFailedPullToRefreshStopsSpinning() {
        View tab = openDiscoverTab();
        Host.waitUntil(() -> Host.texts(tab).contains("暂无内容，下拉刷新"));
        SmartRefreshLayout refresh = (SmartRefreshLayout) Host.find(tab, "refresh_layout");
        // Clearing the requests makes the wait below see the config request sent by this refresh
        // rather than by the first load.
        backend.clear();
        // A delay of 0 starts the refresh at once.
        refresh.autoRefresh(0);
        Host.waitUntil(() -> backend.last("/advertisementConfig/getAdvertisementConfig") != null);
        // Reaching RefreshState.None means the refresh finished and the spinner stopped, even
        // though the reload brought no feed.
        Host.waitUntil(() -> refresh.getState() == RefreshState.None);
    }
}
