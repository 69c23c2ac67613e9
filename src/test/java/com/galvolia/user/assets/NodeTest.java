/*
 * UI tests follow the node screens. The Mine tab opens the city-node list, and a list row opens
 * the node's details with its codes as extras. The details pager holds overview, reward, bonus and
 * data pages. NODE supplies the extras every details test routes with, and page reads one pager
 * page through the fragment manager. Other tests check four things: income and gift entries hide
 * without nodes; the overview chart reports touched points; the chart switches to a yearly query;
 * and a gift bag is given to a lower user through a phone lookup and two dialogs.
 */
package com.galvolia.user.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.HomePageActivity;
import com.galvolia.user.ui.activity.NodeDetailsActivity;
import com.galvolia.user.ui.activity.NodePeopleActivity;
import com.obriren.core.ui.custom.aachartcorelib.aachartcreator.AAChartView;
import com.obriren.core.ui.custom.aachartcorelib.aachartcreator.AAMoveOverEventMessageModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Jobs 49-55: city nodes, a node's overview, reward, bonus and data pages, and node gift bags. */
public class NodeTest extends AssetsTest {

    /**
     * Route extras for the details page. Code 2 and node code N350200 reappear in the request
     * checks below, while rewardStatus 1 and bonusStatus 0 are expected to show as reward on and
     * bonus off.
     */
    private static final Map<String, Object> NODE = Map.of("code", "2", "nodeCode", "N350200", "rewardStatus", "1", "bonusStatus", "0");

    private static View page(Activity a, int position) {
        // Index into the support fragment list, which the tests treat as pager order: 0 overview,
        // 1 reward, 2 bonus, 3 data. The cast fails if the activity is not a FragmentActivity.
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(position).getView();
    }

    private static void touch(View view, float x) {
        // Only an ACTION_DOWN at (x, 10) is sent, with equal down and event times and no up event
        // after it.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
    }

    @Test
    public void mineTabOpensCityNodesAndANodeOpensItsDetails() {
        HomePageActivity home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class));
        tapText(root(home), "我的");
        tapId(root(home), "nodeBtn");
        Intent next = Host.nextStarted();
        // The node button must start NodePeopleActivity, and the intent is checked before it is
        // launched.
        assertEquals(NodePeopleActivity.class.getName(), next.getComponent().getClassName());

        NodePeopleActivity nodes = Host.launch(next);
        shows(root(nodes), "Xiamen");
        assertTrue(texts(nodes).contains("市级"));
        assertEquals(View.VISIBLE, Host.find(root(nodes), "action_proxy_income").getVisibility());
        assertEquals(View.VISIBLE, Host.find(root(nodes), "action_node_gift_package").getVisibility());
        RecyclerView list = (RecyclerView) Host.find(root(nodes), "mRecycler");
        // Clicking the first row must start the details page with that row's code, node code and
        // reward status as string extras.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = Host.nextStarted();
        assertEquals(NodeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("code"));
        assertEquals("N350200", details.getStringExtra("nodeCode"));
        assertEquals("1", details.getStringExtra("rewardStatus"));
    }

    @Test
    public void withoutNodesOrAgencyTheIncomeAndGiftEntriesHide() {
        // With the no-nodes data set, both entries and the action layout are GONE while the
        // container stays visible.
        Host.data("backend-assets-no-nodes", "backend-assets-data");
        NodePeopleActivity nodes = Host.route("/user/nodePeopleActivity");
        request("/hqNode/listCityNodes");
        assertEquals(View.GONE, Host.find(root(nodes), "action_proxy_income").getVisibility());
        assertEquals(View.GONE, Host.find(root(nodes), "action_node_gift_package").getVisibility());
        assertEquals(View.GONE, Host.find(root(nodes), "actionLayout").getVisibility());
        assertEquals(View.VISIBLE, Host.find(root(nodes), "containerLayout").getVisibility());
    }

    @Test
    public void overviewShowsTodayMonthStatesAndSwitchesChartToYear() {
        NodeDetailsActivity details = route("/user/nodeDetailsActivity", NODE);
        Calendar now = Calendar.getInstance();
        // Calendar months start at 0, so one is added. Month index 5 becomes 6 and is padded to 06
        // after the year, giving the default queryDate.
        String month = String.format("%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        assertEquals(Map.of("code", "2", "queryDate", month),
                BackpackTest.withoutTimestamp(request("/hqNode/nodeBonusStatistic").params));
        View overview = page(details, 0);
        shows(overview, "12.5");
        assertTrue(Host.texts(overview).containsAll(List.of("2.5", "10", "300", "100", "200", "奖励已开启", "分红已关闭", month)));

        // A finger on the chart's first and last points reports both series there (values under 0.000001 as 0).
        AAChartView chart = (AAChartView) Host.find(overview, "aaChartView");
        List<Map<String, Object>> touched = new java.util.ArrayList<>();
        // Replacing the callback records each move-over message's values in touch order, so the
        // list below holds the first point, then the last.
        chart.callBack = new AAChartView.AAChartViewCallBack() {
            @Override
            public void chartViewDidFinishLoad(AAChartView view) {
            }

            @Override
            public void chartViewMoveOverEventMessage(AAChartView view, AAMoveOverEventMessageModel message) {
                touched.add(message.values);
            }
        };
        // x 0 lands on the first point and the full width on the last.
        touch(chart, 0);
        touch(chart, chart.getWidth());
        assertEquals(List.of(Map.of("节点奖励", 3.0, "节点分红", 1.5), Map.of("节点奖励", 4.5, "节点分红", 0)), touched);

        // The switch opens a picker dialog whose ym toggle moves it to year mode. After confirm,
        // the label reads the year with its suffix. waitFor polls for the next statistic request,
        // whose queryDate is the year alone, because that reload arrives later.
        tapId(overview, "tvSwitch");
        View picker = Host.dialog().getWindow().getDecorView();
        tapId(picker, "tv_ym_switch");
        tapId(picker, "btnConfirm");
        String year = String.valueOf(now.get(Calendar.YEAR));
        assertTrue(Host.texts(overview).contains(year + "年"));
        waitFor(() -> year.equals(backend.last("/hqNode/nodeBonusStatistic").params.get("queryDate")));
    }

    @Test
    public void rewardAndBonusListsOfThirtyDays() {
        NodeDetailsActivity details = route("/user/nodeDetailsActivity", NODE);
        ViewPager pager = (ViewPager) Host.find(root(details), "mViewPage");
        // Tab 2 moves the pager to index 1, whose fragment lists the reward rows. Tab 3 then shows
        // the bonus page at index 2.
        tapId(root(details), "tabItem2Layout");
        assertEquals(1, pager.getCurrentItem());
        shows(page(details, 1), "City node reward");
        assertTrue(Host.texts(page(details, 1)).containsAll(List.of("+8.8", "2026-06-01 08:00:00")));
        tapId(root(details), "tabItem3Layout");
        shows(page(details, 2), "City node bonus");
        assertTrue(Host.texts(page(details, 2)).contains("+6.6"));
        // With the timestamp dropped, the last thirty-day bonus request must carry exactly page 1
        // of 10 and code 2.
        assertEquals(Map.of("pageIndex", "1", "pageSize", "10", "code", "2"),
                BackpackTest.withoutTimestamp(backend.last("/listUserNodeBonusDetailByThirtyDay").params));
    }

    @Test
    public void dataStatisticsOfTheNode() {
        NodeDetailsActivity details = route("/user/nodeDetailsActivity", NODE);
        // The data request is sent as soon as the details open, before tab 4 is tapped, and
        // carries both the code and the node code.
        assertEquals(Map.of("code", "2", "nodeCode", "N350200"),
                BackpackTest.withoutTimestamp(request("/hqNode/getUserCityNodeDataInfo").params));
        tapId(root(details), "tabItem4Layout");
        View data = page(details, 3);
        shows(data, "1200");
        assertTrue(Host.texts(data).containsAll(List.of("340", "56.7", "89")));
        assertEquals("N350200", backend.last("/hqNode/listNodeDataStatistics").params.get("nodeCode"));
    }

    @Test
    public void giftBagsGiveOneToALowerUser() {
        NodePeopleActivity nodes = Host.route("/user/nodePeopleActivity");
        request("/hqNode/listCityNodes");
        Host.assertDrawn(root(nodes), "action_proxy_income", "action_node_gift_package");
        tapId(root(nodes), "action_node_gift_package");
        Activity bags = Host.launch(Host.nextStarted());
        shows(root(bags), "500");
        assertTrue(texts(bags).containsAll(List.of("赠送", "已兑完", "有效时间：2026-01-01-2026-12-31")));

        RecyclerView list = (RecyclerView) Host.find(root(bags), "mRecycler");
        // The second bag, shown as used up, must open no dialog when its give button is tapped,
        // while the first opens the phone prompt.
        tapId(list.findViewHolderForAdapterPosition(1).itemView, "tv_handsel");
        assertNull(Host.dialog());
        tapId(list.findViewHolderForAdapterPosition(0).itemView, "tv_handsel");
        View ask = Host.dialog().getWindow().getDecorView();
        Host.assertDrawn(ask, "closeButton");
        tapId(ask, "confirmButton");
        // Confirming with an empty phone field is refused by toast. Once a number is typed, the
        // lookup is sent with it as mobile.
        assertEquals("请输入正确手机号", toast());
        ((EditText) Host.find(ask, "phoneEdit")).setText("13700000003");
        tapId(ask, "confirmButton");
        assertEquals("13700000003", request("/getLowerUserInfoByMobileAndUserId").params.get("mobile"));

        // The lookup result opens a second dialog showing the found user. Confirming it sends bag
        // id G1 with the looked-up user's id, mobile and name.
        Dialog confirm = Host.dialog();
        Host.assertDrawn(confirm.getWindow().getDecorView(), "closeButton");
        assertTrue(texts(confirm).containsAll(List.of("Zhao Liu", "13700000003")));
        tapId(confirm.getWindow().getDecorView(), "confirmButton");
        assertEquals(Map.of("nodeAppointPackId", "G1", "toUserId", "3003", "toMobile", "13700000003", "toRealName", "Zhao Liu"),
                BackpackTest.withoutTimestamp(request("/sendAppointToLowerUser").params));
        assertEquals("赠送成功", toast());
    }

    @Test
    public void giftBagGiveRecords() {
        Activity bags = Host.route("/user/nodeGiftBagActivity");
        shows(root(bags), "500");
        RecyclerView list = (RecyclerView) Host.find(root(bags), "mRecycler");
        tapId(list.findViewHolderForAdapterPosition(0).itemView, "tv_detail");
        // The detail button starts the records page with the bag id, and the records request
        // reuses that id.
        Intent next = Host.nextStarted();
        assertEquals("G1", next.getStringExtra("nodeAppointPackId"));
        Activity records = Host.launch(next);
        shows(root(records), "赠送号:13700000003");
        assertTrue(texts(records).containsAll(List.of("礼包赠送详情", "-1", "2026-04-01 12:00:00")));
        assertEquals("G1", backend.last("/getAppointPackGiveInfoPages").params.get("nodeAppointPackId"));
    }
}
