/*
 * Browses tourist routes from the home tile, through the route list's filters, and by continent.
 * Each tap that changes a filter sends a new queryGoodsTouristRoute request. After backend.clear
 * has dropped the older requests, request or backend.last reads that new one, and the tests check
 * its touristRouteType, travelType, continentId and paging. Pressing a route opens
 * TravelDetailActivity with the route as JSON in TouristRouteData.
 */
package com.galvolia.traveling.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.HomePageActivity;
import com.galvolia.traveling.activity.TravelActivity;
import com.galvolia.traveling.activity.TravelDetailActivity;
import com.obriren.core.manager.ARouterUtil;

import org.junit.Test;

import java.util.Map;

import standin.BackendServer;

/** Jobs 1 and 2: browsing tourist routes (all, one continent), their filters and paging. */
public class RouteBrowseTest extends RouteTestBase {

    @Test
    public void homeTileListsRoutesAndFiltersReloadFromFirstPage() {
        Host.signIn();
        HomePageActivity home = launchApp();
        ViewPager tabs = (ViewPager) Host.find(root(home), "view_pager");
        assertEquals(0, tabs.getCurrentItem());
        // the tile comes last in the row of function tiles, once the menu switch allows it
        RecyclerView tiles = (RecyclerView) Host.find(root(home), "rv_function_list");
        // The tile list reaches seven items only once the menu switch allows the route tile, and
        // scrolling to position 6 binds that tile.
        Host.waitUntil(() -> tiles.getAdapter().getItemCount() == 7);
        tiles.scrollToPosition(6);
        press(row(shown(root(home), "环球游")));
        Intent intent = started();
        assertEquals(TravelActivity.class.getName(), intent.getComponent().getClassName());

        Activity list = launch(intent);
        View screen = root(list);
        shown(screen, "海岛五日游");
        BackendServer.Request first = backend.last("/goodsTouristRoute/queryGoodsTouristRoute");
        assertEquals("1", first.params.get("pageIndex"));
        assertEquals("10", first.params.get("pageSize"));
        assertEquals("1", first.params.get("touristRouteType"));
        // The first load sends travelType empty, and 计划出行 then sets it to 2.
        assertEquals("", first.params.get("travelType"));
        assertTrue(Host.texts(screen).contains("12人已报名(总计划30人)"));

        // Clearing the recorded requests makes request below find the one caused by the tap.
        backend.clear();
        tap(screen, "计划出行");
        assertEquals("2", request("/queryGoodsTouristRoute").params.get("travelType"));

        backend.clear();
        // Switching to international keeps travelType 2, sets touristRouteType 2 and restarts from
        // page 1.
        press(Host.find(screen, "action_show_international_travel"));
        BackendServer.Request international = request("/queryGoodsTouristRoute");
        assertEquals("2", international.params.get("touristRouteType"));
        assertEquals("2", international.params.get("travelType"));
        assertEquals("1", international.params.get("pageIndex"));

        press(row(shown(screen, "欧洲分期游")));
        Intent detail = started();
        assertEquals(TravelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("TouristRouteData").contains("\"id\":\"12\""));
    }

    @Test
    public void emptyFirstPageShowsNoRoutesAndAFailedLoadTellsWhy() {
        Host.signIn();
        Host.data("backend-route-empty");
        Activity list = route("/travel/travelActivity");
        shown(root(list), "暂无旅行内容");
        assertNull(Host.withText(root(list), "海岛五日游"));

        // Selecting the failing data set before the next filter tap makes that load fail; the
        // failure toast appears and the empty notice stays.
        Host.data("backend-route-fail");
        tap(root(list), "即时出行");
        Host.waitUntil(() -> "线路加载失败".equals(toast()));
        assertNotNull(Host.withText(root(list), "暂无旅行内容"));
    }

    @Test
    public void continentListSendsContinentCodeAndDomesticOrInternationalTitle() {
        Host.signIn();
        Map<String, Object> extras = ARouterUtil.getMap();
        // continentId 6 is sent to the server as 302, and travelType 2 gives the title 国际游 and
        // touristRouteType 2 while the request's travelType stays empty.
        extras.put("continentId", 6);
        extras.put("travelType", "2");
        ARouterUtil.starActivity("/travel/TravelListActivity", extras);
        Activity list = launch(started());

        BackendServer.Request request = request("/queryGoodsTouristRoute");
        assertEquals("302", request.params.get("continentId"));
        assertEquals("2", request.params.get("touristRouteType"));
        assertEquals("", request.params.get("travelType"));
        // The continent list records its visit with viewType 13.
        assertEquals("13", request("/savePageAccessStatisticsRecord").params.get("viewType"));
        TextView title = (TextView) Host.find(root(list), "title_text");
        assertEquals("国际游", title.getText().toString());

        press(row(shown(root(list), "欧洲分期游")));
        // The pressed route's JSON carries travelType 2.
        assertTrue(started().getStringExtra("TouristRouteData").contains("\"travelType\":\"2\""));
    }
}
