/*
 * Drives the merchant search screen as a signed-in user would and checks what the app sends to
 * /merchant/index/list and what it shows back. The first test reaches the screen from the shop
 * tab's search button; the second opens it by its route. Each test reads the recorded backend
 * requests only after the step it checks, so requests made while the pages open don't satisfy the
 * assertions.
 */
package com.galvolia.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 18: search merchants by name. */
public class ShopSearchTest extends AppTest {

    @Test
    public void searchFromTheShopTabListsMerchantsByName() {
        FragmentActivity home = ShopTabTest.openShopTab();
        Host.find(ShopTabTest.shopTab(home).getView(), "action_goto_shop_search").performClick();
        Activity search = Host.launch(Host.nextStarted());
        View root = search.getWindow().getDecorView();
        // Clearing here drops the requests made while the home page and search screen opened, so
        // the emptiness check below sees only what the empty search sends.
        backend.clear();
        Host.find(root, "action_search").performClick();
        assertEquals("请输入店铺名", ShadowToast.getTextOfLatestToast());
        // An empty keyword must stop at the toast and send no request at all.
        assertTrue(backend.requests().isEmpty());

        ((EditText) Host.find(root, "search_input")).setText("  Tea ");
        Host.find(root, "action_search").performClick();
        Host.waitUntil(() -> Host.texts(root).contains("Tea House"));
        java.util.Map<String, String> p = backend.last("/merchant/index/list").params;
        // The typed "  Tea " is sent trimmed to "Tea". Industry and city go as empty strings, so
        // the search isn't narrowed by a category or city.
        assertEquals("Tea", p.get("merchantName"));
        assertEquals("", p.get("industryId"));
        assertEquals("", p.get("cityCode"));
        assertEquals("1", p.get("pageIndex"));
        // the keyword shows as a chip that clears the search
        assertEquals("Tea", ((TextView) Host.find(root, "action_cancel")).getText().toString());
        // Tapping the icon empties the input; the wait then gives the list time to drop the old
        // rows before the test ends.
        Host.find(root, "search_icon").performClick();
        assertEquals("", ((EditText) Host.find(root, "search_input")).getText().toString());
        Host.waitUntil(() -> !Host.texts(root).contains("Tea House"));
    }

    @Test
    public void noMatchShowsTheEmptyResult() {
        // Loads backend data whose merchant list is empty before signing in and opening the screen
        // by route.
        Host.data("backend-shop-empty");
        Host.signIn();
        Activity search = Host.route("/shop/shopSearchActivity");
        View root = search.getWindow().getDecorView();
        ((EditText) Host.find(root, "search_input")).setText("Nothing");
        ((EditText) Host.find(root, "search_input")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Host.waitUntil(() -> Host.texts(root).contains("暂无搜索结果"));
        assertEquals("Nothing", backend.last("/merchant/index/list").params.get("merchantName"));
    }
}
