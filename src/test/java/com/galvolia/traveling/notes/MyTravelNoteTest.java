/*
 * Drives the signed-in user's own travel note, reached from its row in the notes list, through
 * liking, collecting, editing and deleting it. Every test starts with openMyNote, which returns
 * only once the page has drawn the note's body and publish line. Each action then waits for the
 * request the page sends, checks its parameters, and waits for the count or result the page shows
 * afterwards.
 */
package com.galvolia.traveling.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galvolia.travel.support.Host;

import org.junit.Test;

import java.util.Map;

/** Job 15: my own travel note, opened from the notes list: trips, like, collect, edit, delete. */
public class MyTravelNoteTest extends NotesTest {

    /**
     * Opens the notes list and taps the row, then asserts that the started intent carries id n2
     * before launching it. This makes every test below act on that one note.
     */
    private Activity openMyNote() {
        Activity notes = open("/travel/TravelNotesActivity");
        row(root(notes), "My Lisbon week").performClick();
        Intent intent = Host.nextStarted();
        assertEquals("n2", intent.getStringExtra("id"));
        Activity mine = launch(intent);
        waitText(root(mine), "Jungfraujoch");
        // Waiting for the publish line with its read count makes sure the note's details have
        // loaded before any tap lands on the page.
        waitText(root(mine), "发布于2026-03-10 09:00:00 · 30阅读");
        return mine;
    }

    @Test
    public void likeAndCollectMyNote() {
        Activity mine = openMyNote();
        View r = root(mine);
        // waitFor returns the parameters of the last request to the path, so this reads the
        // request the page made while opening.
        assertEquals("5", waitFor("/travels/queryTravelsInfo").get("pageSize"));
        Host.assertDrawn(r, "ll_thumbs", "ll_collection", "top_img");

        Host.find(r, "ll_thumbs").performClick();
        Map<String, String> like = waitFor("/my/thumbsUp");
        assertEquals("n2", like.get("id"));
        assertEquals("1", like.get("status"));
        // After the like, some view under the page must show the new count 13. If none does,
        // waitText fails and lists the texts on screen and the requests seen.
        waitText(r, "13");

        Host.find(r, "ll_collection").performClick();
        Map<String, String> collect = waitFor("/my/addCollecTravels");
        assertEquals("1", collect.get("status"));
        assertEquals("n2", collect.get("travelsId"));
        assertEquals("1001", collect.get("userId"));
        waitText(r, "3");
    }

    @Test
    public void editCancelsTheReviewFirst() {
        Activity mine = openMyNote();
        Host.find(root(mine), "iv_more").performClick();
        // Editing goes through a menu dialog and then a confirmation dialog. inDialog searches the
        // newest showing dialog first, so the second tap lands on the confirmation.
        tapInDialog("编辑");
        tapInDialog("确认");
        // The note is cancelled on the backend before the editor opens. Waiting on peekStarted
        // covers the editor being started only after that answer arrives.
        assertEquals("n2", waitFor("/travels/cancelTravels").get("id"));
        Host.waitUntil(() -> Host.peekStarted() != null);
        Intent editor = Host.nextStarted();
        assertEquals("com.galvolia.traveling.activity.AddTravelNotesActivity", editor.getComponent().getClassName());
        assertEquals("n2", editor.getStringExtra("id"));
        assertTrue(mine.isFinishing());
    }

    @Test
    public void deleteMyNote() {
        Activity mine = openMyNote();
        Host.find(root(mine), "iv_more").performClick();
        tapInDialog("删除");
        tapInDialog("确认");
        assertEquals("n2", waitFor("/travels/delTravels").get("id"));
        Host.waitUntil(mine::isFinishing);
        // Deleting finishes the page with RESULT_OK, which the activity that opened it receives as
        // its result.
        assertEquals(Activity.RESULT_OK, shadowOf(mine).getResultCode());
    }
}
