/*
 * Tests the plan-order detail page for order 6001 with travel type 2, and its payment-record list.
 * openPlanOrder opens the page, and agreeToRules checks the rules dialog: continuing without the
 * agreement ticked is refused, then the test ticks it and continues. Every payment in these tests
 * goes through orderAlipay, 贝壳 after the safe password and RMB through a chooser. The data sets
 * passed to Host.data decide whether the order has a deposit, whether the chooser appears and how
 * many days ahead the reminder is set.
 */
package com.galvolia.traveling.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galvolia.travel.support.Host;
import com.galvolia.traveling.activity.PlanTravelPaymentRecordListActivity;
import com.galvolia.traveling.mode.OrderDetail;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.BackendServer;

/** Jobs 8 and 9: a plan order's page (pay type, rules, deposit, RMB or 贝壳) and its payment records. */
public class PlanOrderTest extends RouteTestBase {

    private Activity openPlanOrder() {
        return openOrder("/travel/planTravelOrderDetailActivity", "6001", "2");
    }

    /** The rules dialog shows before the first payment; continuing needs the agreement ticked. */
    private static void agreeToRules(String advanceDays) {
        View rules = dialogRoot();
        List<String> texts = Host.texts(rules);
        assertTrue(texts.toString(), texts.contains("计划出行订购规则"));
        // advanceDays is the number the reminder text must contain: 1 with the plan data set, and
        // 3 when the choose data set is added.
        assertTrue(texts.toString(), String.join("", texts).contains("每月应交费前" + advanceDays + "天短信提醒"));
        tap(rules, "继续支付");
        // The first tap without agreement only shows a toast and keeps the dialog open, so the
        // second tap after ticking goes on to payment.
        assertEquals("请先阅读并同意《计划出行订购须知》", toast());
        press(Host.find(rules, "agree_layout"));
        tap(rules, "继续支付");
    }

    @Test
    public void payNeedsAPayTypeThenTheRulesThenTheSafePasswordForShells() {
        Host.signIn();
        Host.data("backend-route-plan");
        Activity order = openPlanOrder();
        View page = root(order);
        shown(page, "待支付");
        List<String> texts = Host.texts(page);
        for (String text : new String[]{"欧洲分期游", "欧洲十日标准团", "计划款", "¥9000 或 1800贝壳", "人民币支付", "贝壳支付", "付款记录"}) {
            // Joining the texts with | lets contains find each label anywhere inside a longer text
            // on the page.
            assertTrue(text + " in " + texts, String.join("|", texts).contains(text));
        }
        assertFalse(texts.toString(), String.join("|", texts).contains("逾期"));
        answered("/config/cacheReVal");

        tap(page, "去支付");
        assertEquals("请选择付款方式", toast());
        // With no pay type chosen, the rules dialog does not open.
        assertNull(Host.dialog());

        tap(page, "贝壳支付");
        // Choosing 贝壳 switches the amount due to 600.
        assertTrue(Host.texts(page).contains("600"));
        tap(page, "去支付");
        agreeToRules("1");
        enterSafePassword();
        BackendServer.Request pay = request("/touristOrder/orderAlipay");
        assertEquals("6001", pay.params.get("id"));
        assertEquals("2", pay.params.get("travelType"));
        assertEquals("2", pay.params.get("payType"));
        assertEquals("123456", pay.params.get("convertPassword"));
        // After paying, the status changes to 计划付.
        shown(page, "计划付");
        assertEquals("支付成功", toast());
    }

    @Test
    public void rmbWithBothChannelsOffersTheChooserWhoseFirstChoiceIsAlipay() {
        Host.signIn();
        Host.data("backend-route-choose", "backend-route-plan");
        Activity order = openPlanOrder();
        View page = root(order);
        shown(page, "待支付");
        // With the choose data set, the page makes two config requests before the test pays.
        Host.waitUntil(() -> backend.requests().stream().filter(r -> r.path.endsWith("/config/cacheReVal")).count() == 2);
        answered("/config/cacheReVal");

        tap(page, "人民币支付");
        // Choosing RMB shows the amount 3000, and the chooser offers 支付宝 and sends payType 1
        // without a password.
        assertTrue(Host.texts(page).contains("3000"));
        tap(page, "去支付");
        agreeToRules("3");
        View chooser = dialogRoot();
        assertTrue(Host.texts(chooser).contains("选择支付方式"));
        tap(chooser, "支付宝");
        tap(chooser, "确认支付");
        BackendServer.Request pay = request("/touristOrder/orderAlipay");
        assertEquals("1", pay.params.get("payType"));
        assertFalse(pay.params.containsKey("convertPassword"));
        alipayAnswers();
        assertTrue(Host.texts(page).contains("待支付"));
    }

    @Test
    public void depositOrderPaysTheDepositInItsOwnCurrency() {
        Host.signIn();
        Host.data("backend-route-deposit", "backend-route-plan");
        Activity order = openPlanOrder();
        View page = root(order);
        shown(page, "待支付");
        List<String> texts = Host.texts(page);
        assertTrue(texts.toString(), texts.contains("剩余计划款(不含定金）") && texts.contains("500贝壳") && texts.contains("定金"));
        // A deposit order has a fixed currency, so both currency buttons are disabled and the
        // record link is absent; paying still uses 贝壳 with the password.
        assertFalse(Host.find(page, "action_pay_rmb").isEnabled());
        assertFalse(Host.find(page, "action_pay_hqb").isEnabled());
        assertNull(Host.withText(page, "付款记录"));
        answered("/config/cacheReVal");

        tap(page, "去支付");
        agreeToRules("1");
        enterSafePassword();
        BackendServer.Request pay = request("/touristOrder/orderAlipay");
        assertEquals("2", pay.params.get("payType"));
        assertEquals("123456", pay.params.get("convertPassword"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    public void paymentRecordsListEveryStageOfTheOrder() {
        Host.signIn();
        Host.data("backend-route-plan");
        Activity order = openPlanOrder();
        shown(root(order), "待支付");
        tap(root(order), "付款记录");
        Intent intent = started();
        assertEquals(PlanTravelPaymentRecordListActivity.class.getName(), intent.getComponent().getClassName());
        // The record list receives the whole order detail, not just its id.
        assertEquals("6001", ((OrderDetail) intent.getSerializableExtra("mode")).getId());

        Activity records = launch(intent);
        View page = root(records);
        // The list loads the periodization details of the same order and shows each stage with its
        // state, amount and date.
        assertEquals("6001", request("/touristOrder/myPeriodizationDetails").params.get("id"));
        shown(page, "未支付");
        List<String> texts = Host.texts(page);
        for (String text : new String[]{"支付记录", "每月01日前，记得及时交费哦", "定金", "计划支付", "已支付", "500", "3000", "2030-05-01"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
    }
}
