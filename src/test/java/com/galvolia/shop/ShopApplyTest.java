/*
 * Walks the merchant application form through its checks in order. It taps commit after each field
 * is filled and reads the toast naming the next missing or wrong input, then submits and checks
 * every parameter of the addMerchantInfo request. The region comes from a cascading dialog through
 * pickRegion, and the detail address from the search activity, whose result is handed back by
 * hand. The industry is picked from a dialog list, and the cover image by passing
 * PictureSelector's result intent to the form. A second test opens the map picker with location
 * permissions and checks that it stays open when no place is found.
 */
package com.galvolia.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvolia.shop.ui.activity.MapAddressActivity;
import com.galvolia.shop.ui.activity.SearchAddressDetailActivity;
import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** Job 20: apply to become a merchant (region, detail address, industry, cover image, safe password). */
public class ShopApplyTest extends AppTest {

    /**
     * Decor view of the apply activity; set in the first test and read by commitExpecting and
     * type.
     */
    private View root;

    /**
     * Taps commit and asserts the toast; since the form checks fields in a fixed order, each call
     * pins which field is checked next.
     */
    private void commitExpecting(String toast) {
        Host.find(root, "action_commit").performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private void type(String id, String text) {
        ((EditText) Host.find(root, id)).setText(text);
    }

    /**
     * Counts the district requests so far; each level of the region dialog loads its list with one
     * such request.
     */
    private long districtLoads() {
        return backend.requests().stream().filter(r -> r.path.endsWith("/district/cacheGroupByCode")).count();
    }

    /** Taps the rows of the region dialog in turn, each after the list it belongs to has loaded. */
    private void pickRegion(String... names) {
        View dialog = Host.find(Host.dialog().getWindow().getDecorView(), "recycler_view");
        // The first list loads when the dialog opens, so the first name waits for one load, the
        // second for two and the third for three: thresholds 1, 2, 3.
        long loads = 1;
        for (String name : names) {
            long expected = loads;
            // Waiting on the load count as well as the row text keeps a tap from hitting the
            // previous level's row of the same name, as with the district name picked twice in the
            // test.
            Host.waitUntil(() -> districtLoads() >= expected && Host.withText(dialog, name) != null);
            // 100 ms lets the list lay out its rows before the tap.
            Host.idleFor(100);
            ShopTabTest.row(dialog, name).performClick();
            loads++;
        }
    }

    @Test
    public void applicationIsCheckedThenSubmittedWithRegionAddressIndustryAndImage() throws Exception {
        Host.data("backend-shop-area");
        Host.signIn();
        Activity apply = Host.route("/shop/shopApplyActivity");
        root = apply.getWindow().getDecorView();
        // the deposit asked for (paymentType 1: shells)
        Host.waitUntil(() -> "100".contentEquals(((TextView) Host.find(root, "tv_price")).getText()));
        Host.settle();
        Host.assertDrawn(root, "action_commit", "action_commit2");

        commitExpecting("请输入店铺名称");
        type("et_name", "Lake Cafe");
        commitExpecting("请输入联系方式");
        type("et_phone", "2390000000");
        // A ten-digit number fails the phone check; the eleven-digit one typed next passes.
        commitExpecting("请输入正确的联系方式");
        type("et_phone", "13900000009");
        commitExpecting("请选择省市区县");

        Host.find(root, "action_select_address").performClick();
        // The same district name is picked at both the second and the third level.
        pickRegion("北京市", "东城区", "东城区");
        assertEquals("北京市东城区东城区", ((TextView) Host.find(root, "tv_address")).getText().toString());
        commitExpecting("请输入详细地址");

        // the address row opens the map, its text the address search
        Host.find(root, "action_select_address_detail").performClick();
        // Tapping the row starts the map picker; its intent is only read back here, not launched.
        assertEquals(MapAddressActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        Host.find(root, "tv_address_detail").performClick();
        Intent searchIntent = Host.nextStarted();
        assertEquals(SearchAddressDetailActivity.class.getName(), searchIntent.getComponent().getClassName());
        // The search activity is launched from the captured intent so its result can be returned
        // to the form.
        Activity search = Host.launch(searchIntent);
        ((EditText) Host.find(search.getWindow().getDecorView(), "et_search")).setText("Lake Road 2");
        Host.find(search.getWindow().getDecorView(), "action_confirm").performClick();
        assertTrue(search.isFinishing());
        // The result is delivered by hand through the apply activity's shadow, matched to the
        // captured search intent.
        shadowOf(apply).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("Lake Road 2", ((TextView) Host.find(root, "tv_address_detail")).getText().toString());
        commitExpecting("请选择行业类型");

        Host.find(root, "action_select_industry").performClick();
        View industries = Host.dialog().getWindow().getDecorView();
        // Committing the industry dialog before any row is picked gives the same toast as the
        // form.
        Host.find(industries, "action_commit").performClick();
        assertEquals("请选择行业类型", ShadowToast.getTextOfLatestToast());
        // The industry list loads from the backend; the row picked here is later sent as
        // industryId 7.
        Host.waitUntil(() -> Host.withText(industries, "美食") != null);
        ShopTabTest.row(industries, "美食").performClick();
        Host.find(industries, "action_commit").performClick();
        assertEquals("美食", ((TextView) Host.find(root, "tv_industry_name")).getText().toString());

        commitExpecting("请输入经营范围");
        type("et_business_scope", "Coffee and cake");
        commitExpecting("请输入人均消费金额");
        type("et_avg_expense", "40");
        // A seven-digit referrer number is rejected with its own toast.
        type("et_referrer_phone", "1370000");
        commitExpecting("请输入正确的推荐人手机号");
        type("et_referrer_phone", "13700000007");
        commitExpecting("请选择店铺主图");

        // Storage permission is granted before the chooser opens, so choosing the album starts its
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host.find(root, "action_choose_cover").performClick();
        Host.withText(Host.dialog().getWindow().getDecorView(), "从相册选择").performClick();
        Intent album = Host.nextStarted();
        // A real 4×4 PNG in the cache directory gives the upload a file to read.
        File image = new File(apply.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(image.getPath());
        // Marked as compressed, with the compress path set to the same file, so the path the
        // activity takes points at the image either way.
        picked.setCompressed(true);
        picked.setCompressPath(image.getPath());
        // PictureSelector.putIntentResult builds the result intent an album pick would return,
        // delivered against the captured album intent.
        shadowOf(apply).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));

        Host.find(root, "action_commit").performClick();
        // Commit now opens the safe-password keypad; the six digits submit the application.
        ShopPayTest.enterPassword("123456");
        Host.waitUntil(() -> "提交成功，请耐心等待审核".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The image is uploaded first; the URL it yields is what merchantImg carries.
        assertTrue(backend.last("/common/upload/image") != null);
        Map<String, String> q = backend.last("/merchant/addMerchantInfo").params;
        assertEquals("Lake Cafe", q.get("merchantName"));
        assertEquals("13900000009", q.get("mobile"));
        // a municipality is its own current city: 110000, while the city picked is 110101
        assertEquals("110000", q.get("currentCityCode"));
        assertEquals("110101", q.get("cityCode"));
        assertEquals("Lake Road 2", q.get("merchantAddress"));
        assertEquals("7", q.get("industryId"));
        assertEquals("Coffee and cake", q.get("merchantDescription"));
        assertEquals("40", q.get("merchantConsume"));
        assertEquals("13700000007", q.get("referrerMobile"));
        assertEquals("http://127.0.0.1/img/shop-9.png", q.get("merchantImg"));
        assertEquals("123456", q.get("passWord"));
        assertEquals("100", q.get("cashPledge"));
        // A successful submit closes the form.
        assertTrue(apply.isFinishing());
    }

    @Test
    public void mapPickerLocatesTheDeviceWhenNoCityIsChosenYet() {
        Host.signIn();
        Activity apply = Host.route("/shop/shopApplyActivity");
        Host.find(apply.getWindow().getDecorView(), "action_select_address_detail").performClick();
        Intent mapIntent = Host.nextStarted();
        // Location permissions are granted after the map intent is captured but before the map
        // launches, so its location request runs when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Activity map = Host.launch(mapIntent);
        // the location stand-in finds no position
        Host.waitUntil(() -> "定位失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // confirming before a place is found keeps the picker open
        Host.find(map.getWindow().getDecorView(), "action_confirm").performClick();
        assertTrue(!map.isFinishing());
        Host.find(map.getWindow().getDecorView(), "action_back").performClick();
        // The back action closes the picker.
        assertTrue(map.isFinishing());
    }
}
