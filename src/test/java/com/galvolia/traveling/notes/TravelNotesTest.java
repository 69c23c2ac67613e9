/*
 * Drives the travel-notes screens through the helpers inherited from NotesTest. Each test opens an
 * activity by route path, then waits for the backend request it expects and reads that request's
 * parameters from the map waitFor returns. Where a test needs a particular backend data set, it
 * selects it with Host.data before opening the screen, so the first request already sees that
 * data. The list tests check the first-page request, the page-access record, the like request and
 * paging, and the last test checks the wish page's access record and its back button.
 */
package com.galvolia.traveling.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.Host;

import org.junit.Test;

import java.util.Map;

/** Job 11: published travel notes, paged, and a like; job 33: the wish page. */
public class TravelNotesTest extends NotesTest {

    @Test
    public void browseNotesAndLikeOne() {
        Activity notes = open("/travel/TravelNotesActivity");
        View row = row(root(notes), "Kyoto in autumn");
        // The first list request asks for page 1, and the list screen records its visit with
        // viewType 10.
        assertEquals("1", waitFor("/travels/queryTravelsList").get("pageIndex"));
        assertEquals("10", waitFor("/savePageAccessStatisticsRecord").get("viewType"));
        assertNotNull(Host.withText(root(notes), "999+"));

        Host.assertDrawn(row, "ll_thumbsUp");
        Host.find(row, "ll_thumbsUp").performClick();
        Map<String, String> like = waitFor("/my/thumbsUp");
        assertEquals("n1", like.get("id"));
        assertEquals("1", like.get("status"));
        assertEquals("travels", like.get("type"));
        // The row's like count must redraw to 13 once the like request has gone out.
        waitText(row, "13");
    }

    @Test
    public void aFullPageLetsTheNextOneLoadAndAppend() {
        // The data set is chosen before the screen opens, so the first list request already gets a
        // full page, which is what lets a second page load.
        Host.data("backend-notes-page", "backend-notes");
        Activity notes = open("/travel/TravelNotesActivity");
        waitText(root(notes), "Page note 1");
        RecyclerView list = (RecyclerView) Host.find(root(notes), "mRecycler");
        // Clearing the recorded requests makes waitFor below match the second-page request rather
        // than the first one.
        backend.clear();
        Host.scrollToEnd(list);
        pullUp(Host.find(root(notes), "refresh"));
        assertEquals("2", waitFor("/travels/queryTravelsList").get("pageIndex"));
        // header + two pages of ten
        await(() -> list.getAdapter().getItemCount() == 21);
    }

    @Test
    public void anEmptyFirstPageShowsItsNotice() {
        Host.data("backend-notes-empty", "backend-notes");
        Activity notes = open("/travel/TravelNotesActivity");
        waitText(root(notes), "暂无游记");
    }

    @Test
    public void theWishPageRecordsItsVisit() {
        Activity wish = open("/travel/WishActivity");
        // The wish page records its own visit with viewType 11.
        assertEquals("11", waitFor("/savePageAccessStatisticsRecord").get("viewType"));
        tap(Host.find(root(wish), "back_layout"));
        await(wish::isFinishing);
    }
}
