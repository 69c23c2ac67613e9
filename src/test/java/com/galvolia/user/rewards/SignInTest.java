/*
 * Drives the daily sign-in screen through three backend data sets, signing a user in before each
 * route. The default set shows the month, an amount and a date. Signing in posts to
 * /active/sign_in and shows a dialog, and the clock-in info is fetched again after that dialog is
 * dismissed. The signed set shows a 已签到 button that cannot be clicked. The ads set asks for the
 * advertisement config with positionType 3 and leaves the ad slot holding only its image_view.
 */
package com.galvolia.user.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.SignInActivity;

import org.junit.Test;

/** Job 62: daily sign-in, with its ad banner slot. */
public class SignInTest extends AppTest {

    @Test
    public void showsTheMonthAndSignsIn() {
        Host.signIn();
        Activity screen = Host.route("/user/signActivity");
        // The screen is read only after this reply arrives, because await also settles the looper
        // so its handling has run.
        Ui.await(backend, "/active/clock_in_info");
        View root = Ui.root(screen);
        assertTrue(Host.texts(root).toString(), Host.texts(root).contains("2024年04月"));
        assertTrue(Host.texts(root).contains("8.00"));
        assertTrue(Host.texts(root).contains("04.04"));

        // Clearing the recorded requests makes the later await wait for a fresh clock-in info
        // call, not the one made when the screen opened.
        backend.clear();
        Ui.tap(root, "立即签到");
        assertEquals("POST", Ui.await(backend, "/active/sign_in").method);
        Dialog done = Ui.dialogWith("本次签到活跃度+5");
        assertNotNull(done);
        Ui.tap(Ui.root(done), "我知道了");
        // Waiting for this reload orders the check: by the time refreshed info arrives, the dialog
        // must already be closed.
        Ui.await(backend, "/active/clock_in_info");
        assertFalse(done.isShowing());
    }

    @Test
    public void signedTodayDisablesTheButton() {
        // The data set is chosen before sign-in and routing, so the first clock-in info reply
        // already comes from it.
        Host.data("backend-rewards-signed");
        Host.signIn();
        Activity screen = Host.route("/user/signActivity");
        Ui.await(backend, "/active/clock_in_info");
        View button = Host.withText(Ui.root(screen), "已签到");
        assertNotNull(Host.texts(Ui.root(screen)).toString(), button);
        assertFalse(button.isClickable());
    }

    @Test
    public void bannerSlotKeepsItsDefaultViewWhenNoAdFills() {
        Host.data("backend-rewards-ads");
        Host.signIn();
        SignInActivity screen = Host.route("/user/signActivity");
        assertEquals("3", Ui.await(backend, "/advertisementConfig/getAdvertisementConfig").params.get("positionType"));
        Ui.settle();
        ViewGroup slot = (ViewGroup) Host.find(Ui.root(screen), "ad_layout");
        // A single child means no ad view was added beside the slot's default image view.
        assertEquals(1, slot.getChildCount());
        assertSame(Host.find(Ui.root(screen), "image_view"), slot.getChildAt(0));
    }
}
