/*
 * Covers another user's note page: follow, like and collect with the viewing time sent on leaving,
 * the report form, the user's own note opened on this page, an answer without data, and a note
 * that has been taken down. Each test picks backend data sets with Host.data, opens the page by
 * route or from the list, checks the requests it sends through waitFor, and checks what it shows
 * through waitText. The first test closes a loop: the list starts the page for a result, the page
 * finishes with extras, and feeding that result back updates the list row.
 */
package com.galvolia.traveling.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

/** Jobs 16-17: another user's note, opened from the notes list: follow, like, collect, report, time sent on exit. */
public class OtherTravelNoteTest extends NotesTest {

    @Test
    public void followLikeCollectThenLeaveSendsTheTime() {
        Host.data("backend-notes-other", "backend-notes");
        Activity notes = open("/travel/TravelNotesActivity");
        row(root(notes), "Kyoto in autumn").performClick();
        // Unlike the user's own note, this row is started for a result (request code 232). That is
        // what lets the page's result be delivered back to the list at the end.
        ShadowActivity.IntentForResult started = shadowOf(notes).getNextStartedActivityForResult();
        assertEquals(232, started.requestCode);
        Activity other = launch(started.intent);
        View r = root(other);
        waitText(r, "Jungfraujoch");
        // The page checks the follow state of author 7 with a GET. settle lets that answer and any
        // pending work apply before the follow tap.
        assertEquals("7", waitFor("/my/checkIsAttention").get("userId"));
        assertEquals("GET", backend.last("/my/checkIsAttention").method);
        settle();

        tap(Host.find(r, "ll_guanzhu"));
        Map<String, String> follow = waitFor("/others/attertionOthers");
        assertEquals("7", follow.get("userId"));
        assertEquals("1", follow.get("status"));
        waitText(r, "已关注");

        tap(Host.find(r, "ll_thumbs"));
        assertEquals("1", waitFor("/my/thumbsUp").get("status"));
        waitText(r, "13");
        tap(Host.find(r, "ll_collection"));
        assertEquals("n1", waitFor("/my/addCollecTravels").get("travelsId"));

        // Leaving through backLayout sends a browse record with id n1, type travels and a
        // non-negative msec count, then finishes with a result whose isThumbsUp is 1 after the
        // like.
        tap(Host.find(r, "backLayout"));
        Map<String, String> browse = waitFor("/my/browse");
        assertEquals("n1", browse.get("id"));
        assertEquals("travels", browse.get("type"));
        assertTrue(Long.parseLong(browse.get("msec")) >= 0);
        Host.waitUntil(other::isFinishing);
        Intent result = shadowOf(other).getResultIntent();
        assertEquals("1", result.getStringExtra("isThumbsUp"));

        // Back on the list, the row shows what the note's page reported.
        shadowOf(notes).receiveResult(started.intent, Activity.RESULT_OK, result);
        // After receiving the result, the list row must show the like count 13 that the page
        // reported.
        waitText(row(root(notes), "Kyoto in autumn"), "13");
    }

    @Test
    public void reportTheNoteWithAReason() {
        Host.data("backend-notes-other", "backend-notes");
        Activity other = open("/travel/OtherTravelNotesActivity", "id", "n1", "userId", "7");
        waitText(root(other), "Jungfraujoch");
        tap(Host.find(root(other), "moreLayout"));
        tapInDialog("举报");
        Intent intent = Host.nextStarted();
        assertEquals("n1", intent.getStringExtra("reportContentId"));
        assertEquals("0", intent.getStringExtra("reportContentType"));
        Activity report = launch(intent);
        View r = root(report);
        View submit = Host.withText(r, "提交");
        // Submit starts disabled because no reason has been chosen yet.
        assertFalse(submit.isEnabled());

        // "Other" needs a text; any other reason does not.
        ((RecyclerView) Host.find(r, "mRecycler")).scrollToPosition(11);
        // The last reason sits at position 11, so the list is scrolled first to let row find it.
        // Choosing it keeps submit disabled until text is typed.
        row(r, "其他(必填举报内容)").performClick();
        assertFalse(submit.isEnabled());
        ((EditText) Host.find(r, "et_text")).setText("spam");
        assertTrue(submit.isEnabled());
        // The counter shows the typed length against 100: "spam" has 4 characters, so it reads
        // 4/100.
        assertEquals("4/100", ((TextView) Host.find(r, "tv_num")).getText().toString());
        ((RecyclerView) Host.find(r, "mRecycler")).scrollToPosition(0);
        // Switching to another reason keeps the typed text. The request then sends type 3 for this
        // reason and still carries context spam.
        row(r, "疑似欺诈信息").performClick();
        submit.performClick();
        Map<String, String> sent = waitFor("/report/insertUserReport");
        assertEquals("3", sent.get("type"));
        assertEquals("spam", sent.get("context"));
        assertEquals("n1", sent.get("reportContentId"));
        assertEquals("0", sent.get("reportContentType"));
        Host.waitUntil(report::isFinishing);
        assertEquals("举报成功", toast());
        assertNotNull(report);
    }

    /**
     * With the mine data set and row position 2, the page shows the user's own note, and the
     * follow button must stay hidden even after scrolling.
     */
    @Test
    public void ownNoteOpenedFromALaterRowPreviewsItsCoverAndKeepsFollowHiddenWhenScrolled() {
        Host.data("backend-notes-mine", "backend-notes-other", "backend-notes");
        Activity mine = open("/travel/OtherTravelNotesActivity", "id", "n1", "userId", "7", "position", 2);
        View r = root(mine);
        waitText(r, "Jungfraujoch");
        settle();
        // Discards one pending started intent before the cover tap; nextStarted then skips any
        // other screen until the preview.
        Host.nextStarted();
        Host.find(r, "top_img").performClick();
        // The cover preview opens at image position 0, not at the row position 2 passed to the
        // page.
        assertEquals(0, nextStarted("PictureExternalPreviewActivity").getIntExtra("position", -1));

        Host.find(r, "scrollView").scrollTo(0, 100000);
        settle();
        assertTrue(Host.find(r, "scrollView").getScrollY() > 0);
        // Scrolling to the bottom, confirmed by a positive scrollY, must not reveal the follow
        // button on the user's own note.
        assertEquals(View.GONE, Host.find(r, "followButton").getVisibility());
    }

    @Test
    public void aNoteAnsweredWithoutDataIgnoresCoverTapsAndClosesOnBack() {
        Host.data("backend-notes-nodata", "backend-notes");
        Activity other = open("/travel/OtherTravelNotesActivity", "id", "n1", "userId", "7");
        waitFor("/travels/queryTravels");
        settle();
        Host.nextStarted();
        Host.find(root(other), "top_img").performClick();
        // When the note's answer held no data, a cover tap starts nothing.
        assertEquals(null, Host.nextStarted());
        // Back still sends the browse record and finishes the page even though no note data
        // arrived.
        tap(Host.find(root(other), "backLayout"));
        waitFor("/my/browse");
        await(other::isFinishing);
    }

    @Test
    public void aNoteTakenDownClosesItsPage() {
        Host.data("backend-notes-gone", "backend-notes");
        Activity other = open("/travel/OtherTravelNotesActivity", "id", "n1", "userId", "7");
        // A taken-down note makes the page finish by itself and show a toast; no user action is
        // needed.
        await(other::isFinishing);
        assertEquals("该游记已下架", toast());
    }
}
