/*
 * Robolectric tests for the Mine tab. open() signs in, opens the home screen, clears the recorded
 * requests and switches to the 我的 tab, so every request checked later came from opening or using
 * that tab. Views are found by visible text or id name, and tapAndGetScreen turns the next started
 * intent into a short class name. Host.data swaps the backend answers, and a refresh on the tab
 * root reloads the tab with them, which is how the merchant states are reached.
 */
package com.galvolia.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.HomePageActivity;
import com.galvolia.travel.ui.fragment.MineFragment;
import com.obriren.core.util.SpUtsil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The Mine tab (/app/mineFragment, tab 3): profile, counts, my notes and drafts, menu links, service, merchant entry. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineTest extends AppTest {

    private View mine;

    private void open() {
        Host.signIn();
        HomePageActivity home = HomeScreens.open();
        // Cleared before switching tabs so the home tab's own requests can't satisfy the later
        // checks.
        backend.clear();
        HomeScreens.select(home, "我的");
        mine = HomeScreens.tab(home, MineFragment.class);
    }

    /**
     * Clicks, then fetches the next started intent, failing when there is none, and returns the
     * class name after its last dot.
     */
    private static String tapAndGetScreen(View view) {
        view.performClick();
        Intent next = Host.nextStarted();
        assertNotNull("nothing started", next);
        return next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /**
     * Clicks the view holding this text; where the clickable area is a parent, tests call
     * tapAndGetScreen on that parent instead.
     */
    private String tap(String text) {
        return tapAndGetScreen(Host.withText(mine, text));
    }

    @Test
    public void profileHeaderCountsAndMyNotesAndDrafts() {
        open();
        assertEquals("5", backend.last("/savePageAccessStatisticsRecord").params.get("viewType"));
        // Both the access record and the personal-center request come after the tab switch, since
        // open cleared the log just before it.
        assertNotNull(backend.last("/v1/user/findMyPersonalCenter"));
        List<String> texts = Host.texts(mine);
        // nickname, signature, collections, follows (shown up to 999), fans, note and draft counts
        assertTrue(texts.toString(), texts.containsAll(List.of("Traveller", "On the road", "4", "999", "7", "(3)", "(1)")));
        assertTrue(texts.toString(), texts.containsAll(List.of("My first trip", "China·Xiamen", "审核通过")));

        ViewPager lists = (ViewPager) Host.find(mine, "mViewPage");
        ((View) Host.withText(mine, "草稿").getParent().getParent()).performClick();
        HomeScreens.settle();
        assertEquals(1, lists.getCurrentItem());
        assertTrue(Host.texts(mine).toString(), Host.texts(mine).contains("草稿（1）"));
    }

    @Test
    public void menuLinksOpenTheirPages() {
        open();
        // Each tap takes its own started intent, so the checks run in order and one missed start
        // would shift every later result.
        assertEquals("MyOrderActivity", tap("我的订单"));
        assertEquals("MyFriendActivity", tap("我的好友"));
        assertEquals("ShareFriendsActivity", tap("分享好友"));
        assertEquals("NodePeopleActivity", tap("节点"));
        assertEquals("MyCouponPackActivity", tap("券包"));
        assertEquals("UniversalBrochureActivity", tap("旅行手册"));
        assertEquals("MessageActivity", tap("消息"));
        // For the counts, the text's parent is the clickable cell.
        assertEquals("MyCollectionActivity", tapAndGetScreen((View) Host.withText(mine, "收藏").getParent()));
        assertEquals("MyFocusActivity", tapAndGetScreen((View) Host.withText(mine, "关注").getParent()));
        assertEquals("MyFansActivity", tapAndGetScreen((View) Host.withText(mine, "粉丝").getParent()));
        assertEquals("SettingActivity", tapAndGetScreen(Host.find(mine, "action_goto_setting")));
        assertEquals("MyAssetActivity", tapAndGetScreen(Host.find(mine, "action_goto_personal")));

        // The avatar opens the user home page in another package, with rank and expert codes
        // passed as string extras.
        Host.find(mine, "avatar").performClick();
        Intent home = Host.nextStarted();
        assertEquals("com.galvolia.user.ui.activity.UserHomePageActivity", home.getComponent().getClassName());
        assertEquals("1", home.getStringExtra("mRankCode"));
        assertEquals("2", home.getStringExtra("mExpertCode"));

        // 我的权益 opens the same growth URL as the home tab's 成长福利 entry.
        Host.withText(mine, "我的权益").performClick();
        Intent web = Host.nextStarted();
        assertEquals("com.obriren.core.ui.activity.WebActivity", web.getComponent().getClassName());
        assertEquals("https://h5.example/growth", web.getStringExtra("URI_NEW"));
    }

    @Test
    public void callCustomerServiceDialsTheNumber() {
        open();
        // The call permission is granted first; the tap shows a loading dialog at once and the
        // contact dialog only after the wait.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Host.withText(mine, "客服").performClick();
        assertNotNull("loading dialog", Host.dialog());
        Host.waitUntil(() -> Host.dialog() != null && Host.texts(Host.dialog().getWindow().getDecorView()).contains("联系客服"));
        Dialog dialog = Host.dialog();
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("客服电话：400-800-1234"));
        Host.withText(dialog.getWindow().getDecorView(), "呼叫").performClick();
        Intent dial = Host.nextStarted();
        // The dial intent's tel: URI carries the same number the dialog shows.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void merchantEntryFollowsTheMerchantState() {
        open();
        // not a merchant: apply
        assertEquals("ShopApplyActivity", tap("申请入驻"));

        // a merchant: the service entry opens the shop info, the code entry the shop code
        Host.data("backend-home-merchant2");
        ((SmartRefreshLayout) mine).autoRefresh(0);
        HomeScreens.settle();
        assertEquals("ShopInfoActivity", tap("商家服务"));
        assertEquals("ShopCodeActivity", tap("收款码"));

        // an application under review: its status page, told which entry was tapped
        Host.data("backend-home-merchant1");
        ((SmartRefreshLayout) mine).autoRefresh(0);
        HomeScreens.settle();
        Host.withText(mine, "申请入驻").performClick();
        Intent status = Host.nextStarted();
        assertEquals("com.galvolia.shop.ui.activity.ShopApplyStatusActivity", status.getComponent().getClassName());
        assertTrue(status.getBooleanExtra("isShopService", false));
        // After the refresh with the merchant1 data, HAS_CONVERT_PWD is stored as "1".
        assertEquals("1", SpUtsil.getString2("HAS_CONVERT_PWD"));
    }
}
