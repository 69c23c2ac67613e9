/*
 * Drives the message screen's three tabs. Each tab is a MessageFragment whose type argument is its
 * index. Tab 0 lists announcements from /v1/sysMessage/findMsg, and tabs 1 and 2 list user
 * messages with messageType 1 and 0. The first test opens an announcement's detail page and checks
 * the empty-state text of the other tabs. The second pages through announcements, counting the
 * adapter's extra footer row, and checks that an empty later page keeps the rows and ends paging.
 */
package com.galvolia.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.MessageActivity;
import com.galvolia.user.ui.activity.MessageDetailActivity;
import com.galvolia.user.ui.fragment.MessageFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Job 29: announcements, change messages and messages from the Mine tab; one opened. */
public class MessagesTest extends ProfileTest {

    /** The list page of the message tab with this index. */
    private static View page(MessageActivity activity, int index) {
        // Matches fragments on their type argument, not on their position in the manager's list.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        for (Fragment f : pages) {
            if (f instanceof MessageFragment && f.getArguments().getInt("type") == index) return f.getView();
        }
        throw new AssertionError("no page " + index);
    }

    @Test
    public void announcementOpensItsDetailAndEmptyTabsSayWhatIsMissing() {
        MessageActivity messages = open(Host.find(mineTab(), "noticeBtn"));
        View root = messages.getWindow().getDecorView();
        assertTrue(Host.texts(root).contains("消息公告"));
        waitFor(() -> Host.texts(page(messages, 0)).contains("Notice one"));
        assertEquals("1", backend.last("/v1/sysMessage/findMsg").params.get("selectType"));
        // Tab 1 loads without being selected, so its empty text appears while tab 0 is still
        // current.
        waitFor(() -> Host.texts(page(messages, 1)).contains("暂无变更消息"));
        assertEquals("1", backend.last("/v1/userMessage/findUserMessage").params.get("messageType"));

        Host.find(root, "tabItem2Layout").performClick();
        waitFor(() -> Host.texts(page(messages, 2)).contains("暂无消息"));
        assertEquals("0", backend.last("/v1/userMessage/findUserMessage").params.get("messageType"));

        Host.find(root, "tabItem0Layout").performClick();
        // Lets the tab switch settle before the row is tapped; nextStarted then drains older
        // starts.
        Host.idleFor(100);
        Host.nextStarted();
        tapRow(page(messages, 0), "Notice one");
        // The detail activity is launched from the captured intent and shows the announcement's
        // title, content and time.
        MessageDetailActivity detail = Host.launch(Host.nextStarted());
        assertTrue(Host.texts(detail.getWindow().getDecorView()).containsAll(
                Arrays.asList("详情", "Notice one", "Read 《Rules》 today", "2026-02-01 09:00:00")));
    }

    @Test
    public void fullPageLoadsMoreAndAnEmptyLaterPageKeepsTheListAndEndsIt() {
        Host.data("backend-profile-page", "backend-profile");
        MessageActivity messages = Host.route("/user/messageActivity");
        View page = page(messages, 0);
        RecyclerView list = (RecyclerView) Host.find(page, "recyclerView");
        waitFor(() -> list.getAdapter().getItemCount() == 11); // ten rows and the footer

        pullUpAtEnd(Host.find(page, "refreshLayout"), list);
        // A full first page of ten keeps loading more on; page 2 adds ten rows, taking the count
        // from 11 to 21.
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("2", backend.last("/v1/sysMessage/findMsg").params.get("pageIndex"));

        Host.data("backend-profile-empty", "backend-profile");
        pullUpAtEnd(Host.find(page, "refreshLayout"), list);
        // Page 3 is requested and answered with no rows.
        waitFor(() -> "3".equals(backend.last("/v1/sysMessage/findMsg").params.get("pageIndex")));
        Host.idleFor(300);
        // The empty page leaves all 21 items in place.
        assertEquals(21, list.getAdapter().getItemCount());
        backend.clear();
        pullUpAtEnd(Host.find(page, "refreshLayout"), list);
        Host.idleFor(300);
        // Once the list has ended, pulling up again sends no request.
        assertNull(backend.last("/v1/sysMessage/findMsg"));
    }
}
