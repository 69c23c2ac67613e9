/*
 * Reads three kinds of strategy: another user's, reached from that user's home through the second
 * pager tab; a classroom strategy shown as text; and a platform strategy loaded into a WebView.
 * The tests check the like request's type (other for a user's strategy, class for classroom and
 * platform ones), the collect request's strategyId, the report extras and the browse record sent
 * on leaving. One test feeds the classroom page a failing content answer and checks that later
 * taps send nothing.
 */
package com.galvolia.traveling.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.galvolia.travel.support.Host;

import org.junit.Test;

import java.util.Map;

/** Jobs 21-23: another user's strategy, a classroom strategy (text) and a platform strategy (HTML). */
public class ReadStrategyTest extends NotesTest {

    @Test
    public void followLikeCollectAndReportAnotherUsersStrategy() {
        Host.data("backend-notes-other", "backend-notes");
        Activity home = open("/travel/OtherPeopleTravelHomeActivity", "userId", "7");
        waitText(root(home), "Mei");
        settle();
        ((androidx.viewpager.widget.ViewPager) Host.find(root(home), "mViewPage")).setCurrentItem(1, false);
        // The row in the pager's second tab starts the strategy page, which is launched from the
        // next started intent.
        row(root(home), "Osaka street food").performClick();
        Activity strategy = launch(Host.nextStarted());
        View r = root(strategy);
        waitText(r, "Lisbon on foot");
        // As on a note, the page checks the follow state of author 7 before the follow button is
        // tapped; settle lets that answer apply.
        assertEquals("7", waitFor("/my/checkIsAttention").get("userId"));
        settle();

        tap(Host.withText(r, "关注"));
        assertEquals("1", waitFor("/others/attertionOthers").get("status"));
        waitText(r, "已关注");
        Host.assertDrawn(r, "ll_thumbs", "ll_collection");
        // tap climbs from iv_thumbs to the nearest parent with a click listener, as a user's touch
        // would.
        tap(Host.find(r, "iv_thumbs"));
        Map<String, String> like = waitFor("/my/thumbsUp");
        assertEquals("s7", like.get("id"));
        assertEquals("other", like.get("type"));
        tap(Host.find(r, "iv_collection"));
        Map<String, String> collect = waitFor("/my/addCollecStrategy");
        assertEquals("s7", collect.get("strategyId"));
        assertEquals("7", collect.get("userId"));

        tap(Host.find(r, "moreLayout"));
        tapInDialog("举报");
        Intent report = Host.nextStarted();
        assertEquals("com.galvolia.traveling.activity.ReportActivity", report.getComponent().getClassName());
        assertEquals("s7", report.getStringExtra("reportContentId"));
        // A strategy is reported with content type 1, while a note uses 0.
        assertEquals("1", report.getStringExtra("reportContentType"));

        tap(Host.find(r, "backLayout"));
        Map<String, String> browse = waitFor("/my/browse");
        assertEquals("other", browse.get("type"));
        Host.waitUntil(strategy::isFinishing);
    }

    @Test
    public void readAClassroomStrategy() {
        Activity classroom = open("/travel/ClassRoomTravelStrategyActivity", "id", "c3");
        View r = root(classroom);
        waitText(r, "Packing light");
        waitText(r, "Roll, do not fold.");
        waitText(r, "发布于2026-02-02 08:00:00");
        // The classroom page checks the follow state of author 8, which comes from the classroom
        // data.
        assertEquals("8", waitFor("/my/checkIsAttention").get("userId"));
        tap(Host.find(r, "iv_thumbs"));
        Map<String, String> like = waitFor("/my/thumbsUp");
        assertEquals("c3", like.get("id"));
        assertEquals("class", like.get("type"));
        tap(Host.find(r, "iv_collection"));
        assertEquals("c3", waitFor("/my/addCollecStrategy").get("strategyId"));
        tap(Host.find(r, "backLayout"));
        assertEquals("class", waitFor("/my/browse").get("type"));
        Host.waitUntil(classroom::isFinishing);
    }

    @Test
    public void classroomTapsAfterAFailedLoadDoNothing() {
        Host.data("backend-notes-classfail", "backend-notes");
        Activity classroom = open("/travel/ClassRoomTravelStrategyActivity", "id", "c3");
        View r = root(classroom);
        // Waiting for the content request makes sure the failed answer has arrived before the
        // taps. The null results below mean neither request was ever recorded.
        waitFor("/classRoomNew/queryClassRoomNewContext");
        settle();
        tap(Host.find(r, "iv_collection"));
        tap(Host.find(r, "iv_thumbs"));
        assertEquals(null, backend.last("/my/addCollecStrategy"));
        assertEquals(null, backend.last("/my/thumbsUp"));
    }

    @Test
    public void readAPlatformStrategyAsHtml() {
        Activity platform = open("/travel/ClassRoomTravelStrategyPlatformActivity", "id", "c3");
        View r = root(platform);
        waitText(r, "Packing light");
        WebView web = (WebView) Host.find(r, "tv_context");
        // The HTML body reaches the WebView later through loadDataWithBaseURL, and the shadow
        // keeps the data of the last such call.
        Host.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Roll, do not fold."));
        tap(Host.find(r, "iv_thumbs"));
        assertEquals("class", waitFor("/my/thumbsUp").get("type"));
    }
}
