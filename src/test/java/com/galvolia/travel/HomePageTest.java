/*
 * Checks the home page shell opened through HomeScreens: its four tab fragments, switching by the
 * bottom menu and by an event-bus post, the publish button, the double back press to exit, the
 * once-per-day update check, and logout on an expired session. The update check keys on the day of
 * the month stored under key_UpDataApp in shared preferences.
 */
package com.galvolia.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galvolia.discover.ui.fragment.DiscoverFragment;
import com.galvolia.shop.ui.fragment.ShopFragment;
import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.HomePageActivity;
import com.galvolia.travel.ui.fragment.HomePageFragment;
import com.galvolia.travel.ui.fragment.MineFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obriren.core.util.SpUtsil;
import com.obriren.ui.camera.global.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The home page shell /app/mainActivity: four tabs, switching, the publish button, the daily update check. */
public class HomePageTest extends AppTest {

    @Test
    public void fourTabsSwitchPublishAndDoubleBackExits() {
        Host.signIn();
        HomePageActivity home = HomeScreens.open();
        ViewPager pager = HomeScreens.pager(home);
        assertEquals(4, pager.getAdapter().getCount());
        // instantiateItem returns the fragment at each index, which checks the pager order: home,
        // shop, discover, mine.
        assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof HomePageFragment);
        assertTrue(pager.getAdapter().instantiateItem(pager, 1) instanceof ShopFragment);
        assertTrue(pager.getAdapter().instantiateItem(pager, 2) instanceof DiscoverFragment);
        assertTrue(pager.getAdapter().instantiateItem(pager, 3) instanceof MineFragment);
        View menu = Host.find(Host.root(home), "bottomMenuView");
        // The title is the failure message, so a tab that isn't drawn is named.
        for (String title : new String[]{"首页", "周边", "发现", "我的"}) assertTrue(title, Host.drawn(Host.withText(menu, title)));

        HomeScreens.select(home, "我的");
        assertEquals(3, pager.getCurrentItem());
        HomeScreens.select(home, "周边");
        assertEquals(1, pager.getCurrentItem());
        // other screens ask for a tab through the event bus
        LiveEventBus.get(Constant.UPDATE_GET_HOME, String.class).post("2");
        Host.idleFor(100);
        assertEquals(2, pager.getCurrentItem());

        backend.clear();
        HomeScreens.publishButton(home).performClick();
        assertEquals("com.galvolia.traveling.activity.AddTravelNotesActivity", Host.nextStarted().getComponent().getClassName());
        Host.waitUntil(() -> backend.last("/savePageAccessStatisticsRecord") != null);
        // Tapping publish also records a page visit with viewType 3.
        assertEquals("3", backend.last("/savePageAccessStatisticsRecord").params.get("viewType"));

        home.onBackPressed();
        // The first back press only shows a toast; a second one right after finishes the activity.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void updateCheckRunsOncePerDayAndOffersANewerVersion() throws InterruptedException {
        Host.signIn();
        HomePageActivity home = HomeScreens.open();
        assertNotNull(backend.last("/app/version/cache/new"));
        // A check that finds no newer version stores today's day of the month.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), SpUtsil.getInt2("key_UpDataApp"));

        // checked today already: a later start does not ask again
        backend.clear();
        home.finish();
        Thread.sleep(1100); // the router drops a second start of the same page within a second
        HomeScreens.open();
        assertEquals(null, backend.last("/app/version/cache/new"));

        // not checked today and a newer version out: the update dialog, and the day is not stored
        SpUtsil.putInt2("key_UpDataApp", 0);
        // With the stored day reset to 0 it no longer matches today, so the next open checks
        // again, and this data answers with a newer version.
        Host.data("backend-home-update");
        Thread.sleep(1100);
        HomePageActivity again = HomeScreens.open();
        Host.idleFor(2000);
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("发现新版本:VTravel 2.0"));
        // While the update dialog is offered the day stays 0, so a later open checks again.
        assertEquals(0, SpUtsil.getInt2("key_UpDataApp"));
        assertNotNull(again);
    }

    @Test
    public void anExpiredSessionOnTheHomePageLeadsToLogin() {
        Host.signIn();
        Host.data("backend-home-expired"); // the notice request answers code 10
        HomePageActivity home = HomeScreens.open();
        // The expired answer finishes the home page, opens login, shows a toast and clears the
        // signed-in state.
        assertTrue(home.isFinishing());
        assertEquals("com.galvolia.user.ui.activity.LoginActivity", Host.nextStarted().getComponent().getClassName());
        assertEquals("登录状态已过期！", ShadowToast.getTextOfLatestToast());
        assertFalse(com.obriren.core.base.BaseApplication.getInstance().isLogin());
    }
}
