/*
 * Exercises ordering from a route page: picking a package or plan stage, confirming the calendar
 * dialog, and checking the saveTouristOrder request and the order page the app then asks for.
 * Host.data switches the backend's replies, so the plan, no-plan, no-stage and failing-order cases
 * reuse the same routes. Each test follows the user's order of steps. A confirm that comes before
 * a needed choice must be refused with a toast and send no request.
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

import com.galvolia.travel.support.Host;
import com.galvolia.traveling.activity.InstantTravelOrderDetailActivity;
import com.galvolia.traveling.activity.PlanTravelOrderDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.BackendServer;

/** Jobs 4, 5 and 6: ordering an instant package on a date, a plan stage in a currency, and voting. */
public class RouteOrderTest extends RouteTestBase {

    /**
     * Checks Host.dialog() first, because dialogRoot would fail its assertion when no dialog
     * shows. The calendar is recognised by its "今天" text.
     */
    private static boolean calendarShowing() {
        return Host.dialog() != null && Host.withText(dialogRoot(), "今天") != null;
    }

    @Test
    public void instantPackageAndDateCreateTheOrderAndOpenIt() {
        Host.signIn();
        Activity detail = openRoute("海岛五日游");
        View page = root(detail);
        shown(page, "标准套餐");

        // Enrolling before any package is chosen only toasts; the calendar must not open.
        tap(page, "立即报名");
        assertEquals("请选择套餐", toast());
        assertFalse(calendarShowing());

        // The first press selects the package and shows its price, 500.
        press(row(Host.withText(page, "贝壳套餐")));
        assertTrue(Host.texts(page).contains("500"));
        // A second press on the same row clears the choice again, so the enroll tap after it is
        // refused like the first one.
        press(row(Host.withText(page, "贝壳套餐")));
        tap(page, "立即报名");
        assertEquals("请选择套餐", toast());

        press(row(Host.withText(page, "标准套餐")));
        tap(page, "立即报名");
        List<String> calendar = Host.texts(dialogRoot());
        // The price digits and the "总价:¥" prefix are separate views, so each is matched as its own
        // text.
        assertTrue(calendar.toString(), calendar.contains("2030年5月") && calendar.contains("总价:¥") && calendar.contains("2999"));
        // Opening the calendar sends no order; only its confirm does. last matches the path
        // ending, so the full "/touristOrder/saveTouristOrder" would count too.
        assertNull(backend.last("/saveTouristOrder"));

        tap(dialogRoot(), "确定");
        BackendServer.Request order = request("/touristOrder/saveTouristOrder");
        // 21 is the chosen package's attribute id and 11 the route; payType 1 here, 2 for the plan
        // orders below.
        assertEquals("21", order.params.get("touristRouteAttrId"));
        assertEquals("11", order.params.get("touristRouteId"));
        assertEquals("1", order.params.get("payType"));
        Intent opened = started();
        assertEquals(InstantTravelOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5001", opened.getStringExtra("id"));
        assertEquals("1", opened.getStringExtra("travelType"));
        // After the order is created, the route page finishes, so back does not return to it.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void planStageAndCurrencyCreateThePlanOrder() {
        Host.signIn();
        // The plan data is loaded before the route page opens, so its first queries get plan
        // replies.
        Host.data("backend-route-plan");
        Activity detail = openRoute("欧洲分期游");
        View page = root(detail);
        // Pressing a plan row opens the stage sheet as a dialog, while the page behind it shows
        // the stage price.
        press(row(shown(page, "欧洲十日标准团")));

        View sheet = dialogRoot();
        shown(sheet, "6期");
        List<String> texts = Host.texts(sheet);
        // 9000 and 1800 split over three stages give 3000 and 600, the amounts the page shows for
        // each currency.
        assertTrue(texts.toString(), texts.contains("3期") && texts.contains("6期") && texts.contains("(计划款9000人民币或1800贝壳)"));
        assertTrue(Host.texts(page).contains("3000"));

        // Choosing shell payment changes the amount on the page behind the sheet from 3000 to 600.
        press(row(Host.withText(sheet, "贝壳支付")));
        assertTrue(Host.texts(page).contains("600"));
        tap(sheet, "确定");

        List<String> calendar = Host.texts(dialogRoot());
        // The calendar carries the chosen currency and amount forward from the sheet.
        assertTrue(calendar.toString(), calendar.contains("贝壳:") && calendar.contains("600") && calendar.contains("2030年6月"));
        tap(dialogRoot(), "确定");
        BackendServer.Request order = request("/touristOrder/saveTouristOrder");
        // 311 is the picked stage's id and 12 the plan route; the plan order page opens with
        // travelType 2.
        assertEquals("311", order.params.get("touristRouteAttrId"));
        assertEquals("12", order.params.get("touristRouteId"));
        assertEquals("2", order.params.get("payType"));
        Intent opened = started();
        assertEquals(PlanTravelOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("6001", opened.getStringExtra("id"));
        assertEquals("2", opened.getStringExtra("travelType"));
    }

    @Test
    public void depositStageFixesTheCurrencyToTheDeposit() {
        Host.signIn();
        Host.data("backend-route-plan");
        Activity detail = openRoute("欧洲分期游");
        View page = root(detail);
        shown(page, "欧洲十日定金团");
        tap(page, "选择计划");
        press(row(shown(dialogRoot(), "欧洲十日定金团")));
        // Picking the deposit route in the route dialog reloads stages for its attribute, 32.
        assertEquals("32", request("/queryStageTouristRouteAttr").params.get("routeAttrId"));
        View sheet = dialogRoot();
        shown(sheet, "12期");
        List<String> texts = Host.texts(page);
        assertTrue(texts.toString(), texts.contains("定金") && texts.contains("500"));

        // With a deposit stage, choosing RMB is refused with a toast; the order still goes out
        // with stage 321 and payType 2.
        press(row(Host.withText(sheet, "人民币支付")));
        assertEquals("请先支付定金", toast());
        tap(sheet, "确定");
        tap(dialogRoot(), "确定");
        BackendServer.Request order = request("/touristOrder/saveTouristOrder");
        assertEquals("321", order.params.get("touristRouteAttrId"));
        assertEquals("2", order.params.get("payType"));
    }

    @Test
    public void aRouteWithoutPlansCannotConfirmThePlanOfTheRoutePickedBefore() {
        Host.signIn();
        Host.data("backend-route-plan");
        Activity detail = openRoute("欧洲分期游");
        View page = root(detail);
        press(row(shown(page, "欧洲十日标准团")));
        View sheet = dialogRoot();
        shown(sheet, "6期");

        // Replies switch only after the sheet is open, so the earlier route stays picked while the
        // new pick is answered with no plans. Clearing the recorded requests makes answered wait
        // for the new query.
        Host.data("backend-route-noplans", "backend-route-plan");
        backend.clear();
        press(row(Host.withText(sheet, "欧洲十日定金团")));
        // answered lets one real second pass after the request, so the reply's toast exists before
        // it is read.
        answered("/queryStageTouristRouteAttr");
        assertEquals("暂无计划信息", toast());
        tap(sheet, "确定");
        // Confirm is refused, the route dialog stays open, and no order is sent.
        assertEquals("请选择支付方式", toast());
        assertNotNull(Host.withText(dialogRoot(), "选择路线"));
        assertNull(backend.last("/saveTouristOrder"));
    }

    @Test
    public void failedOrderKeepsTheRoutePageAndTellsWhy() {
        Host.signIn();
        Host.data("backend-route-orderfail");
        Activity detail = openRoute("海岛五日游");
        View page = root(detail);
        press(row(shown(page, "标准套餐")));
        tap(page, "立即报名");
        tap(dialogRoot(), "确定");
        request("/touristOrder/saveTouristOrder");
        // The failure toast comes only after the order reply, so it is polled. No page is
        // requested and the route page stays open.
        Host.waitUntil(() -> "库存不足".equals(toast()));
        assertNull(Host.peekStarted());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void planRouteWithoutStagesSaysSo() {
        Host.signIn();
        Host.data("backend-route-nostages", "backend-route-plan");
        Activity detail = openRoute("欧洲分期游");
        View page = root(detail);
        // A plan route with no stages only toasts. The route dialog must not open, whether no
        // dialog shows or another one does.
        press(row(shown(page, "欧洲十日待定团")));
        assertEquals("该路线没有可选分期", toast());
        assertTrue(Host.dialog() == null || Host.withText(dialogRoot(), "选择路线") == null);
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    public void voteRouteNeedsAPackageThenEnrolls() {
        Host.signIn();
        Activity detail = openRoute("雪山投票游");
        View page = root(detail);
        shown(page, "标准套餐");
        assertTrue(Host.texts(page).contains("投票路线"));
        assertTrue(Host.texts(page).contains("价格待定"));
        // Vote routes have no enroll button; tv_to_vote is the only way in.
        assertNull(Host.withText(page, "立即报名"));

        View vote = Host.find(page, "tv_to_vote");
        press(vote);
        // Voting without a package is refused, and no enroll request is sent.
        assertEquals("请选择套餐", toast());
        assertNull(backend.last("/touristOrder/enroll"));

        press(row(Host.withText(page, "标准套餐")));
        press(vote);
        BackendServer.Request enroll = request("/touristOrder/enroll");
        assertEquals("21", enroll.params.get("touristRouteAttrId"));
        assertEquals("13", enroll.params.get("touristRouteId"));
        // The page finishes after the enroll reply, and only then is the success toast read.
        Host.waitUntil(detail::isFinishing);
        assertEquals("投票成功", toast());
    }
}
