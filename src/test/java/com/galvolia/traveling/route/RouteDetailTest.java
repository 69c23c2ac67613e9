/*
 * Drives a route's detail page through the RouteTestBase helpers, checking both the texts on
 * screen and the requests the backend recorded. After signing in, openRoute goes through the route
 * list to the page. The first test presses the tabs in order, because the itinerary and
 * purchase-notes requests are only checked after their tab is pressed. The second starts from an
 * order page and follows the intent it asks for. It launches that intent by hand, because
 * started() returns intents without starting them.
 */
package com.galvolia.traveling.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvolia.travel.support.Host;
import com.galvolia.traveling.activity.TravelDetailActivity;
import com.galvolia.traveling.fragment.PurchaseNotesFragment;
import com.obriren.core.manager.ARouterUtil;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Job 3: a route's page (banner, labels, itinerary, purchase notes), opened from the list or from an order. */
public class RouteDetailTest extends RouteTestBase {

    @Test
    public void routePageShowsBannerLabelsItineraryAndPurchaseNotes() {
        Host.signIn();
        Activity detail = openRoute("海岛五日游");
        View page = root(detail);
        // shown waits until the package row exists, so the texts read next come from the loaded
        // page and not from an empty layout.
        shown(page, "标准套餐");
        List<String> texts = Host.texts(page);
        // contains compares whole strings, so each of these must be the full text of one view, not
        // part of a longer one.
        for (String text : new String[]{"1/2", "海岛五日游", "阳光沙滩", "美食", "5天4晚", "三亚机场", "三亚站", "12人已报名", "立即报名"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        // The plan routes in RouteOrderTest tap this text, so it must be absent on this route's
        // page.
        assertNull(Host.withText(page, "选择计划"));
        // request waits until the backend has a request ending in this path; 11 is the route id
        // that orders of this route also send.
        assertEquals("11", request("/queryTouristRouteTrip").params.get("touristRouteId"));

        // press clicks and then idles 100 ms, so the tab switch and the fetch it posts have run
        // before shown starts waiting.
        press(Host.find(page, "tabItem2Layout"));
        shown(page, "蜈支洲岛");
        assertNotNull(Host.withText(page, "第2天"));

        press(Host.find(page, "tabItem3Layout"));
        assertEquals("11", request("/queryPurchaseNotesByTouristId").params.get("id"));
        // The notes page is found by type; if none is attached, notesPage stays null and getView
        // throws, which fails the test.
        Fragment notesPage = null;
        for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (f instanceof PurchaseNotesFragment) notesPage = f;
        }
        WebView notes = (WebView) Host.find(notesPage.getView(), "webView");
        // The WebView gets its HTML only after the notes reply, so the shadow's last
        // loadDataWithBaseURL call is polled rather than read at once.
        Host.waitUntil(() -> shadowOf(notes).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(notes).getLastLoadDataWithBaseURL().data.contains("出行前请携带身份证"));
    }

    @Test
    public void orderDetailOpensItsRoutePageByOrderNumber() {
        Host.signIn();
        // The extras use the same id and travelType keys that the route page sends when it opens
        // an order in RouteOrderTest.
        Map<String, Object> extras = ARouterUtil.getMap();
        extras.put("id", "5001");
        extras.put("travelType", "1");
        ARouterUtil.starActivity("/travel/instantTravelOrderDetailActivity", extras);
        Activity order = launch(started());
        shown(root(order), "T5001");
        tap(root(order), "出行详情");
        // The tap only asks for the route page; started() returns that intent so its class and
        // orderNo can be checked before launch.
        Intent intent = started();
        assertEquals(TravelDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("T5001", intent.getStringExtra("orderNo"));

        Activity detail = launch(intent);
        // The route page gets only the order number, and it asks the backend for the route. The
        // attribute query for route 11 follows from that reply.
        assertEquals("T5001", request("/queryTouristInfoByOrder").params.get("orderNo"));
        shown(root(detail), "海岛五日游");
        assertEquals("11", request("/queryTouristRouteAttr").params.get("id"));
    }
}
