/*
 * Robolectric tests drive the home tab against a scripted backend. Each test signs in, opens the
 * home activity through open(), finds tab views by their id name, taps them, and checks the next
 * started intent's screen and extras or the requests the backend recorded. Host.data swaps the
 * backend's canned answers, so a refresh or tap after it sees the new data. The fields home and
 * tab are set only by open(), so every test calls it before touching tab, and tests needing other
 * data call Host.data before open.
 */
package com.galvolia.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.HomePageActivity;
import com.galvolia.travel.ui.fragment.HomePageFragment;
import com.obriren.core.util.SpUtsil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** The home tab (/app/homePageFragment, tab 0): banners, functions, routes, notes, likes, prompts, notices. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabTest extends AppTest {

    private HomePageActivity home;
    /**
     * Root view of HomePageFragment; tests cast it to SmartRefreshLayout to refresh and send it
     * raw touch events to load more.
     */
    private View tab;

    private void open() {
        Host.signIn();
        home = HomeScreens.open();
        tab = HomeScreens.tab(home, HomePageFragment.class);
    }

    /**
     * Fetches the next started intent from Host and fails with "nothing started" when there is
     * none, so callers can read its component at once.
     */
    private Intent started() {
        Intent next = Host.nextStarted();
        assertNotNull("nothing started", next);
        return next;
    }

    /**
     * The greedy .* cuts at the last dot, so a.b.WebActivity becomes WebActivity; an intent with
     * no component set throws NullPointerException here.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void bannersAndFunctionGridOpenTheirPages() throws InterruptedException {
        open();
        XBanner banner = (XBanner) Host.find(tab, "banner");
        // The banner holds a ViewPager, and its adapter count is the number of banners in the
        // data.
        ViewPager pages = HomeScreens.first(banner, ViewPager.class);
        assertEquals(2, pages.getAdapter().getCount());
        // getChildAt(0) is the first attached page, banner 0, which leads to the notes screen.
        pages.getChildAt(0).performClick();
        assertEquals("TravelNotesActivity", screen(started()));
        // Page 1 may not be attached as a child yet, so after moving to it and idling,
        // instantiateItem supplies its view for the click.
        pages.setCurrentItem(1);
        Host.idleFor(100);
        ((View) pages.getAdapter().instantiateItem(pages, 1)).performClick();
        Intent web = started();
        assertEquals("WebActivity", screen(web));
        assertEquals("https://h5.example/island", web.getStringExtra("URI_NEW"));
        assertEquals("Island week", web.getStringExtra("TITLE"));

        RecyclerView functions = (RecyclerView) Host.find(tab, "rv_function_list");
        // six fixed entries, and the world tour while the menu flag leaves it on
        assertEquals(7, functions.getAdapter().getItemCount());
        List<String> texts = Host.texts(functions);
        // Only five of the seven labels are checked.
        assertTrue(texts.toString(), texts.containsAll(List.of("水晶星球", "游记", "盲盒区", "活动中心", "成长福利")));
        HomeScreens.tapRow(Host.withText(functions, "水晶星球"));
        assertEquals("CrystalPlanetActivity", screen(started()));
        Thread.sleep(1100); // the router drops a second start of the same page within a second
        HomeScreens.tapRow(Host.withText(functions, "成长福利"));
        Intent growth = started();
        assertEquals("WebActivity", screen(growth));
        assertEquals("https://h5.example/growth", growth.getStringExtra("URI_NEW"));
    }

    @Test
    public void planAndHotRoutesAndTheNotesStream() {
        open();
        RecyclerView plan = (RecyclerView) Host.find(tab, "rvPlanTravel");
        RecyclerView hot = (RecyclerView) Host.find(tab, "rvHotTravel");
        assertEquals(1, plan.getAdapter().getItemCount());
        assertEquals(1, hot.getAdapter().getItemCount());
        // Of all popular-route requests, the smallest travelType string must be "1"; sorting
        // before findFirst makes the result independent of which list asked first, and get() fails
        // if no such request was made.
        assertEquals("1", backend.requests().stream().filter(r -> r.path.endsWith("/queryTouristByPopular"))
                .map(r -> r.params.get("travelType")).sorted().findFirst().get());
        assertTrue(Host.texts(plan).toString(), Host.texts(plan).containsAll(List.of("Lakeside five days", "1999", "起", "12人已报名(总计划30人)")));
        HomeScreens.tapRow(Host.withText(plan, "Lakeside five days"));
        Intent detail = started();
        assertEquals("TravelDetailActivity", screen(detail));
        // The detail screen gets the route as JSON text, and only its id field is checked.
        assertTrue(detail.getStringExtra("TouristRouteData").contains("\"id\":\"r1\""));

        RecyclerView notes = (RecyclerView) Host.find(tab, "rv_travel_notes");
        // The first notes page asks for pageIndex 1 with pageSize 10.
        assertEquals("1", backend.last("/travels/queryTravelsList").params.get("pageIndex"));
        assertEquals("10", backend.last("/travels/queryTravelsList").params.get("pageSize"));
        // Position 0 is the header, so rows 1 and 2 are the first two notes; showRow brings each
        // into view so its texts are bound.
        HomeScreens.showRow(notes, 1);
        HomeScreens.showRow(notes, 2);
        assertTrue(Host.texts(notes).toString(), Host.texts(notes).containsAll(List.of("Old town walk", "China·Lijiang", "Wanderer", "12",
                "Desert night", "环球旅行者", "999+")));
        // The same list opens different screens per row: n1 opens OtherTravelNotesActivity and n2
        // MyTravelNotesActivity, each getting the note id as the "id" extra.
        HomeScreens.tapRow(Host.withText(notes, "Old town walk"));
        Intent other = started();
        assertEquals("OtherTravelNotesActivity", screen(other));
        assertEquals("n1", other.getStringExtra("id"));
        HomeScreens.tapRow(Host.withText(notes, "Desert night"));
        Intent mine = started();
        assertEquals("MyTravelNotesActivity", screen(mine));
        assertEquals("n2", mine.getStringExtra("id"));
    }

    @Test
    public void menuFlagOffHidesTheWorldTourAndAnEmptyNotesPageSaysSo() {
        // Loaded before open so the tab's first requests already get the flag-off answers.
        Host.data("backend-home-menuoff");
        open();
        RecyclerView functions = (RecyclerView) Host.find(tab, "rv_function_list");
        // Without the world tour only the six fixed entries remain: 7 - 1 = 6.
        assertEquals(6, functions.getAdapter().getItemCount());
        assertEquals(View.GONE, Host.find(tab, "rvPlanTravel").getVisibility());
        assertEquals(View.GONE, Host.find(tab, "rvHotTravel").getVisibility());
        // With both route lists hidden, the popular-routes endpoint is never called.
        assertNull(backend.last("/queryTouristByPopular"));

        Host.data("backend-home-nonotes");
        ((SmartRefreshLayout) tab).autoRefresh(0);
        HomeScreens.settle();
        // the header (banner, functions) stays above the empty notes page
        assertNotNull(Host.find(tab, "rv_function_list"));
        // With no notes, position 1, right after the header, holds the empty-page row.
        HomeScreens.showRow((RecyclerView) Host.find(tab, "rv_travel_notes"), 1);
        assertTrue(Host.texts(tab).contains("暂无游记"));
    }

    @Test
    public void likeAndUnlikeANote() {
        open();
        RecyclerView notes = (RecyclerView) Host.find(tab, "rv_travel_notes");
        // Row 1 is note n1, whose like count starts at 12.
        View row = HomeScreens.showRow(notes, 1);
        View like = Host.find(row, "ll_thumbsUp");
        TextView count = (TextView) Host.find(row, "tv_thumbsUp");

        like.performClick();
        // The count changes only after the request returns, so the test waits instead of asserting
        // at once: 12 + 1 = 13.
        Host.waitUntil(() -> "13".contentEquals(count.getText()));
        assertEquals("n1", backend.last("/my/thumbsUp").params.get("id"));
        assertEquals("1", backend.last("/my/thumbsUp").params.get("status"));
        assertEquals("travels", backend.last("/my/thumbsUp").params.get("type"));
        // The unlike answer is switched in before the second tap; status "0" takes the count back
        // from 13 to 12.
        Host.data("backend-home-unlike");
        like.performClick();
        Host.waitUntil(() -> "12".contentEquals(count.getText()));
        assertEquals("0", backend.last("/my/thumbsUp").params.get("status"));
    }

    @Test
    public void realNamePromptOncePerDayLeadsToRealNameAuth() {
        Host.data("backend-home-auth0");
        open();
        Dialog prompt = Host.dialog();
        assertTrue(Host.texts(prompt.getWindow().getDecorView()).contains("初级实名认证"));
        Host.withText(prompt.getWindow().getDecorView(), "去认证").performClick();
        // The screen starts after the click returns, so the test waits for it before taking the
        // intent.
        Host.waitUntil(() -> Host.peekStarted() != null);
        assertEquals("AuthRealNameActivity", screen(started()));

        // the prompt shows once a day
        ((SmartRefreshLayout) tab).autoRefresh(0);
        HomeScreens.settle();
        // Passes when no dialog is open or the open one is not the primary prompt.
        assertFalse(Host.dialog() != null && Host.texts(Host.dialog().getWindow().getDecorView()).contains("初级实名认证"));
    }

    @Test
    public void advancedPromptAfterTwentyDaysAndAFrozenCheck() throws InterruptedException {
        Host.data("backend-home-auth2"); // the account was made on 2026-01-01
        open();
        Dialog prompt = Host.dialog();
        assertTrue(Host.texts(prompt.getWindow().getDecorView()).contains("高级实名认证"));
        Host.withText(prompt.getWindow().getDecorView(), "去认证").performClick();
        Host.waitUntil(() -> Host.peekStarted() != null);
        // The fresh advanced prompt opens AuthGetBaseTaskActivity, while the paused check below
        // opens AuthAdvanceActivity.
        assertEquals("AuthGetBaseTaskActivity", screen(started()));

        Host.data("backend-home-frozen");
        backend.clear();
        Host.find(tab, "moreNotice").performClick();
        HomeScreens.settle();
        // Comparing with prompt keeps the earlier dialog from being taken for the new one.
        Host.waitUntil(() -> Host.dialog() != null && Host.dialog() != prompt);
        View frozen = Host.dialog().getWindow().getDecorView();
        assertTrue(Host.texts(frozen).contains("Advanced check paused: verify again"));
        Host.withText(frozen, "去认证").performClick();
        assertEquals("AuthAdvanceActivity", screen(started()));
    }

    @Test
    public void systemNoticeUntilConfirmedAndTheMessagesIcon() {
        Host.data("backend-home-notice");
        open();
        View notice = Host.dialog().getWindow().getDecorView();
        assertTrue(Host.texts(notice).contains("Holiday hours"));
        Host.find(notice, "commit").performClick();
        // Confirming stores 7 under NEW_NOTICE and closes the dialog; the refresh after it brings
        // no notice back.
        assertEquals(7L, SpUtsil.getLong2("NEW_NOTICE"));
        assertNull(Host.dialog());
        ((SmartRefreshLayout) tab).autoRefresh(0);
        HomeScreens.settle();
        assertNull(Host.dialog());

        Host.find(tab, "action_goto_message").performClick();
        assertEquals("MessageActivity", screen(started()));
    }

    @Test
    public void notesLoadTheNextPageAtTheEndUntilAPageComesBackEmpty() {
        Host.data("backend-home-notes10");
        open();
        RecyclerView notes = (RecyclerView) Host.find(tab, "rv_travel_notes");
        assertEquals(1 + 10, notes.getAdapter().getItemCount()); // the header, then a full page

        // A pull at the end loads page 2 and appends it: 1 + 10 + 10 = 21 items.
        pullUpAtTheEnd(notes);
        assertEquals("2", backend.last("/travels/queryTravelsList").params.get("pageIndex"));
        assertEquals(1 + 20, notes.getAdapter().getItemCount());

        Host.data("backend-home-nonotes");
        // The empty page 3 adds nothing, so the count stays at 21.
        pullUpAtTheEnd(notes);
        assertEquals("3", backend.last("/travels/queryTravelsList").params.get("pageIndex"));
        assertEquals(1 + 20, notes.getAdapter().getItemCount());
        // Requests are cleared so the next check sees only what the final pull sends: after an
        // empty page it sends no notes request.
        backend.clear();
        pullUpAtTheEnd(notes); // nothing more to load
        assertNull(backend.last("/travels/queryTravelsList"));
    }

    /**
     * Scrolls the notes to the last item, then plays a 150 pixel upward drag (y 400 to 250 over
     * 100 ms) on the tab root so the refresh layout's load-more gesture fires; settle waits for
     * the load and rebinding.
     */
    private void pullUpAtTheEnd(RecyclerView notes) {
        notes.scrollToPosition(notes.getAdapter().getItemCount() - 1);
        // Idling lets the scroll lay out, so the list is at its end when the drag starts.
        Host.idleFor(100);
        // All three events share the down time t, and their event times step by 50 ms.
        long t = android.os.SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 400, 0));
        tab.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 100, 250, 0));
        tab.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 100, 250, 0));
        HomeScreens.settle();
    }
}
