/*
 * Checks the home page's nearby-merchants tab and the standalone shop screen: the category pager
 * with its four list pages, the city picker, the merchant info sheet and the navigate-or-copy
 * dialog. The static helpers open the tab and find its fragments and rows, and ShopSearchTest
 * reuses openShopTab, shopTab and pause. A page is found by the type argument of a
 * ShopListFragment in the shop tab's child fragment manager, so a page exists only once the pager
 * has built it. Assertions read the params of the latest recorded /merchant/index/list request, so
 * a test clears the record before the step whose request it checks.
 */
package com.galvolia.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvolia.shop.ui.fragment.ShopFragment;
import com.galvolia.shop.ui.fragment.ShopListFragment;
import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 17: nearby merchants by category and city in the home page's 周边 tab; the info sheet; navigate or copy. */
public class ShopTabTest extends AppTest {

    /** Signed in, the home page, the 周边 tab tapped: the first category's list shown. */
    static FragmentActivity openShopTab() {
        Host.signIn();
        FragmentActivity home = Host.route("/app/mainActivity");
        tab(home, "周边");
        // Waiting for a known merchant on page 0 means the first list request has answered and the
        // pager has built that page.
        Host.waitUntil(() -> Host.texts(page(home, 0)).contains("Tea House"));
        return home;
    }

    /** A second passes, as between a user's taps (the app drops a repeated tap or page open within it). */
    static void pause() {
        try {
            // 1100 ms is just over the one-second window, so the following tap or page open is not
            // dropped as a repeat.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test rather than letting it go on without the pause.
            throw new AssertionError(e);
        }
    }

    /**
     * The click goes to the parent of the view whose text is the title, not to the text view
     * itself.
     */
    static void tab(Activity home, String title) {
        View menu = Host.find(home.getWindow().getDecorView(), "bottomMenuView");
        ((View) Host.withText(menu, title).getParent()).performClick();
    }

    static ShopFragment shopTab(FragmentActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopFragment) return (ShopFragment) f;
        }
        // Fails at once rather than returning null, so callers can chain getView() on the result.
        throw new AssertionError("no shop tab");
    }

    /** The list page of a category (0-3), or an empty view while it has none. */
    static View page(FragmentActivity home, int type) {
        for (Fragment f : shopTab(home).getChildFragmentManager().getFragments()) {
            // A fragment whose view isn't created yet is skipped, so until the pager builds the
            // page the caller gets the placeholder.
            if (f instanceof ShopListFragment && f.getArguments().getInt("type") == type && f.getView() != null) return f.getView();
        }
        // A fresh empty View holds no texts, so a wait on it keeps polling instead of failing on
        // null.
        return new View(home);
    }

    /** The row of a list (a direct child of its RecyclerView) that shows the text. */
    static View row(View root, String text) {
        // Climbs from the text to the RecyclerView's direct child, the row that takes clicks; a
        // text that isn't inside a RecyclerView climbs past the root and throws.
        View v = Host.withText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void nearbyMerchantsOfTheUsersCityShowInTheFirstCategory() {
        FragmentActivity home = openShopTab();
        View tab = shopTab(home).getView();
        // The default backend data sets the user's area, which gives this label and the province,
        // city and county codes checked below.
        assertEquals("长沙市", ((TextView) Host.find(tab, "tv_city")).getText().toString());
        assertTrue(Host.texts(page(home, 0)).contains("人均 35"));
        assertTrue(Host.texts(page(home, 0)).contains("Lushan Road 8"));
        java.util.Map<String, String> p = backend.last("/merchant/index/list").params;
        // Category page 0 sends industryId 0; the tap on the third item below sends 2, matching
        // the pager index.
        assertEquals("0", p.get("industryId"));
        assertEquals("430000", p.get("provinceCode"));
        assertEquals("430100", p.get("cityCode"));
        assertEquals("430104", p.get("countyCode"));
        assertEquals("1", p.get("pageIndex"));
    }

    @Test
    public void categoryTabsLoadTheirListAndReselectingTheTabKeepsTheFourPages() {
        FragmentActivity home = openShopTab();
        View tab = shopTab(home).getView();
        ViewPager pager = (ViewPager) Host.find(tab, "view_pager");
        PagerAdapter adapter = pager.getAdapter();
        // Cleared so the wait below only passes on the request the category tap starts.
        backend.clear();
        Host.find(tab, "tab_item2_layout").performClick();
        Host.waitUntil(() -> backend.last("/merchant/index/list") != null);
        assertEquals("2", backend.last("/merchant/index/list").params.get("industryId"));
        // The same tap also moves the pager to index 2.
        assertEquals(2, pager.getCurrentItem());

        // Leaving for the home tab and coming back makes the shop tab ask for /userArea again. The
        // wait marks that return, and the idle lets any rebuild happen before the checks.
        tab(home, "首页");
        backend.clear();
        tab(home, "周边");
        Host.waitUntil(() -> backend.last("/userArea") != null);
        Host.idleFor(500);
        // The same adapter and still exactly four ShopListFragments show that the return reused
        // the pages instead of adding new ones.
        assertSame(adapter, pager.getAdapter());
        assertEquals(4, pager.getAdapter().getCount());
        long pages = shopTab(home).getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ShopListFragment).count();
        assertEquals(4, pages);
    }

    @Test
    public void tappingAMerchantShowsItsInfoSheet() {
        FragmentActivity home = openShopTab();
        // The pause keeps the row tap out of the second after the tab tap, within which the app
        // would drop it.
        pause();
        row(page(home, 0), "Tea House").performClick();
        Dialog sheet = Host.dialog();
        assertNotNull(sheet);
        View v = sheet.getWindow().getDecorView();
        // The sheet fills its texts after it opens, so its contents are waited for rather than
        // read at once.
        Host.waitUntil(() -> Host.texts(v).contains("Tea House"));
        assertTrue(Host.texts(v).contains("13900000002"));
        assertTrue(Host.texts(v).contains("Green tea"));
    }

    @Test
    public void navigateNeedsAMapAppAndOffersNavigationOrCopy() {
        FragmentActivity home = openShopTab();
        Host.find(row(page(home, 0), "Tea House"), "action_goto_map").performClick();
        // With no map app installed, the tap only shows a toast and opens no dialog.
        assertEquals("请先安装 高德地图、百度地图 或者 腾讯地图", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.dialog() == null);

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Adding a package of that name to Robolectric's package manager makes the app see a map
        // app as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        Host.find(row(page(home, 0), "Tea House"), "action_goto_map").performClick();
        View dialog = Host.dialog().getWindow().getDecorView();
        assertTrue(Host.texts(dialog).contains("是否前往高德地图导航？"));
        Host.withText(dialog, "复制地址").performClick();
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied address joins city, district and street with no separators.
        assertEquals("长沙市岳麓区Lushan Road 8", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Advancing a second before the next tap keeps it from being dropped as a repeat of the
        // last one.
        Host.idleFor(1000);
        Host.find(row(page(home, 0), "Tea House"), "action_goto_map").performClick();
        Host.withText(Host.dialog().getWindow().getDecorView(), "前往导航").performClick();
        Intent nav = Host.nextStarted();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // The data string is the failure message, so a missing destination shows the whole URI.
        assertTrue(nav.getDataString(), nav.getDataString().contains("dlat=28.18&dlon=112.94"));
    }

    @Test
    public void choosingAnotherCityReloadsTheListForIt() {
        // Loads the area data the city picker lists before the tab opens.
        Host.data("backend-shop-area");
        FragmentActivity home = openShopTab();
        View tab = shopTab(home).getView();
        Host.find(tab, "action_select_city").performClick();
        View dialog = Host.dialog().getWindow().getDecorView();
        Host.waitUntil(() -> Host.withText(dialog, "北京市") != null);
        // Picking a province starts a /district/cacheGroupByCode request carrying a code, whose
        // reply fills the picker's next level.
        row(dialog, "北京市").performClick();
        Host.waitUntil(() -> backend.last("/district/cacheGroupByCode").params.containsKey("code"));
        // the picker empties its list for the fetch; the cities show once the reply is laid out
        Host.idleFor(200);
        // The idles around this wait let the refreshed list lay out and settle before a row is
        // found and tapped.
        Host.await(() -> Host.withText(dialog, "东城区") != null);
        Host.idleFor(200);
        // Cleared so the list request checked below is the one the district choice starts.
        backend.clear();
        row(dialog, "东城区").performClick();
        Host.waitUntil(() -> backend.last("/merchant/index/list") != null);
        // municipalities show the province's name
        assertEquals("北京市", ((TextView) Host.find(tab, "tv_city")).getText().toString());
        java.util.Map<String, String> p = backend.last("/merchant/index/list").params;
        // For this choice the province's code goes as provinceCode, the tapped second level's code
        // as cityCode, and countyCode is empty.
        assertEquals("110000", p.get("provinceCode"));
        assertEquals("110101", p.get("cityCode"));
        assertEquals("", p.get("countyCode"));
    }

    @Test
    public void theStandaloneShopScreenListsTheMerchantsToo() {
        Host.signIn();
        // The same merchant list also runs as its own activity reached by route, outside the home
        // page.
        Activity shop = Host.route("/shop/shopActivity");
        View root = shop.getWindow().getDecorView();
        Host.waitUntil(() -> Host.texts(root).contains("Tea House"));
        assertEquals("长沙市", ((TextView) Host.find(root, "tv_city")).getText().toString());
        assertEquals("0", backend.last("/merchant/index/list").params.get("industryId"));
    }
}
