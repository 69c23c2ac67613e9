/*
 * Covers the merchant pages that follow an application: its status page, the merchant code and
 * scan records, the balance page with its transfer-out flow, and the income and outlay details.
 * openStatus signs in and starts the status activity through ARouterUtil with an isShopService
 * flag, then launches the intent that was started. For an approved merchant the flag decides which
 * page it is forwarded to. Each test picks its backend data with Host.data, waits on texts shown
 * on screen, then checks the request parameters recorded by backend.
 */
package com.galvolia.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.obriren.core.manager.ARouterUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs 21-24: the application's status, the merchant code and scan records, balance and transfer out, details. */
public class ShopMerchantTest extends AppTest {

    /**
     * ARouterUtil.starActivity carries the map's values into the start; the intent it started is
     * then launched by Host.
     */
    private Activity openStatus(boolean shopService) {
        Host.signIn();
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("isShopService", shopService);
        ARouterUtil.starActivity("/shop/shopApplyStatusActivity", map);
        return Host.launch(Host.nextStarted());
    }

    /**
     * Class name of the intent's target; tests match its end, so only the simple class name
     * matters.
     */
    private static String route(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void applicationUnderReviewShowsItsDataWithoutReapply() {
        Host.data("backend-shop-review");
        Activity status = openStatus(false);
        View root = status.getWindow().getDecorView();
        Host.waitUntil(() -> Host.texts(root).contains("Lake Cafe"));
        assertTrue(Host.texts(root).contains("13900000009"));
        assertTrue(Host.texts(root).contains("Coffee"));
        // An application under review shows no bottom bar, so it offers no reapply button.
        assertEquals(View.GONE, Host.find(root, "ll_bottom_operation").getVisibility());
        assertTrue(!status.isFinishing());
    }

    @Test
    public void refusedApplicationOffersToApplyAgain() {
        Host.data("backend-shop-refused");
        Activity status = openStatus(false);
        View root = status.getWindow().getDecorView();
        Host.waitUntil(() -> Host.texts(root).contains("Lake Cafe"));
        assertEquals(View.VISIBLE, Host.find(root, "ll_bottom_operation").getVisibility());
        Host.find(root, "action_commit").performClick();
        // Reapplying opens the apply form and finishes the status page.
        assertTrue(route(Host.nextStarted()).endsWith("ShopApplyActivity"));
        assertTrue(status.isFinishing());
    }

    @Test
    public void approvedMerchantGoesOnToTheCodeOrTheAccount() {
        // The default data is an approved application, which forwards at once: without the service
        // flag to the code page, with it to the account page.
        Activity status = openStatus(false);
        Host.waitUntil(() -> Host.peekStarted() != null);
        assertTrue(route(Host.nextStarted()).endsWith("ShopCodeActivity"));
        assertTrue(status.isFinishing());
        // Waits before the second open, as between user taps.
        ShopTabTest.pause();
        Activity service = openStatus(true);
        Host.waitUntil(() -> Host.peekStarted() != null);
        assertTrue(route(Host.nextStarted()).endsWith("ShopInfoActivity"));
        assertTrue(service.isFinishing());
    }

    @Test
    public void merchantCodeLeadsToItsScanRecords() {
        Host.signIn();
        Activity code = Host.route("/shop/shopCodeActivity");
        View root = code.getWindow().getDecorView();
        Host.waitUntil(() -> Host.texts(root).contains("Lake Cafe的商家码"));
        Host.find(root, "action_goto_scanning_records").performClick();
        Activity records = Host.launch(Host.nextStarted());
        View list = records.getWindow().getDecorView();
        Host.waitUntil(() -> Host.texts(list).contains("Li Si"));
        assertTrue(Host.texts(list).contains("12.5"));
        assertTrue(Host.texts(list).contains("扫码记录"));
        // Scan records are asked for from page 1, ten to a page.
        assertEquals("1", backend.last("/merchant/getScanQRCodeDetailPayList").params.get("pageIndex"));
        assertEquals("10", backend.last("/merchant/getScanQRCodeDetailPayList").params.get("pageSize"));
    }

    @Test
    public void noScanYetShowsTheEmptyRecords() {
        Host.data("backend-shop-empty");
        Host.signIn();
        Activity records = Host.route("/shop/shopScanningRecordsActivity");
        Host.waitUntil(() -> Host.texts(records.getWindow().getDecorView()).contains("暂无扫码记录"));
    }

    @Test
    public void balanceShowsAndShellsAreTransferredOutToAnAccount() {
        Host.signIn();
        Activity info = Host.route("/shop/shopInfoActivity");
        View root = info.getWindow().getDecorView();
        // Waits for both the balance and the transfer button, which may become visible after the
        // balance text.
        Host.waitUntil(() -> Host.texts(root).contains("520.5") && Host.find(root, "action_commit").getVisibility() == View.VISIBLE);
        assertTrue(Host.texts(root).contains("15.5"));
        assertTrue(Host.texts(root).contains("共2笔"));

        Host.find(root, "action_commit").performClick();
        EditText account = (EditText) Host.find(Host.dialog().getWindow().getDecorView(), "et_input");
        // IME_ACTION_NEXT on the account field runs its check; empty input is toasted first.
        account.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("请输入转出帐号", ShadowToast.getTextOfLatestToast());
        account.setText("2370000000");
        account.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("请输入正确的帐号", ShadowToast.getTextOfLatestToast());
        // A malformed account is refused before any lookup is sent.
        assertNull(backend.last("/loginInfoByMobile"));
        account.setText("13700000007");
        account.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // A valid account is looked up and the dialog shows the holder's name; Host.dialog may
        // return null while one dialog replaces another.
        Host.waitUntil(() -> Host.dialog() != null && Host.texts(Host.dialog().getWindow().getDecorView()).contains("Zhao Liu"));
        assertEquals("13700000007", backend.last("/user/gateway/loginInfoByMobile").params.get("mobile"));

        EditText amount = (EditText) Host.find(Host.dialog().getWindow().getDecorView(), "et_amount");
        // Zero is refused as an amount.
        amount.setText("0");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入有效值", ShadowToast.getTextOfLatestToast());
        amount.setText("50");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Clearing the requests so the reload check below sees only requests sent after the
        // transfer.
        backend.clear();
        ShopPayTest.enterPassword("123456");
        Host.waitUntil(() -> "转出成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Map<String, String> p = backend.last("/merchant/merchantTransferOut").params;
        // The transfer names the looked-up user by id, together with the typed amount and
        // password.
        assertEquals("2002", p.get("dealUserId"));
        assertEquals("50", p.get("num"));
        assertEquals("123456", p.get("payPassWord"));
        // the balance reloads
        Host.waitUntil(() -> backend.last("/merchant/getMerchantSweetStoreInfo") != null);
    }

    @Test
    public void outlayDetailsOpenOnTheOutlayPageOfTheAccountDetails() {
        Host.signIn();
        Activity info = Host.route("/shop/shopInfoActivity");
        Host.find(info.getWindow().getDecorView(), "action_goto_outlay").performClick();
        FragmentActivity detail = Host.launch(Host.nextStarted());
        View root = detail.getWindow().getDecorView();
        assertTrue(Host.texts(root).contains("账户收支明细"));
        // The outlay entry opens the details on page index 1.
        assertEquals(1, ((ViewPager) Host.find(root, "view_pager")).getCurrentItem());
        Host.waitUntil(() -> Host.texts(root).contains("-12.5") && Host.texts(root).contains("+12.5"));
        boolean income = false, outlay = false;
        // Every transaction-list request must carry type 0, and across them both mark 2 (counted
        // as income) and mark 1 (counted as outlay) must appear.
        for (standin.BackendServer.Request r : backend.requests()) {
            if (!r.path.endsWith("/getMerchantDetailTransactionList")) continue;
            assertEquals("0", r.params.get("type"));
            income |= "2".equals(r.params.get("mark"));
            outlay |= "1".equals(r.params.get("mark"));
        }
        assertTrue(income && outlay);

        // Pauses as between taps before opening the second entry.
        ShopTabTest.pause();
        Host.find(info.getWindow().getDecorView(), "action_goto_income").performClick();
        FragmentActivity incomeFirst = Host.launch(Host.nextStarted());
        // The income entry opens the same details on page index 0.
        assertEquals(0, ((ViewPager) Host.find(incomeFirst.getWindow().getDecorView(), "view_pager")).getCurrentItem());
    }

    @Test
    public void emptyDetailsSayWhichSideHasNone() {
        Host.data("backend-shop-empty");
        Host.signIn();
        FragmentActivity detail = Host.route("/shop/shopTodayDetailActivity");
        View root = detail.getWindow().getDecorView();
        Host.waitUntil(() -> Host.texts(root).contains("暂无收入明细"));
        // Switching to the outlay side shows its own empty text.
        Host.find(root, "action_outlay").performClick();
        Host.waitUntil(() -> Host.texts(root).contains("暂无支出明细"));
    }
}
