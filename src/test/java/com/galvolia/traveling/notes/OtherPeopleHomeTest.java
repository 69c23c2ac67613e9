/*
 * Checks another user's travel home, opened from the author area of that user's note, and the same
 * page opened directly with a profile that lacks an auth type. The first test follows the path
 * from note to home. It checks the userId extra, the profile counts and that the decoration list
 * is fetched with GET. It then follows the user, likes a note in the first tab, and switches the
 * pager to the second tab to open a strategy.
 */
package com.galvolia.traveling.notes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galvolia.travel.support.Host;

import org.junit.Test;

import java.util.Map;

/** Job 18: another user's travel home, opened from a note's author: profile, follow, notes and strategies tabs, like. */
public class OtherPeopleHomeTest extends NotesTest {

    @Test
    public void profileFollowNotesAndStrategies() {
        // The note page is opened by route with note n1 and author 7. tap walks up from ll_user to
        // the nearest parent that listens for clicks.
        Activity note = open("/travel/OtherTravelNotesActivity", "id", "n1", "userId", "7");
        tap(Host.find(root(note), "ll_user"));
        Intent intent = Host.nextStarted();
        assertEquals("7", intent.getStringExtra("userId"));
        Activity home = launch(intent);
        View r = root(home);
        waitText(r, "Mei");
        waitText(r, "3个勋章");
        waitText(r, "12个国家");
        waitText(r, "(4)");
        // waitFor only proves the request was made; the HTTP method is read from the last request
        // recorded for that path.
        waitFor("/others/listDecoration");
        assertEquals("GET", backend.last("/others/listDecoration").method);

        tap(Host.withText(r, "关注"));
        Map<String, String> follow = waitFor("/others/attertionOthers");
        assertEquals("7", follow.get("userId"));
        assertEquals("1", follow.get("status"));
        waitText(r, "已关注");

        View kyoto = row(r, "Kyoto in autumn");
        assertEquals("7", waitFor("/travels/queryTravelsListByOther").get("userId"));
        // The like button inside the row itself sends the request, and the count 13 must then show
        // within that same row.
        Host.find(kyoto, "ll_thumbsUp").performClick();
        assertEquals("n1", waitFor("/my/thumbsUp").get("id"));
        waitText(kyoto, "13");

        ((ViewPager) Host.find(r, "mViewPage")).setCurrentItem(1, false);
        // Page 1 of the pager holds the strategies list; the row tapped there must start
        // OtherTravelStrategyActivity with id s7.
        row(r, "Osaka street food").performClick();
        Intent strategy = Host.nextStarted();
        assertEquals("com.galvolia.traveling.activity.OtherTravelStrategyActivity", strategy.getComponent().getClassName());
        assertEquals("s7", strategy.getStringExtra("id"));
    }

    @Test
    public void profileWithoutAuthTypeIsShown() {
        // The profile comes from the noauthtype data set together with backend-notes, and the page
        // must still show the name and the medal count.
        Host.data("backend-notes-noauthtype", "backend-notes");
        Activity home = open("/travel/OtherPeopleTravelHomeActivity", "userId", "7");
        View r = root(home);
        waitText(r, "Mei");
        waitText(r, "3个勋章");
    }
}
