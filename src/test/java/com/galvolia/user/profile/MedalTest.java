package com.galvolia.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.MyMedalActivity;

import org.junit.Test;

/** Job 24: my medals, opened by its route (as server data or the web bridge names it). */
public class MedalTest extends ProfileTest {

    @Test
    public void medalsShowAndPullingUpLoadsTheNextPage() {
        MyMedalActivity medals = Host.route("/user/myMedalActivity");
        View root = medals.getWindow().getDecorView();
        RecyclerView grid = (RecyclerView) Host.find(root, "recyclerView");
        waitFor(() -> grid.getAdapter().getItemCount() == 12);
        assertTrue(Host.texts(root).containsAll(java.util.Arrays.asList("我的勋章", "13800000001", "Medal 1")));
        assertEquals("1", backend.last("/decoration/queryDecoration").params.get("pageIndex"));

        // A full page of 12 leaves loading more on: pulling up at the end asks for page 2 and appends it.
        backend.clear();
        pullUpAtEnd(Host.find(root, "refreshLayout"), grid);
        waitFor(() -> grid.getAdapter().getItemCount() == 24);
        assertEquals("2", backend.last("/decoration/queryDecoration").params.get("pageIndex"));
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() {
        MyMedalActivity medals = Host.route("/user/myMedalActivity");
        View root = medals.getWindow().getDecorView();
        RecyclerView grid = (RecyclerView) Host.find(root, "recyclerView");
        waitFor(() -> grid.getAdapter().getItemCount() == 12);

        // Page 2 fails: the next pull asks for page 2 again, so none of its medals are skipped.
        Host.data("backend-medal-fail", "backend-profile");
        pullUpAtEnd(Host.find(root, "refreshLayout"), grid);
        waitFor(() -> "Try later".equals(toast()));
        assertEquals("2", backend.last("/decoration/queryDecoration").params.get("pageIndex"));
        Host.data("backend-profile");
        backend.clear();
        pullUpAtEnd(Host.find(root, "refreshLayout"), grid);
        waitFor(() -> grid.getAdapter().getItemCount() == 24);
        assertEquals("2", backend.last("/decoration/queryDecoration").params.get("pageIndex"));
    }
}
