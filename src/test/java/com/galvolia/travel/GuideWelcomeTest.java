/*
 * Checks the two onboarding screens opened by route: the guide, which opens the home page after
 * two taps on its image or one on skip, and the three-page welcome pager, whose enter button works
 * only on the last page. Each step that leaves a screen both starts the next activity and finishes
 * the current one.
 */
package com.galvolia.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;

/** The onboarding pages: the guide (/app/guideActivity) and the welcome pager (/app/welcomeActivity). */
public class GuideWelcomeTest extends AppTest {

    @Test
    public void guideShowsTwoImagesThenOpensHomeAndSkipLeavesAtOnce() throws InterruptedException {
        Host.signIn();
        Activity guide = Host.route("/app/guideActivity");
        // Opening the guide sets the first-guide flag in shared preferences.
        assertTrue(SpUtsil.getBoolean2("is_first_guide"));
        View image = Host.find(guide.getWindow().getDecorView(), "iv_bg");
        image.performClick();
        // The first tap only changes the image and starts nothing.
        assertNull(Host.peekStarted());
        image.performClick();
        assertEquals("com.galvolia.travel.ui.activity.HomePageActivity", Host.nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        Thread.sleep(1100); // the router drops a second start of the same page within a second
        // A copy of the first intent reopens the guide so the skip button can be tried.
        Activity again = Host.launch(new Intent(guide.getIntent()));
        Host.find(again.getWindow().getDecorView(), "iv_cancel").performClick();
        assertEquals("com.galvolia.travel.ui.activity.HomePageActivity", Host.nextStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void welcomePagesEndOnTheEnterButton() {
        Activity welcome = Host.route("/app/welcomeActivity");
        ViewPager pager = (ViewPager) Host.find(welcome.getWindow().getDecorView(), "mViewPage");
        assertEquals(3, pager.getAdapter().getCount());
        View enter = Host.find(welcome.getWindow().getDecorView(), "openMainBtn");
        pager.setCurrentItem(1);
        // The enter button can't be clicked before the last page.
        assertTrue(!enter.isClickable());
        pager.setCurrentItem(2);
        assertTrue(enter.isClickable());
        enter.performClick();
        // signed out: the login page
        assertEquals("com.galvolia.user.ui.activity.LoginActivity", Host.nextStarted().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
