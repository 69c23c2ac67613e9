/*
 * Covers the coupon center and the coupon pack. The center lists coupons and shows a dialog naming
 * each coupon's cost; only 确认 sends the exchange, with the coupon id. The pack holds one
 * MyCouponPackFragment per status tab (1 usable, 3 expired, 2 used), found through tab() by its
 * status argument. pack() waits for two tabs to load before tests read them. Redeem and unlock
 * tests act on the usable tab's card and rows.
 */
package com.galvolia.user.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.fragment.MyCouponPackFragment;

import org.junit.Test;

/** Jobs 76-79: the coupon center and exchanging, my coupon pack by status, redeeming a code, unlocking. */
public class CouponsTest extends AppTest {

    @Test
    public void couponCenterExchangesACouponForItsCost() {
        Host.signIn();
        Activity screen = Host.route("/user/couponCenterActivity");
        // The center asks for the first page of ten.
        BackendServerAssert.params(Ui.await(backend, "/listCouponCenter"), "pageIndex", "1", "pageSize", "10");
        // Its page visit is recorded with viewType 7.
        assertEquals("7", backend.last("/savePageAccessStatisticsRecord").params.get("viewType"));
        RecyclerView list = (RecyclerView) Host.find(Ui.root(screen), "mRecycler");
        String rows = Ui.rows(list);
        assertTrue(rows, rows.contains("满100减10") && rows.contains("线路立减20"));
        // Row 0 costs shells and purple crystals, so its yellow debris label is hidden; row 1
        // costs only yellow debris, so its hqText is hidden.
        assertEquals(View.GONE, Host.find(Ui.row(list, 0), "yellowDebrisText").getVisibility());
        assertEquals(View.GONE, Host.find(Ui.row(list, 1), "hqText").getVisibility());

        Ui.tapInRow(list, 0, "action_exchange");
        Dialog confirm = Ui.dialogWith("兑换需消耗 贝壳*10、紫水晶*2，是否继续？");
        assertNotNull(confirm);
        // Cancelling closes the dialog without any exchange request.
        Ui.tap(Ui.root(confirm), "取消");
        assertNull(backend.last("/userExchangeCoupon"));

        Ui.tapInRow(list, 1, "action_exchange");
        Ui.tap(Ui.root(Ui.dialogWith("兑换需消耗 黄晶碎片*5，是否继续？")), "确认");
        // val carries cp-2, the id of row 1.
        assertEquals("cp-2", Ui.await(backend, "/userExchangeCoupon").params.get("val"));
        assertEquals("兑换成功", Ui.toast());
    }

    @Test
    public void anEmptyCouponCenterShowsTheEmptyView() {
        Host.data("backend-rewards-nocoupons");
        Host.signIn();
        Activity screen = Host.route("/user/couponCenterActivity");
        Ui.await(backend, "/listCouponCenter");
        assertTrue(Host.texts(Ui.root(screen)).contains("暂无优惠券"));
    }

    /**
     * Returns the tab fragment whose status argument matches, or fails the test when none does.
     */
    private static MyCouponPackFragment tab(Activity screen, int status) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCouponPackFragment && f.getArguments().getInt("status") == status) {
                return (MyCouponPackFragment) f;
            }
        }
        throw new AssertionError("no tab of status " + status);
    }

    private Activity pack() {
        Host.signIn();
        Activity screen = Host.route("/user/myCouponPackActivity");
        Ui.await(backend, "/listMyCoupon");
        // The tabs load separately. Waiting for a second /listMyCoupon request means two tabs,
        // usable and expired, have asked for data before settling draws their rows.
        Host.waitUntil(() -> backend.requests().stream().filter(r -> r.path.endsWith("/listMyCoupon")).count() >= 2);
        Ui.settle();
        return screen;
    }

    @Test
    public void myCouponPackByStatus() {
        Activity screen = pack();
        String usable = Ui.rows((RecyclerView) Host.find(tab(screen, 1).getView(), "recycler"));
        assertTrue(usable, usable.contains("锁仓解锁券") && usable.contains("2024-12-31到期") && usable.contains("去使用"));
        assertTrue(usable, usable.contains("永久有效"));
        // The redeem-code card shows only on the usable tab.
        assertEquals(View.VISIBLE, Host.find(tab(screen, 1).getView(), "cardView").getVisibility());

        // the second tab lists status 3 (expired), the third status 2 (used)
        assertEquals("3", backend.requests().stream().filter(r -> r.path.endsWith("/listMyCoupon"))
                .map(r -> r.params.get("status")).filter(s -> !"1".equals(s)).findFirst().get());
        String expired = Ui.rows((RecyclerView) Host.find(tab(screen, 3).getView(), "recycler"));
        assertTrue(expired, expired.contains("已过期"));
        // The expired tab hides the redeem card.
        assertEquals(View.GONE, Host.find(tab(screen, 3).getView(), "cardView").getVisibility());
        backend.clear();
        // The third tab loads only once selected, so its request is awaited after the tap.
        Ui.tapId(Ui.root(screen), "tabItem3Layout");
        assertEquals("2", Ui.await(backend, "/listMyCoupon").params.get("status"));
        String used = Ui.rows((RecyclerView) Host.find(tab(screen, 2).getView(), "recycler"));
        assertTrue(used, used.contains("已使用"));
    }

    @Test
    public void redeemingACode() {
        Activity screen = pack();
        View card = tab(screen, 1).getView();
        Ui.tapId(card, "tvRedeemNow");
        // An empty code is rejected on the screen, and no redeem request is sent.
        assertEquals("请输入兑换码", Ui.toast());
        assertNull(backend.last("/exchangeDistributeCoupon"));

        EditText code = (EditText) Host.find(card, "etRedemptionCode");
        code.setText("HQ-2024");
        backend.clear();
        Ui.tapId(card, "tvRedeemNow");
        assertEquals("HQ-2024", Ui.await(backend, "/exchangeDistributeCoupon").params.get("val"));
        assertEquals("兑换成功", Ui.toast());
        // On success the field is cleared and the pack list is requested again.
        assertEquals("", code.getText().toString());
        Ui.await(backend, "/listMyCoupon");
    }

    @Test
    public void aRefusedCodeStaysInTheField() {
        Host.data("backend-rewards-badcode");
        Activity screen = pack();
        View card = tab(screen, 1).getView();
        EditText code = (EditText) Host.find(card, "etRedemptionCode");
        code.setText("HQ-0000");
        Ui.tapId(card, "tvRedeemNow");
        Ui.await(backend, "/exchangeDistributeCoupon");
        // A refused code shows the server's message and stays in the field, unlike the successful
        // case that clears it.
        assertEquals("兑换码无效", Ui.toast());
        assertEquals("HQ-0000", code.getText().toString());
    }

    @Test
    public void unlockingALockUpCouponByItsKind() {
        Activity screen = pack();
        RecyclerView list = (RecyclerView) Host.find(tab(screen, 1).getView(), "recycler");
        // The two usable rows are different kinds. Row 0 goes to /useLockCoupon with a cap of 50
        // shells; row 1 goes to /useLockCouponDistribute with a cap of 20. Each is confirmed in
        // its own dialog.
        Ui.tapInRow(list, 0, "actionBtn");
        Dialog confirm = Ui.dialogWith("最大可解当前锁仓量的50个贝壳，反之则解当前全部锁仓量，是否继续？");
        assertNotNull(confirm);
        Ui.tap(Ui.root(confirm), "确认");
        assertEquals("mc-1", Ui.await(backend, "/useLockCoupon").params.get("val"));
        assertEquals("解锁成功", Ui.toast());

        Ui.tapInRow(list, 1, "actionBtn");
        Ui.tap(Ui.root(Ui.dialogWith("最大可解当前锁仓量的20个贝壳，反之则解当前全部锁仓量，是否继续？")), "确认");
        assertEquals("mc-2", Ui.await(backend, "/useLockCouponDistribute").params.get("val"));
        assertEquals("已解锁派发贝壳", Ui.toast());

        // on the other tabs the button only shows the state
        RecyclerView expired = (RecyclerView) Host.find(tab(screen, 3).getView(), "recycler");
        Ui.tapInRow(expired, 0, "actionBtn");
        // On the expired tab the button opens no confirm dialog.
        assertNull(Ui.dialogWith("确认"));
    }
}
