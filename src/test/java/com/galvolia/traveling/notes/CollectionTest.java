package com.galvolia.traveling.notes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.Host;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.Map;

/** Job 27: my collections, opened from the Mine tab's link: counts, notes and strategies, un-collect and collect again. */
public class CollectionTest extends NotesTest {

    @Test
    public void uncollectAndCollectAgainThenOpenTheirPages() {
        Activity collection = open("/travel/MyCollectionActivity");
        View r = root(collection);
        waitText(r, "游记(2)");
        waitText(r, "攻略(2)");

        View note = row(r, "Kyoto in autumn");
        tap(Host.find(note, "iv_collection_states"));
        tapInDialog("确认");
        Map<String, String> uncollect = waitFor("/my/addCollecTravels");
        // Status "0" marks the removal; the collect again below sends "1".
        assertEquals("0", uncollect.get("status"));
        assertEquals("n1", uncollect.get("travelsId"));
        await(() -> "操作成功".equals(toast()));
        backend.clear();
        // Collecting again asks nothing.
        tap(Host.find(note, "iv_collection_states"));
        assertEquals("1", waitFor("/my/addCollecTravels").get("status"));
        note.performClick();
        Intent other = Host.nextStarted();
        assertEquals("com.galvolia.traveling.activity.OtherTravelNotesActivity", other.getComponent().getClassName());
        assertEquals("7", other.getStringExtra("userId"));

        // Switches to the strategies tab by tapping its label.
        tap(Host.withText(r, "攻略(2)"));
        View strategy = row(r, "Osaka street food");
        tap(Host.find(strategy, "iv_collection_states"));
        tapInDialog("确认");
        Map<String, String> strategyUncollect = waitFor("/my/addCollecStrategy");
        assertEquals("0", strategyUncollect.get("status"));
        assertEquals("s7", strategyUncollect.get("strategyId"));
        await(() -> "操作成功".equals(toast()));
        row(r, "Osaka street food").performClick();
        assertEquals("com.galvolia.traveling.activity.OtherTravelStrategyActivity", Host.nextStarted().getComponent().getClassName());
        // A platform strategy opens its HTML page (job 23).
        ((RecyclerView) row(r, "Osaka street food").getParent()).scrollToPosition(1);
        row(r, "Packing light").performClick();
        Intent platform = Host.nextStarted();
        assertEquals("com.galvolia.traveling.activity.ClassRoomTravelStrategyPlatformActivity", platform.getComponent().getClassName());
        assertEquals("c3", platform.getStringExtra("id"));
    }

    @Test
    public void aFailedNextPageOfNotesIsAskedForAgain() {
        // These folders are searched before the common test data; the collectpage folder gives a
        // list with a further page.
        Host.data("backend-notes-collectpage", "backend-notes");
        Activity collection = open("/travel/MyCollectionActivity");
        View r = root(collection);
        RecyclerView list = (RecyclerView) row(r, "Page note 1").getParent();
        // Walks up from the list to the SmartRefreshLayout that handles the pull up.
        View refresh = list;
        while (!(refresh instanceof SmartRefreshLayout)) refresh = (View) refresh.getParent();

        // collectfail comes first, so its answer to the page request wins over the one in
        // collectpage.
        Host.data("backend-notes-collectfail", "backend-notes-collectpage", "backend-notes");
        backend.clear();
        Host.scrollToEnd(list);
        pullUp(refresh);
        assertEquals("2", waitFor("/my/pageCollecTravels").get("pageIndex"));
        await(() -> "网络繁忙".equals(toast()));

        // With the failing folder dropped, pageIndex is still 2, so the failed page was not
        // counted as loaded.
        Host.data("backend-notes-collectpage", "backend-notes");
        backend.clear();
        Host.scrollToEnd(list);
        pullUp(refresh);
        assertEquals("2", waitFor("/my/pageCollecTravels").get("pageIndex"));
    }
}
