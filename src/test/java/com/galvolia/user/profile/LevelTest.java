/*
 * Opens the level page twice from the profile form, once for the member level and once for the
 * talent level. Each time it checks which rule is shown first and how the arrows step between
 * rules. The config qualifier gives a phone-sized screen, so the rule grid is laid out. The member
 * page starts on the user's own rule, marked by tvNow, and stepping right hides that mark. The
 * talent page shows Starter with its right arrow hidden.
 */
package com.galvolia.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.LevelActivity;
import com.galvolia.user.ui.activity.UserHomePageActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 23: member level and talent level, opened from the profile page (a phone-sized screen shows the rule grid). */
@Config(qualifiers = "w411dp-h891dp")
public class LevelTest extends ProfileTest {

    /**
     * Text of the TextView with this id under root.
     */
    private static String text(View root, String id) {
        return ((TextView) Host.find(root, id)).getText().toString();
    }

    @Test
    public void profileOpensMemberLevelOnOwnLevelAndTalentLevel() throws InterruptedException {
        UserHomePageActivity profile = Host.route("/user/userHomePageActivity");
        View form = profile.getWindow().getDecorView();
        waitFor(() -> backend.last("/my/myInfo") != null);
        Host.assertDrawn(form, "backBtn", "iv_headPic", "action_goto_member_level", "action_goto_talent_level");

        LevelActivity member = open(Host.find(form, "action_goto_member_level"));
        View root = member.getWindow().getDecorView();
        // The level name is filled in after the level data loads, so an empty name means the data
        // has not arrived yet.
        waitFor(() -> text(root, "tvLevelName").length() > 0);
        assertTrue(Host.texts(root).contains("会员等级"));
        // rankCode 2 is the second rule, the user's own level.
        assertEquals("Junior", text(root, "tvLevelName"));
        assertEquals(View.VISIBLE, Host.find(root, "tvNow").getVisibility());
        assertEquals("40", text(root, "tvParamValue0"));
        assertTrue(Host.texts(root).containsAll(java.util.Arrays.asList("活跃度", "30", "5", "0.5")));
        Host.assertDrawn(root, "actionShowLeft", "actionShowRight");
        Host.find(root, "actionShowRight").performClick();
        assertEquals("Middle", text(root, "tvLevelName"));
        assertNotEquals(View.VISIBLE, Host.find(root, "tvNow").getVisibility());
        // After stepping right to Middle, the right arrow is hidden, so no further step right is
        // offered.
        assertNotEquals(View.VISIBLE, Host.find(root, "actionShowRight").getVisibility());

        Thread.sleep(1100); // the router drops a second start of the same page within a second
        LevelActivity talent = open(Host.find(form, "action_goto_talent_level"));
        View page = talent.getWindow().getDecorView();
        waitFor(() -> text(page, "tvLevelName").length() > 0);
        assertTrue(Host.texts(page).contains("达人等级"));
        assertEquals("Starter", text(page, "tvLevelName"));
        assertEquals("Junior", text(page, "tvParamValue2"));
        assertNotEquals(View.VISIBLE, Host.find(page, "actionShowRight").getVisibility());
    }
}
