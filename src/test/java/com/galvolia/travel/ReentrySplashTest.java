/*
 * Robolectric test for the return-from-background check: it builds GuideActivity, sends it to the
 * background and back twice, and rewinds the application's lastActiveTime field by reflection so
 * the second return looks 11 minutes late. Only that return starts SplashActivity2, which requests
 * the ad config and an access record and, with no ad in the data, finishes itself.
 */
package com.galvolia.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** MyApp opens the re-entry splash (/app/splash2Activity) when the app comes back after more than 10 minutes away. */
public class ReentrySplashTest extends AppTest {

    @Test
    public void backAfterTenMinutesShowsTheReentrySplashWhichCloses() {
        Host.signIn();
        ActivityController<GuideActivity> app = Robolectric.buildActivity(GuideActivity.class).setup();
        // a short trip to the background: nothing
        app.pause().stop();
        Host.idleFor(1000);
        app.restart().resume();
        // One second away starts nothing.
        assertNull(Host.peekStarted());

        app.pause().stop();
        Host.idleFor(1000);
        Object myApp = RuntimeEnvironment.getApplication();
        // Read after stop, the field holds when the app left; subtracting 11 * 60 * 1000 = 660000
        // ms puts it past the 10-minute limit.
        long left = ReflectionHelpers.getField(myApp, "lastActiveTime");
        ReflectionHelpers.setField(myApp, "lastActiveTime", left - 11 * 60 * 1000L); // as if it left 11 minutes ago
        app.restart().resume();
        // Launching the started intent runs the splash, so its requests and close timer take
        // place.
        Activity splash = Host.launch(Host.nextStarted());
        assertEquals("SplashActivity2", splash.getClass().getSimpleName());
        Host.waitUntil(() -> backend.last("/advertisementConfig/getAdvertisementConfig") != null
                && backend.last("/savePageAccessStatisticsRecord") != null);
        assertEquals("1", backend.last("/advertisementConfig/getAdvertisementConfig").params.get("positionType"));
        assertEquals("1", backend.last("/savePageAccessStatisticsRecord").params.get("viewType"));
        // no ad: it closes a second later
        Host.waitUntil(() -> {
            Host.idleFor(200);
            return splash.isFinishing();
        });
    }
}
