/*
 * Drives the agency income screens with the signed-in asset data that AssetsTest sets up. Every
 * screen after the node list is opened by route with AWARD as its extras. Each test then waits for
 * the backend request, checks its parameters (BackpackTest.withoutTimestamp drops the timestamp)
 * and checks the texts shown. The withdrawal test walks through the clamp to the maximum on the
 * Alipay page, the empty and zero checks on the bank-card page, the confirm dialog and the reload
 * of the withdrawable amount that follows.
 */
package com.galvolia.user.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.EffectiveRouteListActivity;
import com.galvolia.user.ui.activity.NodePeopleActivity;
import com.galvolia.user.ui.activity.OrderDetailListActivity;
import com.galvolia.user.ui.activity.WithdrawalActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Jobs 56-60: agency income, its routes, orders, withdrawal to Alipay or bank card, and its records. */
public class AgencyIncomeTest extends AssetsTest {

    /**
     * Award extras passed to each routed screen; every follow-up request or intent is expected to
     * carry A1.
     */
    private static final Map<String, Object> AWARD = Map.of("id", "A1");

    @Test
    public void agencyIncomeFromNodesAndItsRowButtons() {
        NodePeopleActivity nodes = Host.route("/user/nodePeopleActivity");
        // Waits for the node list reply so that the income button is there to tap.
        request("/hqNode/listCityNodes");
        tapId(root(nodes), "action_proxy_income");
        Activity income = Host.launch(Host.nextStarted());
        shows(root(income), "800");
        assertTrue(texts(income).containsAll(List.of("代理收益", "300")));
        // The list asks for page 1 of 10; the timestamp is left out because it changes on every
        // call.
        assertEquals(Map.of("pageSize", "10", "pageIndex", "1"), BackpackTest.withoutTimestamp(backend.last("/getAgencyAwardList").params));

        // Row 0 of the award list; each of its three buttons starts one screen with the award id.
        View row = ((RecyclerView) Host.find(root(income), "recyclerView")).findViewHolderForAdapterPosition(0).itemView;
        String[][] buttons = {{"action_goto_route_list", EffectiveRouteListActivity.class.getName()},
                {"action_goto_order_detail_list", OrderDetailListActivity.class.getName()},
                {"action_goto_withdrawal", WithdrawalActivity.class.getName()}};
        for (String[] b : buttons) {
            tapId(row, b[0]);
            // nextStarted takes each intent in turn, so each pass checks only the tap it just
            // made.
            Intent next = Host.nextStarted();
            assertEquals(b[1], next.getComponent().getClassName());
            assertEquals("A1", next.getStringExtra("id"));
        }
    }

    @Test
    public void agencyEffectiveRoutesOpenTheRoute() {
        Activity routes = route("/user/effectiveRouteListActivity", AWARD);
        assertEquals(Map.of("agencyAwardId", "A1", "pageSize", "10", "pageIndex", "1"),
                BackpackTest.withoutTimestamp(request("/agency/getAgencyRouteList").params));
        shows(root(routes), "Gulangyu day");
        assertTrue(texts(routes).containsAll(List.of("1 day", "即时出行", "国内游")));
        ((RecyclerView) Host.find(root(routes), "recyclerView")).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("R3", Host.nextStarted().getStringExtra("Travel"));
    }

    @Test
    public void agencyOrderDetails() {
        Activity orders = route("/user/orderDetailListActivity", AWARD);
        assertEquals("A1", request("/agency/getAgencyAwardDetailList").params.get("agencyAwardId"));
        shows(root(orders), "66.6");
        assertTrue(texts(orders).containsAll(List.of("Gulangyu day", "Qian Qi", "2026.02.03 04:05:06 下单")));
    }

    @Test
    public void withdrawAgencyIncomeToBankCardAndRefreshTheMaximum() {
        WithdrawalActivity withdrawal = route("/user/withdrawalActivity", AWARD);
        assertEquals(Map.of("agencyAwardId", "A1"), request("/agency/getAgencyWithdrawNum").params);
        // Page 0 of the withdrawal pager is the Alipay page, and it shows the maximum of 150.25.
        View alipay = PromotionIncomeTest.page(withdrawal, 0);
        assertTrue(Host.texts(alipay).toString(), Host.texts(alipay).contains("可提现额(元)：150.25"));
        // Typing 200, above the maximum, shows the toast below and leaves 150.2 in the field, not
        // 150.25.
        PromotionIncomeTest.edit(alipay, "moneyEdit").setText("200");
        assertEquals("已达最大可提现额", toast());
        assertEquals("150.2", PromotionIncomeTest.edit(alipay, "moneyEdit").getText().toString());

        tapText(root(withdrawal), "银行卡");
        View bank = PromotionIncomeTest.page(withdrawal, 1);
        PromotionIncomeTest.edit(bank, "nameEdit").setText("Zhang San");
        PromotionIncomeTest.edit(bank, "cardNoEdit").setText("6222020200112233445");
        PromotionIncomeTest.edit(bank, "bankNameEdit").setText("ICBC");
        // The checks run in order: an empty amount is refused first, then a zero amount.
        tapText(bank, "提现");
        assertEquals("请输入提现金额", toast());
        PromotionIncomeTest.edit(bank, "moneyEdit").setText("0");
        tapText(bank, "提现");
        assertEquals("提现金额不能为0", toast());
        // "全部提现" fills in the maximum, which the request below sends as applyNum 150.2.
        tapText(bank, "全部提现");
        tapText(bank, "提现");
        Dialog confirm = Host.dialog();
        assertTrue(texts(confirm).containsAll(List.of("银行卡", "ICBC", "Zhang San")));
        tapText(confirm.getWindow().getDecorView(), "确认提现");
        // The bank-card page sends withdrawType 2 together with the typed card number, name and
        // bank.
        assertEquals(Map.of("agencyAwardId", "A1", "acctNo", "6222020200112233445", "realName", "Zhang San", "applyNum", "150.2",
                "withdrawType", "2", "bankName", "ICBC"), request("/agency/addAgencyWithdraw").params);
        // After the withdrawal the screen asks for the withdrawable amount again, so together with
        // the request made on opening the count reaches 2.
        waitFor(() -> count("/agency/getAgencyWithdrawNum") >= 2);
    }

    @Test
    public void agencyWithdrawalRecordsFromWithdrawalScreen() {
        WithdrawalActivity withdrawal = route("/user/withdrawalActivity", AWARD);
        // The records screen opened from here gets the same award id.
        tapText(root(withdrawal), "提现记录");
        Intent next = Host.nextStarted();
        assertEquals("A1", next.getStringExtra("id"));
        Activity records = Host.launch(next);
        assertEquals(Map.of("agencyAwardId", "A1", "pageSize", "10", "pageIndex", "1"),
                BackpackTest.withoutTimestamp(request("/agency/getAgencyWithdrawList").params));
        shows(root(records), "提现失败");
        assertTrue(texts(records).containsAll(List.of("50", "支付宝", "提现账号", "qq@example.com", "2026.05.05 09:30:00")));
    }
}
