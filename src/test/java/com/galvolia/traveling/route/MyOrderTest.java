/*
 * Covers the my-orders list, reached from the home page's 我的 tab. openMyOrders routes to the list
 * and settles it, and order finds a row card by its route name. Rows are then pressed or tapped by
 * label, and the resulting request or started intent is checked. The class qualifier makes the
 * screen 3000dp tall so more rows are laid out at once. Instant rows pay by Alipay inline, while
 * plan rows need a pay type and then the rules dialog before the 贝壳 password, after which they
 * open the paid order.
 */
package com.galvolia.traveling.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.HomePageActivity;
import com.galvolia.traveling.activity.MyOrderActivity;
import com.galvolia.traveling.activity.PlanTravelOrderDetailActivity;
import com.galvolia.traveling.activity.PlanTravelPaymentRecordListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import standin.BackendServer;

/** Job 10: my orders in three tabs, each row drawn by the provider of its type and status, paid inline. */
@Config(qualifiers = "w360dp-h3000dp")
public class MyOrderTest extends RouteTestBase {

    /** The list row (card) of the order with this route name. */
    private static View order(View page, String name) {
        return row(shown(page, name));
    }

    private Activity openMyOrders() {
        Activity orders = route("/travel/MyOrderActivity");
        Host.settle();
        return orders;
    }

    @Test
    public void mineTabOpensMyOrders() {
        Host.signIn();
        HomePageActivity home = launchApp();
        tap(root(home), "我的");
        tap(root(home), "我的订单");
        // The tap only records the intent for MyOrderActivity; the test then launches that intent
        // itself.
        Intent intent = started();
        assertEquals(MyOrderActivity.class.getName(), intent.getComponent().getClassName());

        Activity orders = launch(intent);
        Host.idleFor(200);
        View page = root(orders);
        shown(page, "即时待付");
        // The list may be requested for more than one type, so the request with type 1 is picked;
        // it must be a GET for page 1 with 10 rows.
        BackendServer.Request list = backend.requests().stream()
                .filter(r -> r.path.endsWith("/touristOrder/myOrderNew") && "1".equals(r.params.get("type"))).findFirst().get();
        assertEquals("GET", list.method);
        assertEquals("1", list.params.get("pageIndex"));
        assertEquals("10", list.params.get("pageSize"));
        assertNotNull(Host.find(order(page, "即时待付"), "action_order_pay"));
    }

    @Test
    public void everyKindOfOrderShowsAndAnInstantRowPaysInlineByAlipay() {
        Host.signIn();
        View page = root(openMyOrders());
        shown(page, "即时待付");
        RecyclerView list = (RecyclerView) Host.find(page, "recyclerView");
        String[] names = {"即时待付", "即时超时", "即时已付", "即时取消", "计划待付", "计划定金待付", "计划超时",
                "计划定金超时", "计划付款中", "计划已完成", "计划逾期", "计划取消"};
        // Scrolling to each position, from the last back to the first, binds every row in turn so
        // each of the twelve names is found; index 10, 计划逾期, must also show its overdue days.
        for (int i = names.length - 1; i >= 0; i--) {
            list.scrollToPosition(i);
            Host.idleFor(50);
            assertNotNull(names[i], Host.withText(page, names[i]));
            if (i == 10) assertNotNull(Host.withText(order(page, "计划逾期"), "已逾期 3 天"));
        }
        // A timed-out instant row offers no payment, a pending plan row offers the 贝壳 choice, and
        // a timed-out plan row still draws both currency buttons.
        assertNull(Host.withText(order(page, "即时超时"), "去支付"));
        assertNotNull(Host.withText(order(page, "计划待付"), "贝壳支付"));
        Host.assertDrawn(order(page, "计划超时"), "action_pay_rmb", "action_pay_hqb");
        answered("/config/cacheReVal");
        press(Host.find(order(page, "即时待付"), "action_order_pay"));
        BackendServer.Request pay = request("/touristOrder/orderAlipay");
        assertEquals("7001", pay.params.get("id"));
        assertEquals("1", pay.params.get("travelType"));
        assertEquals("1", pay.params.get("payType"));
        alipayAnswers();
        assertFalse("支付成功".equals(toast()));
    }

    @Test
    public void planRowNeedsAPayTypeThenRulesThenShellsOpensThePaidOrder() {
        Host.signIn();
        View page = root(openMyOrders());
        View row = order(page, "计划待付");
        press(Host.find(row, "action_order_pay"));
        // With no pay type chosen, the plan row refuses with a toast and sends no payment request.
        assertEquals("请选择付款方式", toast());
        assertNull(backend.last("/touristOrder/orderAlipay"));

        press(row(Host.withText(row, "贝壳支付")));
        // Choosing 贝壳 redraws the row, so the row is looked up again; it then shows the amount
        // 600.
        row = order(page, "计划待付");
        assertNotNull(Host.withText(row, "600"));
        press(Host.find(row, "action_order_pay"));
        // Before the rules dialog opens, the row asks for advance_unpaid_day, and the reminder
        // text shows 1 day here.
        Host.waitUntil(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/config/cacheReVal")
                && "advance_unpaid_day".equals(r.params.get("keysname"))));
        Host.waitUntil(() -> Host.dialog() != null && Host.withText(dialogRoot(), "继续支付") != null);
        View rules = dialogRoot();
        assertTrue(String.join("", Host.texts(rules)).contains("每月应交费前1天短信提醒"));
        press(Host.find(rules, "agree_layout"));
        tap(rules, "继续支付");
        enterSafePassword();

        BackendServer.Request pay = request("/touristOrder/orderAlipay");
        assertEquals("8001", pay.params.get("id"));
        assertEquals("2", pay.params.get("travelType"));
        assertEquals("2", pay.params.get("payType"));
        assertEquals("123456", pay.params.get("convertPassword"));
        // On success the row opens the plan order page for 8001 with paySuccess true.
        Intent opened = started();
        assertEquals(PlanTravelOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("8001", opened.getStringExtra("id"));
        assertTrue(opened.getBooleanExtra("paySuccess", false));
        assertEquals("支付成功", toast());
    }

    @Test
    public void rowOpensItsOrderAndItsRecordLinkOpensThePaymentRecords() {
        Host.signIn();
        View page = root(openMyOrders());
        press(order(page, "计划待付"));
        Intent opened = started();
        assertEquals(PlanTravelOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("8001", opened.getStringExtra("id"));
        assertEquals("2", opened.getStringExtra("travelType"));
        // A plain row press opens the same page with paySuccess false; the default here is true,
        // so a missing extra would fail the check.
        assertFalse(opened.getBooleanExtra("paySuccess", true));

        tap(order(page, "计划待付"), "付款记录");
        Intent records = started();
        assertEquals(PlanTravelPaymentRecordListActivity.class.getName(), records.getComponent().getClassName());
        // The record link passes the order itself in the serializable extra mode.
        assertNotNull(records.getSerializableExtra("mode"));
    }

    @Test
    public void noOrdersShowTheEmptyPage() {
        Host.signIn();
        Host.data("backend-route-empty");
        View page = root(openMyOrders());
        // When the list comes back empty, the page shows its empty notice instead of rows.
        shown(page, "暂无订单，快去看看吧");
    }
}
