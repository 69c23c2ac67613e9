/*
 * Covers the check-in screen: its path from the 打卡 button, through an ad step when ads are
 * configured, to the tip dialog that releases shells. It also covers a state with nothing to
 * release and the achievements dialog. open() grants the permissions, routes and waits for the
 * clock info and medal loads. claimThroughTip holds the common ending: wait for the tip, run its
 * countdown and claim. Timing is split: Host.idleFor moves the looper clock for countdowns, while
 * Ui.waitReal spends real time.
 */
package com.galvolia.user.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 63 and 64: daily check-in (ads, then release shells) and my check-in achievements. */
public class CheckInTest extends AppTest {

    /**
     * Grants the storage, location and phone-state permissions before the screen is routed to,
     * then waits for both loads that fill it.
     */
    private Activity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        Host.signIn();
        Activity screen = Host.route("/user/checkInActivity");
        Ui.await(backend, "/v1/userTask/getClockInfo");
        Ui.await(backend, "/medalConfig/queryMedalImageInfo");
        return screen;
    }

    /** The tip dialog after its countdown: claiming it releases the shells. */
    private void claimThroughTip() {
        // waits without moving the looper's clock, which would run the tip's countdown down
        Host.waitUntil(() -> Ui.dialogWith("今日打卡小知识") != null);
        Dialog tip = Ui.dialogWith("今日打卡小知识");
        Host.assertDrawn(Ui.root(tip), "closeButton");
        assertTrue(Host.texts(Ui.root(tip)).contains("出行前请查看目的地天气。"));
        View claim = Host.find(Ui.root(tip), "claimButton");
        // Until the countdown ends, the claim label counts seconds and the button ignores taps.
        assertTrue(((android.widget.TextView) claim).getText().toString().endsWith("S后领取释放"));
        assertFalse(claim.isClickable());
        // Idling 3100 ms of looper time runs the countdown out; the label then reads 领取释放量 and a
        // tap is taken.
        Host.idleFor(3100);
        assertEquals("领取释放量", ((android.widget.TextView) claim).getText().toString());
        claim.performClick();
        // The claim sends back c-77, the detail id from the clock info, and the success dialog
        // shows the 12.5 shown as pending on the screen.
        assertEquals("c-77", Ui.await(backend, "/v1/userTask/clockIn").params.get("clockInDetailId"));
        assertNotNull(Ui.dialogWith("打卡成功，已释放贝壳12.5"));
    }

    @Test
    public void withoutAdConfigCheckInGoesThroughTheTip() {
        Activity screen = open();
        View root = Ui.root(screen);
        // With no ad config in the default data, the 打卡 tap goes straight to the tip dialog.
        assertTrue(Host.texts(root).toString(), Host.texts(root).contains("待释放量：12.5"));
        assertTrue(Host.texts(root).contains("已解锁30%"));
        Ui.tap(root, "打卡");
        claimThroughTip();
    }

    @Test
    public void adsThatNeverFillLeadToTheTipOnTheThirdTap() {
        Host.data("backend-rewards-ads");
        Activity screen = open();
        Ui.await(backend, "/advertisementConfig/getAdvertisementConfig");
        View root = Ui.root(screen);
        // In this data set the button label carries the count (0/2).
        View button = Host.withText(root, "打卡（0/2)");
        assertNotNull(Host.texts(root).toString(), button);

        button.performClick();
        // The first tap shows a disclaimer that must be confirmed before an ad is requested.
        Dialog notice = Ui.dialogWith("免责声明");
        assertNotNull(notice);
        Ui.tap(Ui.root(notice), "确认并继续观看");
        Ui.settle();
        // No ad fills, so the screen shows the ad error with its code.
        assertEquals("广告正在准备中，请稍候再试（1000001）", Ui.toast());
        // Taps 2 and 3 each follow 2100 ms of looper time and 1100 ms of real time, so neither is
        // refused. After the third the tip opens though no ad was ever watched.
        for (int tap = 2; tap <= 3; tap++) {
            Host.idleFor(2100);
            Ui.waitReal(1100);
            button.performClick();
            Ui.settle();
        }
        assertNull("no ad was watched", backend.last("/saveOrUpdateAdverReadRecord"));
        claimThroughTip();
    }

    @Test
    public void nothingToReleaseKeepsTheButtonOff() {
        Host.data("backend-rewards-empty");
        Activity screen = open();
        View button = Host.withText(Ui.root(screen), "暂无可释放量");
        assertNotNull(button);
        // With nothing to release, the button is disabled and the ad config is never requested.
        assertFalse(button.isEnabled());
        assertNull(backend.last("/advertisementConfig/getAdvertisementConfig"));
    }

    @Test
    public void achievementsShowEachMedal() {
        Activity screen = open();
        Ui.tap(Ui.root(screen), "我的成就");
        // The medal list is requested only when 我的成就 is tapped, not when the screen opens.
        Ui.await(backend, "/userMedal/queryMedalInfo");
        Dialog dialog = Ui.dialogWith("我的成就");
        Host.assertDrawn(Ui.root(dialog), "closeButton");
        RecyclerView grid = (RecyclerView) Host.find(Ui.root(dialog), "recyclerView");
        String rows = Ui.rows(grid);
        assertTrue(rows, rows.contains("旅行新星") && rows.contains("环球达人"));
    }
}
