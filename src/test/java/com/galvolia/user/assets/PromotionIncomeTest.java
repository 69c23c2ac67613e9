/*
 * UI tests cover promotion income reached from the backpack: the effective-route list, the order
 * list, withdrawal to Alipay or bank card, and the withdrawal records. fromBackpack routes to the
 * backpack, taps an entry and launches what it started, while page and edit reach the withdrawal
 * pager's fragments and their fields. The withdrawal tests wait for the available-amount call,
 * then fill the form one field at a time to hit each refusal toast. Finally they confirm in a
 * dialog and compare the exact submitted parameters.
 */
package com.galvolia.user.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.MyAssetActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Jobs 45-48: promotion income routes, orders, withdrawal to Alipay or bank card, and its records. */
public class PromotionIncomeTest extends AssetsTest {

    private static <T extends Activity> T fromBackpack(String text) {
        // A fresh backpack is routed on each call, so the helper needs no earlier screen.
        MyAssetActivity backpack = Host.route("/user/myAssetActivity");
        tapText(root(backpack), text);
        return Host.launch(Host.nextStarted());
    }

    /** The root view of the withdrawal page at this pager position (0 Alipay, 1 bank card). */
    static View page(Activity withdrawal, int position) {
        return ((FragmentActivity) withdrawal).getSupportFragmentManager().getFragments().get(position).getView();
    }

    static EditText edit(View page, String id) {
        // Host.find is cast here, so a non-EditText id fails with ClassCastException.
        return (EditText) Host.find(page, id);
    }

    @Test
    public void effectiveRoutesOpenLiveRouteAndRefuseTakenDownOne() {
        Activity routes = fromBackpack("有效路线");
        assertEquals(Map.of("pageSize", "10", "pageIndex", "1"), request("/getRecommendRouteList").params);
        shows(root(routes), "Lijiang loop");
        assertTrue(texts(routes).containsAll(List.of("5 days", "2026-07", "计划出行", "国内游", "即时出行", "国际游")));

        RecyclerView list = (RecyclerView) Host.find(root(routes), "recyclerView");
        // The first route is live, so its click starts the travel detail with route id R1 in the
        // Travel extra. The second is taken down, so its click only toasts and starts nothing.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = Host.nextStarted();
        assertEquals("com.galvolia.traveling.activity.TravelDetailActivity", detail.getComponent().getClassName());
        assertEquals("R1", detail.getStringExtra("Travel"));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("该路线已下架", toast());
        assertNull(Host.nextStarted());
    }

    @Test
    public void orderDetailsShowRewardAndPurchaseTime() {
        Activity orders = fromBackpack("订单明细");
        assertEquals(Map.of("pageSize", "10", "pageIndex", "1"), request("/getRecommendAwardDetailList").params);
        shows(root(orders), "18.5");
        assertTrue(texts(orders).containsAll(List.of("Lijiang loop", "Wang Wu", "2026.01.02 03:04:05 下单")));
    }

    @Test
    public void withdrawToAlipayAfterConfirm() {
        Activity withdrawal = fromBackpack("提现");
        request("/getRecommendWithdrawNum");
        View alipay = page(withdrawal, 0);
        // 260.58 is available, yet tapping withdraw-all below fills 260.5. The amount keeps one
        // decimal and drops the rest rather than rounding it up.
        assertTrue(Host.texts(alipay).contains("可提现额(元)：260.58"));

        // Each tap with a field missing yields that field's toast, name first, then account.
        tapText(alipay, "提现");
        assertEquals("请输入支付宝名称", toast());
        edit(alipay, "nameEdit").setText("Zhang San");
        tapText(alipay, "提现");
        assertEquals("请输入支付宝账号", toast());
        edit(alipay, "accountEdit").setText("zs@example.com");
        tapText(alipay, "全部提现");
        assertEquals("260.5", edit(alipay, "moneyEdit").getText().toString());
        tapText(alipay, "提现");

        Dialog confirm = Host.dialog();
        Host.assertDrawn(confirm.getWindow().getDecorView(), "actionClose");
        assertTrue(texts(confirm).containsAll(List.of("支付宝", "Zhang San", "支付宝账号", "zs@example.com")));
        tapText(confirm.getWindow().getDecorView(), "确认提现");
        // withdrawType is 1 for Alipay and 2 for the bank card below, and only the bank request
        // adds bankName.
        assertEquals(Map.of("acctNo", "zs@example.com", "realName", "Zhang San", "applyNum", "260.5", "withdrawType", "1"),
                request("/recommend/addRecommendWithdraw").params);
        assertEquals("提交申请成功，请耐心等待审核～～", toast());
        // After success the amount clears and the available amount is fetched again, so at least
        // two such calls are recorded.
        assertEquals("", edit(alipay, "moneyEdit").getText().toString());
        waitFor(() -> count("/getRecommendWithdrawNum") >= 2);
    }

    @Test
    public void withdrawalAmountKeepsOneDecimalAndStaysWithinLimits() {
        Activity withdrawal = Host.route("/user/promotionIncomeWithdrawalActivity");
        request("/getRecommendWithdrawNum");
        View alipay = page(withdrawal, 0);
        EditText money = edit(alipay, "moneyEdit");
        View commit = Host.find(alipay, "actionCommit");

        // 12.345 is cut to 12.3. 300 exceeds the 260.5 cap and is replaced by it with a toast.
        // 100000000 trips the ten-million limit and also leaves the cap. A lone dot becomes 0. and
        // disables commit, as does empty text.
        money.setText("12.345");
        assertEquals("12.3", money.getText().toString());
        assertTrue(commit.isEnabled());
        money.setText("300");
        assertEquals("已达最大可提现额", toast());
        assertEquals("260.5", money.getText().toString());
        money.setText("100000000");
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("提现金额不能超过1000万(含)"));
        assertEquals("260.5", money.getText().toString());
        money.setText(".");
        assertEquals("0.", money.getText().toString());
        assertFalse(commit.isEnabled());
        money.setText("");
        assertFalse(commit.isEnabled());
        // Going from 5 to empty shows the invalid-amount toast.
        money.setText("5");
        money.setText("");
        assertEquals("请输入有效金额", toast());
    }

    @Test
    public void withdrawToBankCardNeedsNameCardAndBank() {
        Activity withdrawal = Host.route("/user/promotionIncomeWithdrawalActivity");
        request("/getRecommendWithdrawNum");
        // The bank tab is pager page 1. Its bank name is checked only after name, card and amount
        // are filled.
        tapText(root(withdrawal), "银行卡");
        View bank = page(withdrawal, 1);
        edit(bank, "nameEdit").setText("Zhang San");
        edit(bank, "cardNoEdit").setText("6222020200112233445");
        edit(bank, "moneyEdit").setText("100");
        tapText(bank, "提现");
        assertEquals("请输入银行名称", toast());
        edit(bank, "bankNameEdit").setText("ICBC");
        tapText(bank, "提现");

        Dialog confirm = Host.dialog();
        // The dialog groups the card number in fours, while the request sends it without spaces.
        assertTrue(texts(confirm).toString(), texts(confirm).containsAll(List.of("银行卡", "银行卡号", "ICBC", "6222 0202 0011 2233 445")));
        tapText(confirm.getWindow().getDecorView(), "确认提现");
        assertEquals(Map.of("acctNo", "6222020200112233445", "realName", "Zhang San", "applyNum", "100", "withdrawType", "2",
                "bankName", "ICBC"), request("/recommend/addRecommendWithdraw").params);
    }

    @Test
    public void withdrawalRecordsFromWithdrawalScreen() {
        Activity withdrawal = Host.route("/user/promotionIncomeWithdrawalActivity");
        tapText(root(withdrawal), "提现记录");
        Activity records = Host.launch(Host.nextStarted());
        // Records load from page 1 of 10. Rows show a completed bank withdrawal with its card
        // grouped in fours and an in-progress Alipay one.
        assertEquals(Map.of("pageSize", "10", "pageIndex", "1"), request("/getRecommendWithdrawList").params);
        shows(root(records), "提现成功");
        assertTrue(texts(records).toString(), texts(records).containsAll(List.of("100", "银行卡", "提现卡号",
                "6222 0202 0011 2233 445", "2026.02.02 11:00:00", "提现中", "支付宝", "提现账号")));
    }

    static String text(View root, String id) {
        return ((TextView) Host.find(root, id)).getText().toString();
    }
}
