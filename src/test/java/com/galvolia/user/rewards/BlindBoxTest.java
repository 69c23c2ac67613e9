/*
 * Exercises the blind box screen: its first load, switching among crystal types with the two
 * arrows, opening once and ten times, a closed box, a failed draw, and the links to the guide,
 * records and my prizes. Every test starts from open(), which signs in, routes to the screen and
 * waits for the three requests it makes on opening. Later assertions can therefore read drawn
 * data. Draw tests read their result through prizePopup(), which lets the animations finish first.
 * Data sets passed to Host.data before open() choose other backend responses.
 */
package com.galvolia.user.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 69-71: the blind box (status, prizes, winners, crystal type), opening it, its guide. */
public class BlindBoxTest extends AppTest {

    /**
     * Waits for the box and prize status, the receive status and the crystal totals. Every test
     * relies on all three having answered before it inspects the view.
     */
    private Activity open() {
        Host.signIn();
        Activity screen = Host.route("/user/blindBoxActivity");
        Ui.await(backend, "/queryBoxAndPrizeStatusInfo");
        Ui.await(backend, "/queryReceivePrizeStatus");
        Ui.await(backend, "/crystalHomePageByType");
        return screen;
    }

    /** The draw animation plays, then the prize popup opens and its content shows once its own animation ends. */
    private static Dialog prizePopup() {
        // Settling lets the draw animation and then the popup's own animation run out. Only after
        // that is the latest dialog the prize popup with fl_content visible.
        Ui.settle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals(View.VISIBLE, Host.find(Ui.root(popup), "fl_content").getVisibility());
        return popup;
    }

    @Test
    public void showsStatusPrizesAndWinnersAndSwitchesCrystal() {
        Activity screen = open();
        View root = Ui.root(screen);
        // On opening, the screen records a page visit with viewType 9 and asks for crystal type 1
        // first.
        assertEquals("9", backend.last("/savePageAccessStatisticsRecord").params.get("viewType"));
        assertEquals("1", backend.last("/queryBoxAndPrizeStatusInfo").params.get("activityCrystalType"));
        assertTrue(Host.texts(root).toString(), Host.texts(root).containsAll(java.util.Arrays.asList("12", "x5", "x45", "开一次", "开十次")));
        assertTrue(Host.texts(root).contains("恭喜尾号1234   抽中旅行颈枕*1"));
        assertEquals(View.VISIBLE, Host.find(root, "tvReceiveStatus").getVisibility());
        String prizes = Ui.rows((RecyclerView) Host.find(root, "rv_prize_list"));
        assertTrue(prizes, prizes.contains("旅行颈枕*1") && prizes.contains("贝壳*10"));

        // The arrows walk the order 4, 1, 2. Left from type 1 gives 4 and hides the left arrow;
        // right then gives 1, and right again gives 2 and hides the right arrow.
        Ui.tapId(root, "action_left");
        assertEquals("4", Ui.await(backend, "/queryBoxAndPrizeStatusInfo").params.get("activityCrystalType"));
        assertTrue(Host.texts(root).toString(), Host.texts(root).containsAll(java.util.Arrays.asList("40", "3")));
        assertEquals(View.GONE, Host.find(root, "action_left").getVisibility());
        // Clearing before each tap keeps the earlier request from satisfying the await, so the
        // asserted type is the one this tap asked for.
        backend.clear();
        Ui.tapId(root, "action_right");
        assertEquals("1", Ui.await(backend, "/queryBoxAndPrizeStatusInfo").params.get("activityCrystalType"));
        backend.clear();
        Ui.tapId(root, "action_right");
        assertEquals("2", Ui.await(backend, "/queryBoxAndPrizeStatusInfo").params.get("activityCrystalType"));
        assertTrue(Host.texts(root).contains("7"));
        assertEquals(View.GONE, Host.find(root, "action_right").getVisibility());
    }

    @Test
    public void aClosedBoxHidesTheOpenButtons() {
        // This data set describes a closed box. The open buttons give way to the closed image, and
        // both prize views show their empty states.
        Host.data("backend-rewards-closed");
        Activity screen = open();
        View root = Ui.root(screen);
        assertEquals(View.GONE, Host.find(root, "ll_blindBoxStatus01").getVisibility());
        assertEquals(View.VISIBLE, Host.find(root, "iv_blindBoxStatus02").getVisibility());
        assertEquals(View.VISIBLE, Host.find(root, "tv_no_prizes_yet").getVisibility());
        assertEquals(View.VISIBLE, Host.find(root, "tvAwardListNull").getVisibility());
        // With the draw not started, the records icon opens nothing and only shows this toast.
        Ui.tapId(root, "iv_record");
        assertEquals("抽奖活动还未开启", Ui.toast());
    }

    @Test
    public void openingOnceShowsThePrize() {
        Activity screen = open();
        backend.clear();
        Ui.tapId(Ui.root(screen), "flOpenOne");
        // a second tap at once is refused
        Ui.tapId(Ui.root(screen), "flOpenOne");
        // The refusal is immediate; the single draw request below is still the first tap's.
        assertEquals("请勿频繁操作", Ui.toast());
        // openType 0 marks a single draw; the ten-draw test expects 1.
        BackendServerAssert.params(Ui.await(backend, "/openBlindBoxByOne"), "activityCrystalType", "1", "openType", "0");
        Dialog popup = prizePopup();
        assertTrue(Host.texts(Ui.root(popup)).contains("旅行颈枕*1"));
        // After a draw the screen reloads the crystal totals.
        Ui.await(backend, "/crystalHomePageByType");
        Ui.tapId(Ui.root(popup), "commit2");
        assertTrue(!popup.isShowing());
        // Only one draw request was sent despite two taps, which shows the refused tap reached no
        // backend.
        assertEquals(1, backend.requests().stream().filter(r -> r.path.endsWith("/openBlindBoxByOne")).count());
    }

    @Test
    public void openingTenTimesListsThePrizes() {
        Activity screen = open();
        Ui.tapId(Ui.root(screen), "flOpenTen");
        // Ten draws use their own path, with openType 1 and the current crystal type 1.
        BackendServerAssert.params(Ui.await(backend, "/openBlindBoxByTen"), "activityCrystalType", "1", "openType", "1");
        Dialog popup = prizePopup();
        String prizes = Ui.rows((RecyclerView) Host.find(Ui.root(popup), "recyclerView"));
        assertTrue(prizes, prizes.contains("旅行颈枕*1") && prizes.contains("贝壳*10"));
    }

    @Test
    public void tenDrawsOfOneNoCountPrizeAndAFailedDraw() {
        // In this data set the ten-draw result holds a single prize with no count, and a later
        // single draw fails.
        Host.data("backend-rewards-draw1");
        Activity screen = open();
        Ui.tapId(Ui.root(screen), "flOpenTen");
        Ui.await(backend, "/openBlindBoxByTen");
        Dialog popup = prizePopup();
        assertTrue(Host.texts(Ui.root(popup)).toString(), Host.texts(Ui.root(popup)).contains("谢谢参与"));
        Ui.tapId(Ui.root(popup), "commit2");

        // More than a second of real time must pass before the next draw tap; a sooner one is
        // refused as in openingOnceShowsThePrize.
        Ui.waitReal(1100);
        backend.clear();
        Ui.tapId(Ui.root(screen), "flOpenOne");
        Ui.await(backend, "/openBlindBoxByOne");
        // The failed draw reports its message as a toast, yet the totals below are still reloaded.
        assertEquals("水晶不足", Ui.toast());
        Ui.await(backend, "/crystalHomePageByType");
    }

    @Test
    public void guideRecordsAndPrizesOpenFromTheBox() {
        // The articles data set supplies the guide text checked below.
        Host.data("backend-rewards-articles");
        Activity screen = open();
        View root = Ui.root(screen);
        Ui.tapId(root, "iv_raiders");
        // The guide opens as a separate activity, launched here from the intent the tap queued.
        Activity guide = Host.launch(Host.nextStarted());
        // The blind box guide asks for displayLocation 3; the crystal planet guide asks for 1.
        assertEquals("3", Ui.await(backend, "/articleConfig/findArticleConfig").params.get("displayLocation"));
        Host.assertDrawn(Ui.root(guide), "iv_back");
        android.webkit.WebView web = (android.webkit.WebView) Host.find(Ui.root(guide), "web");
        // The article is loaded as HTML data, not a URL, so the shadow's last loadDataWithBaseURL
        // call holds its body.
        assertTrue(org.robolectric.Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("攻略正文"));

        // root still belongs to the box screen, so these taps act there after the guide was
        // launched.
        Ui.tapId(root, "iv_record");
        Intent records = Host.nextStarted();
        assertEquals("com.galvolia.user.ui.activity.LotteryRecordActivity", records.getComponent().getClassName());
        // The records screen gets the box id, bb-1, that the status load returned.
        assertEquals("bb-1", records.getStringExtra("blindBoxId"));
        Ui.tapId(root, "iv_my_prize");
        assertEquals("com.galvolia.user.ui.activity.MyPrizeActivity", Host.nextStarted().getComponent().getClassName());
    }
}
