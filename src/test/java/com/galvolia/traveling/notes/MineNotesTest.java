package com.galvolia.traveling.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

/** Jobs 24-25 from the Mine tab: my published notes (like) and the drafts (counts, note and strategy drafts, delete). */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineNotesTest extends NotesTest {

    /** The home page, its bottom tab "我的" tapped; the Mine tab's view. */
    private View openMine() {
        FragmentActivity home = open("/app/mainActivity");
        View menu = Host.find(root(home), "bottomMenuView");
        waitText(menu, "我的");
        tap(Host.withText(menu, "我的"));
        // The fragment is added on the main looper, so the looper is run until it shows among the
        // fragments.
        Host.waitUntil(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment));
        // Lets the tab's own requests be answered before its rows are looked up.
        settle();
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
    }

    @Test
    public void likeMyPublishedNoteOnly() {
        View mine = openMine();
        View published = row(mine, "Reykjavik nights");
        View inReview = row(mine, "Tbilisi food");
        waitText(inReview, "未审核");
        // The note in review keeps its like control's space but does not show it.
        assertEquals(View.INVISIBLE, Host.find(inReview, "ll_thumbsUp").getVisibility());

        Host.find(published, "ll_thumbsUp").performClick();
        // The like sends the note's id with type travels; the count shown then reads 13.
        Map<String, String> like = waitFor("/my/thumbsUp");
        assertEquals("m2", like.get("id"));
        assertEquals("travels", like.get("type"));
        waitText(published, "13");

        // Tapping the published row opens the note page with the note's id.
        published.performClick();
        Intent note = Host.nextStarted();
        assertEquals("com.galvolia.traveling.activity.MyTravelNotesActivity", note.getComponent().getClassName());
        assertEquals("m2", note.getStringExtra("id"));
    }

    @Test
    public void draftCountsThenDeleteANoteDraftAndAStrategyDraft() {
        // The drafts folder is searched first, then the common notes data.
        Host.data("backend-notes-drafts", "backend-notes");
        View mine = openMine();
        // The drafts tab shows two counted links: the first opens the note drafts and the second
        // the strategy drafts.
        tap(Host.withText(mine, "草稿"));
        waitText(mine, "草稿（2）");
        waitText(mine, "草稿（1）");

        row(mine, "草稿（2）").performClick();
        Intent intent = Host.nextStarted();
        assertEquals("com.galvolia.traveling.activity.MyTravelNoteDraftActivity", intent.getComponent().getClassName());
        Activity notes = launch(intent);
        View draft = row(root(notes), "Draft: Hokkaido");
        // Both draft lists ask with isPass 3.
        assertEquals("3", waitFor("/travels/queryTravelsListBySelf").get("isPass"));
        draft.performClick();
        // A note draft is opened for a result with request code 778 and the draft's id.
        ShadowActivity.IntentForResult opened = shadowOf(notes).getNextStartedActivityForResult();
        assertEquals(778, opened.requestCode);
        assertEquals("d1", opened.intent.getStringExtra("id"));

        // Clears the record before the delete, so the query seen afterwards is the reload from
        // page 1.
        backend.clear();
        tap(Host.withText(draft, "删除"));
        tapInDialog("确认");
        assertEquals("d1", waitFor("/travels/delTravels").get("id"));
        assertEquals("1", waitFor("/travels/queryTravelsListBySelf").get("pageIndex"));

        row(mine, "草稿（1）").performClick();
        Activity strategies = launch(Host.nextStarted());
        View strategy = row(root(strategies), "Draft: Seoul cafes");
        assertEquals("3", waitFor("/strategy/queryStrategyList").get("isPass"));
        backend.clear();
        tap(Host.find(strategy, "iv_del"));
        tapInDialog("确认");
        assertEquals("sd1", waitFor("/strategy/delStrategy").get("id"));
        waitFor("/strategy/queryStrategyList");
        // Deleting the strategy draft sent no note delete.
        assertNull(backend.last("/travels/delTravels"));
        assertTrue(strategies.getClass().getSimpleName().equals("MyTravelStrategyDraftActivity"));
    }
}
