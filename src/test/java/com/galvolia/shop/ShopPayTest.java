/*
 * Tests paying shells to a store: from the shop tab's scan button through the scanner to the
 * transfer page, then the amount checks, the service charge shown for an amount and the
 * safe-password keypad that sends payToStore. openTransfer skips the scan by starting the transfer
 * route with a scanned result. enterPassword, also used by the apply and merchant tests, taps one
 * keypad key per digit in the dialog Host returns. A stored flag marking no safe password turns
 * the confirm tap into a start of the set-password page.
 */
package com.galvolia.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galvolia.shop.ui.activity.ShopScanActivity;
import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Job 19: scan a merchant's code and pay shells to the store. */
public class ShopPayTest extends AppTest {

    /** Types the six digits on the safe-password keypad. */
    static void enterPassword(String digits) {
        // Each digit is found by its text in the current dialog, so the keypad must already be
        // showing; the tests pass six digits.
        View pad = Host.dialog().getWindow().getDecorView();
        for (char c : digits.toCharArray()) Host.withText(pad, String.valueOf(c)).performClick();
    }

    private Activity openTransfer(String scanned) {
        // The scanned text goes in as the result extra, the same extra the scanner passes on.
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("result", scanned);
        ARouterUtil.starActivity("/shop/shopTransferActivity", map);
        return Host.launch(Host.nextStarted());
    }

    @Test
    public void scanningAMerchantCodeOpensThePaymentThatPaysTheStore() {
        FragmentActivity home = ShopTabTest.openShopTab();
        // Camera permission is granted so the scan button starts the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Host.find(ShopTabTest.shopTab(home).getView(), "action_scanning_code").performClick();
        Intent scanIntent = Host.nextStarted();
        assertEquals(ShopScanActivity.class.getName(), scanIntent.getComponent().getClassName());
        ShopScanActivity scan = Host.launch(scanIntent);
        // the scanner reports the decoded text
        scan.onResultCallback("s1");
        assertTrue(scan.isFinishing());
        Intent pay = Host.nextStarted();
        assertEquals("s1", pay.getStringExtra("result"));
        Activity transfer = Host.launch(pay);
        View root = transfer.getWindow().getDecorView();
        Host.waitUntil(() -> Host.texts(root).contains("Tea House"));
        // The scanned text is sent as userId to load the store's pay info.
        assertEquals("s1", backend.last("/merchant/index/payInfo").params.get("userId"));

        ((EditText) Host.find(root, "et_amount")).setText("200");
        // The charge is 1.5% of the amount: 200 × 0.015 = 3.
        assertEquals("手续费：3", ((TextView) Host.find(root, "tv_service_charge")).getText().toString());
        Host.find(root, "btn_confirm").performClick();
        enterPassword("123456");
        Host.waitUntil(() -> "转出成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Map<String, String> p = backend.last("/merchant/payToStore").params;
        assertEquals("200", p.get("payAmount"));
        assertEquals("123456", p.get("payPassWord"));
        assertEquals("3", p.get("serviceCharge"));
        assertEquals("s1", p.get("storeId"));
        assertTrue(transfer.isFinishing());
    }

    @Test
    public void amountIsCheckedAndAFractionIsSentWithItsLeadingZero() {
        Host.signIn();
        Activity transfer = openTransfer("s1");
        View root = transfer.getWindow().getDecorView();
        Host.waitUntil(() -> Host.texts(root).contains("Tea House"));
        EditText amount = (EditText) Host.find(root, "et_amount");
        Host.find(root, "btn_confirm").performClick();
        assertEquals("请输入贝壳量", ShadowToast.getTextOfLatestToast());
        amount.setText("0");
        // A lone 0 is removed from the field, and the charge then shows a dash.
        assertEquals("", amount.getText().toString());
        assertEquals("手续费：-", ((TextView) Host.find(root, "tv_service_charge")).getText().toString());

        amount.setText("0.5");
        // The field shows .5 with its leading zero dropped, yet the request below carries 0.5.
        assertEquals(".5", amount.getText().toString());
        Host.find(root, "btn_confirm").performClick();
        enterPassword("654321");
        Host.waitUntil(() -> backend.last("/merchant/payToStore") != null);
        assertEquals("0.5", backend.last("/merchant/payToStore").params.get("payAmount"));
        assertEquals("654321", backend.last("/merchant/payToStore").params.get("payPassWord"));
        // 0.5 × 1.5% = 0.0075, sent unrounded.
        assertEquals("0.0075", backend.last("/merchant/payToStore").params.get("serviceCharge"));
    }

    @Test
    public void payingWithoutASafePasswordLeadsToSettingOne() {
        Host.signIn();
        // Stores the flag marking the user as having no safe password, so the payment has none to
        // ask for.
        SpUtsil.putString2("HAS_CONVERT_PWD", "0");
        Activity transfer = openTransfer("s1");
        View root = transfer.getWindow().getDecorView();
        Host.waitUntil(() -> Host.texts(root).contains("Tea House"));
        ((EditText) Host.find(root, "et_amount")).setText("20");
        Host.find(root, "btn_confirm").performClick();
        // Confirm starts the set-password page instead of showing the keypad, and no payment is
        // sent.
        assertTrue(Host.nextStarted().getComponent().getClassName().endsWith("ChangeSafePwdActivity"));
        assertNull(Host.dialog());
        assertNull(backend.last("/merchant/payToStore"));
    }
}
