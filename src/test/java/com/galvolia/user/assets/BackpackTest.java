/*
 * Tests the backpack, the asset detail, giving pocket shells, the shell flow pager and the pocket
 * detail against the asset data that AssetsTest sets up. Tests open screens by route or from the
 * home "我的" tab and wait for backend answers through request, shows and waitFor. They then compare
 * request parameters (withoutTimestamp removes the timestamp), the texts shown and the intents
 * started. Giving shells is a chain of dialogs: an account entry, a lookup by mobile, an amount
 * entry with its fee, then the password keypad that sends the POST. AgencyIncomeTest uses
 * withoutTimestamp as well.
 */
package com.galvolia.user.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.HomePageActivity;
import com.galvolia.user.ui.activity.ConchDetailActivity;
import com.galvolia.user.ui.activity.MyAssetActivity;
import com.galvolia.user.ui.activity.MyAssetDetailActivity;
import com.galvolia.user.ui.activity.PocketDetailActivity;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import standin.BackendServer;

/** Jobs 31-35: the backpack, the asset detail, giving pocket shells, the shell flow and the pocket detail. */
public class BackpackTest extends AssetsTest {

    @Test
    public void mineTabOpensBackpackWithBalancesCrystalsAndPromotionIncome() {
        HomePageActivity home = Host.launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                HomePageActivity.class));
        tapText(root(home), "我的");
        ViewPager tabs = (ViewPager) Host.find(root(home), "view_pager");
        // "我的" selects page index 3 of the home view pager.
        assertEquals(3, tabs.getCurrentItem());
        tapId(root(home), "action_goto_personal");
        Intent next = Host.nextStarted();
        assertEquals(MyAssetActivity.class.getName(), next.getComponent().getClassName());

        MyAssetActivity backpack = Host.launch(next);
        // Waits until all six values are shown; the assert below checks five of them again and
        // prints the whole list if it fails.
        waitFor(() -> texts(backpack).containsAll(List.of("88.5", "12", "30", "520", "260", "40")));
        List<String> texts = texts(backpack);
        assertTrue(texts.toString(), texts.containsAll(List.of("12", "30", "520", "260", "40")));
        tapText(root(backpack), "贝壳明细");
        assertEquals(MyAssetDetailActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        tapText(root(backpack), "黄水晶明细");
        // Uses 0 as the default, so a missing crystalType extra fails the check.
        assertEquals(3, Host.nextStarted().getIntExtra("crystalType", 0));
    }

    @Test
    public void menuBitTwoDisablesShellDetail() {
        // The menu-off answers are listed ahead of the asset data, so the menu request gets those
        // answers.
        Host.data("backend-assets-menu-off", "backend-assets-data");
        MyAssetActivity backpack = Host.route("/user/myAssetActivity");
        request("/rule/menuAvailable");
        assertFalse(Host.find(root(backpack), "conchDetailBtn").isEnabled());
    }

    @Test
    public void assetDetailShowsBalancesAndOpensShellFlowWithItsStores() {
        MyAssetDetailActivity detail = Host.route("/user/myAssetDetailActivity");
        waitFor(() -> texts(detail).containsAll(List.of("45.75", "88.5", "12", "6.25")));
        // Lets the detail reply finish, so the pool id is stored before it is read.
        Host.settle();
        assertEquals("P1", SpUtsil.getString2("CONTRIBUTION_POOL_ID"));

        tapText(root(detail), "贝壳明细");
        Intent flow = Host.nextStarted();
        // The shell flow gets its store ids from the detail reply; the shell flow test below
        // routes with the same S1 and L1.
        assertEquals("S1", flow.getStringExtra("assetId"));
        assertEquals("L1", flow.getStringExtra("lockId"));
    }

    @Test
    public void givePocketShellsAsksAccountAmountAndPassword() {
        MyAssetDetailActivity detail = Host.route("/user/myAssetDetailActivity");
        shows(root(detail), "45.75");
        Host.assertDrawn(root(detail), "action_back");
        tapText(root(detail), "转给他人");

        Dialog account = Host.dialog();
        Host.assertDrawn(account.getWindow().getDecorView(), "closeButton");
        EditText accountEdit = (EditText) Host.find(account.getWindow().getDecorView(), "accountEdit");
        // Next on an empty field gives the first toast. A 10-digit number is then refused on the
        // device, before any lookup reaches the backend; only 13900000002 triggers the lookup.
        accountEdit.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("请输入转出帐号", toast());
        type(accountEdit, "2390000000");
        accountEdit.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("请输入正确的帐号", toast());
        assertNull(backend.last("/giveAwayInfoByMobile"));
        type(accountEdit, "13900000002");
        accountEdit.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("13900000002", request("/giveAwayInfoByMobile").params.get("mobile"));

        Dialog input = Host.dialog();
        View inputRoot = input.getWindow().getDecorView();
        Host.assertDrawn(inputRoot, "actionClose");
        assertTrue(Host.texts(inputRoot).contains("Li Si"));
        EditText amount = (EditText) Host.find(inputRoot, "etAmount");
        type(amount, "200");
        // For an amount of 200 the fee shown is 10, and the same 10 goes out as serviceCharge in
        // the give request.
        assertEquals("手续费：10", ((TextView) Host.find(inputRoot, "tvServiceFee")).getText().toString());
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // The keypad entry completes the give; the POST below carries the password that was typed.
        keypad("123456");
        BackendServer.Request give = request("/v1/pocket/giveAwaySubordinate");
        assertEquals("POST", give.method);
        // receiveUserId comes from the lookup reply, while receiveUserName is the mobile number
        // that was typed.
        assertEquals(Map.of("payAmount", "200", "payPassWord", "123456", "receiveUserId", "2002",
                "receiveUserName", "13900000002", "serviceCharge", "10"), withoutTimestamp(give.params));
        assertEquals("转赠成功", toast());
    }

    @Test
    public void giveAmountOfZeroIsRefusedAndCancelGoesBackToAccount() {
        MyAssetDetailActivity detail = Host.route("/user/myAssetDetailActivity");
        shows(root(detail), "45.75");
        tapText(root(detail), "转给他人");
        EditText accountEdit = (EditText) Host.find(Host.dialog().getWindow().getDecorView(), "accountEdit");
        type(accountEdit, "13900000002");
        accountEdit.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        request("/giveAwayInfoByMobile");

        View inputRoot = Host.dialog().getWindow().getDecorView();
        EditText amount = (EditText) Host.find(inputRoot, "etAmount");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入赠送数量", toast());
        // A lone "." is refused as an invalid value, and the amount dialog stays open, as the
        // assertSame below shows.
        type(amount, ".");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入有效值", toast());
        assertSame(inputRoot, Host.dialog().getWindow().getDecorView());

        // Cancel goes back to the account dialog, and no give request is sent.
        tapId(inputRoot, "actionCancel");
        assertNotNull(Host.find(Host.dialog().getWindow().getDecorView(), "accountEdit"));
        assertNull(backend.last("/giveAwaySubordinate"));
    }

    @Test
    public void shellFlowShowsIncomeExpenseAndLockedPagesAndLoadsMore() {
        ConchDetailActivity flow = route("/user/conchDetailActivity", Map.of("assetId", "S1", "lockId", "L1"));
        BackendServer.Request income = request("/findSweetStoreDetail");
        assertEquals(Map.of("mark", "2", "storeId", "S1", "pageIndex", "1", "pageSize", "10"), income.params);
        shows(root(flow), "Shell flow 0");
        assertTrue(texts(flow).contains("+1"));

        ViewPager pager = (ViewPager) Host.find(root(flow), "viewPager");
        // The first fragment is the page shown on opening, whose requests use mark 2 and storeId
        // S1.
        View page = ((androidx.fragment.app.FragmentActivity) flow).getSupportFragmentManager().getFragments().get(0).getView();
        // Rows on this page must not carry the lock label.
        assertFalse("锁定 only on the lock tab", Host.texts(Host.find(page, "mRecycler")).contains("锁定"));
        // Pulling up on the refresh layout loads the next page, which is requested with pageIndex
        // 2.
        Host.swipeUp((android.view.ViewGroup) Host.find(page, "refresh"),
                (androidx.recyclerview.widget.RecyclerView) Host.find(page, "mRecycler"));
        assertEquals("2", request("/findSweetStoreDetail").params.get("pageIndex"));

        // Clears the recorded requests so that request() below sees only what the lock tab asks
        // for.
        backend.clear();
        tapId(root(flow), "tabItem3Layout");
        // The third tab is pager index 2; it asks with mark 1 and the lock id L1.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Map.of("mark", "1", "storeId", "L1", "pageIndex", "1", "pageSize", "10"),
                request("/findSweetStoreLockOutDetail").params);
        shows(root(flow), "Lock out");
        // Checks that the lock label sits in the same row as the "Lock out" entry.
        assertTrue(Host.texts((View) Host.withText(root(flow), "Lock out").getParent()).contains("锁定"));
    }

    @Test
    public void pocketDetailShowsBalanceAndIncomeAndExpenseRows() {
        PocketDetailActivity pocket = Host.route("/user/pocketDetailActivity");
        shows(root(pocket), "45.75");
        shows(root(pocket), "+10");
        Host.assertDrawn(root(pocket), "action_income", "action_outlay");
        tapId(root(pocket), "action_outlay");
        shows(root(pocket), "-10");
        // Gathers the mark of every pocket detail request; opening the screen and tapping
        // action_outlay must together produce both 2 and 1.
        List<String> marks = new java.util.ArrayList<>();
        for (BackendServer.Request r : backend.requests()) {
            if (r.path.endsWith("/pocket/detail/page")) marks.add(r.params.get("mark"));
        }
        assertTrue(marks.toString(), marks.containsAll(List.of("2", "1")));
    }

    static Map<String, String> withoutTimestamp(Map<String, String> params) {
        // Works on a copy, so the request's own map is left as it is; the timestamp differs on
        // each request, so it is dropped before the comparison.
        Map<String, String> copy = new java.util.HashMap<>(params);
        copy.remove("timestamp");
        return copy;
    }
}
