/*
 * Exercises the instant-order detail page, which openOrder opens for order 5001 with travel type
 * 1. Each test signs in, may select a backend data set, and waits for the status text. It then
 * taps buttons by their labels and checks what the page sent, using request to read the recorded
 * parameters for a path. Both payment modes go through /touristOrder/orderAlipay: payType 1 for
 * Alipay with no password, and payType 2 for 贝壳 with the safe password that enterSafePassword
 * enters.
 */
package com.galvolia.traveling.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.galvolia.travel.support.Host;

import org.junit.Test;

import java.util.List;

import standin.BackendServer;

/** Job 7: an instant order's page: countdown, pay (Alipay or 贝壳 with the safe password), cancel, service. */
public class InstantOrderTest extends RouteTestBase {

    @Test
    public void unpaidOrderCountsDownThenTimesOut() {
        Host.signIn();
        Host.data("backend-route-expiring");
        Activity order = openOrder("/travel/instantTravelOrderDetailActivity", "5001", "1");
        View page = root(order);
        shown(page, "待支付");
        BackendServer.Request detail = request("/touristOrder/myOrderDetailsNew");
        assertEquals("5001", detail.params.get("id"));
        assertEquals("1", detail.params.get("travelType"));
        // Before offering payment, the page also loads the pay_type configuration.
        assertEquals("pay_type", request("/config/cacheReVal").params.get("keysname"));
        List<String> texts = Host.texts(page);
        // With this data set, the countdown shows the digits 00 and 02 as separate texts next to
        // 去支付.
        assertTrue(texts.toString(), texts.contains("00") && texts.contains("02") && texts.contains("去支付"));

        // Idling for 2.5 seconds runs the short countdown out, so the page switches to timed out,
        // hides 去支付 and disables the pay button.
        Host.idleFor(2500);
        assertEquals("订单超时", toast());
        assertTrue(Host.texts(page).contains("订单超时"));
        assertNull(Host.withText(page, "去支付"));
        assertFalse(Host.find(page, "action_order_pay").isEnabled());
    }

    @Test
    public void payingByAlipayAsksTheServerAndStaysUnpaidWhenAlipayDoesNot() {
        Host.signIn();
        Activity order = openOrder("/travel/instantTravelOrderDetailActivity", "5001", "1");
        View page = root(order);
        shown(page, "待支付");
        List<String> texts = Host.texts(page);
        assertTrue(texts.toString(), texts.contains("01") && texts.contains("02") && texts.contains("¥2999"));
        answered("/config/cacheReVal");

        tap(page, "去支付");
        BackendServer.Request pay = request("/touristOrder/orderAlipay");
        assertEquals("5001", pay.params.get("id"));
        assertEquals("1", pay.params.get("travelType"));
        assertEquals("1", pay.params.get("payType"));
        assertFalse(pay.params.containsKey("convertPassword"));
        // When the Alipay step does not report success, the page stays at 待支付 and shows no success
        // toast.
        alipayAnswers();
        assertTrue(Host.texts(page).contains("待支付"));
        assertFalse("支付成功".equals(toast()));
    }

    @Test
    public void payingWithShellsTakesTheSafePasswordAndShowsPaid() {
        Host.signIn();
        Host.data("backend-route-shells");
        Activity order = openOrder("/travel/instantTravelOrderDetailActivity", "5001", "1");
        View page = root(order);
        // With the shells data set, the amount is shown in 贝壳.
        shown(page, "500贝壳");
        tap(page, "去支付");
        enterSafePassword();

        BackendServer.Request pay = request("/touristOrder/orderAlipay");
        assertEquals("2", pay.params.get("payType"));
        assertEquals("123456", pay.params.get("convertPassword"));
        shown(page, "已支付");
        assertEquals("支付成功", toast());
        assertNull(Host.withText(page, "去支付"));
    }

    @Test
    public void cancelAsksFirstThenCancelsAndCopyAndServiceWork() {
        Host.signIn();
        Activity order = openOrder("/travel/instantTravelOrderDetailActivity", "5001", "1");
        View page = root(order);
        shown(page, "待支付");
        ClipboardManager clipboard = (ClipboardManager) order.getSystemService(Context.CLIPBOARD_SERVICE);

        // Copy puts the order number T5001 on the clipboard, and the service dialog's copy button
        // puts the phone number there.
        tap(page, "复制");
        assertEquals("T5001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(page, "联系客服");
        assertTrue(Host.texts(dialogRoot()).contains("是否拨打客服电话？"));
        tap(dialogRoot(), "复制号码");
        assertEquals("4000000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Cancel asks first: 再想想 sends nothing, while 确定 sends cancelOrder with the order number
        // and closes the page.
        tap(page, "取消订单");
        assertTrue(Host.texts(dialogRoot()).contains("确认取消该订单"));
        tap(dialogRoot(), "再想想");
        assertNull(backend.last("/touristOrder/cancelOrder"));
        tap(page, "取消订单");
        tap(dialogRoot(), "确定");
        assertEquals("T5001", request("/touristOrder/cancelOrder").params.get("orderNo"));
        Host.waitUntil(order::isFinishing);
        assertEquals("取消成功", toast());
    }
}
