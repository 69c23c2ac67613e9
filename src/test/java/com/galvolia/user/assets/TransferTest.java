/*
 * UI tests cover four asset transfers: shells into the pocket, pocket to the conversion account,
 * pocket to the main account, and the account transfer with its service fee. Each test waits for
 * the balance call, types an amount and reads the computed fee and total fields. It triggers the
 * refusal toasts through confirm, then enters a safe password on the keypad and compares the exact
 * request parameters. One test sets the saved password flag to 0 so that confirm leads to password
 * setting instead.
 */
package com.galvolia.user.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.MyAssetDetailActivity;
import com.galvolia.user.ui.activity.TransferToPocketActivity;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;

import java.util.Map;

import standin.BackendServer;

/** Jobs 36-39: the four transfers, their amount checks and fees, and the safe-password gate. */
public class TransferTest extends AssetsTest {

    private static String text(Activity a, String id) {
        return ((TextView) Host.find(root(a), id)).getText().toString();
    }

    private static EditText amount(Activity a) {
        return (EditText) Host.find(root(a), "amount");
    }

    /** Taps confirm and returns the toast it gives (confirm is blocked for a second after each tap). */
    private static String confirm(Activity a) {
        tapText(root(a), "确认");
        String toast = toast();
        // Idling 1100 ms clears the one-second block with a margin, so the next confirm in the
        // same test is not swallowed.
        Host.idleFor(1100);
        return toast;
    }

    @Test
    public void moveShellsIntoPocketFromAssetDetailWithBothFees() {
        MyAssetDetailActivity detail = Host.route("/user/myAssetDetailActivity");
        tapText(root(detail), "转入口袋");
        Intent next = Host.nextStarted();
        assertEquals(TransferToPocketActivity.class.getName(), next.getComponent().getClassName());
        TransferToPocketActivity transfer = Host.launch(next);
        request("/transferUserInfo");
        // The page notes 100 units that cannot be moved out.
        assertTrue(texts(transfer).contains("(100个不可被转出)"));

        // 200 gives a first fee of 10 and a second of 2, that is 5% and 1%, so the total is 200 +
        // 10 + 2 = 212.
        type(amount(transfer), "200");
        assertEquals("200", text(transfer, "transferNumber"));
        assertEquals("10", text(transfer, "serviceFees"));
        assertEquals("2", text(transfer, "tv_service_fee2"));
        assertEquals("212", text(transfer, "totalNumber"));

        // 200 is more than is held, so confirm is refused. All fills 100, and its two fees, 5 and
        // 1, are sent together as poundage 6 with type 1.
        assertEquals("划转量不能大于你所持有量", confirm(transfer));
        tapText(root(transfer), "全部");
        assertEquals("100", amount(transfer).getText().toString());
        confirm(transfer);
        keypad("654321");
        BackendServer.Request into = request("/v1/pocket/into/pocket");
        assertEquals(Map.of("amount", "100", "poundage", "6", "convertPassword", "654321", "type", "1"),
                BackpackTest.withoutTimestamp(into.params));
        assertEquals("转入成功", toast());
        assertTrue(transfer.isFinishing());
    }

    @Test
    public void pocketTransferLimitCapsTheMaximumAndZeroIsRefused() {
        Host.data("backend-assets-limit", "backend-assets-data");
        TransferToPocketActivity transfer = Host.route("/user/transferToPocketActivity");
        request("/transferUserInfo");
        // With the limit data set, the second fee row is hidden, all fills the 50 limit, and 51 is
        // refused as over it.
        assertEquals(View.GONE, Host.find(root(transfer), "ll_service_fee2").getVisibility());
        tapText(root(transfer), "全部");
        assertEquals("50", amount(transfer).getText().toString());
        type(amount(transfer), "51");
        assertEquals("输入超出可划转量", confirm(transfer));
        type(amount(transfer), "");
        assertEquals("请输入有效值", confirm(transfer));
        // Typing 0 is erased at once.
        type(amount(transfer), "0");
        assertEquals("", amount(transfer).getText().toString());
        // No keypad may open: this passes when there is no dialog, or when the open one has no
        // keyboard layout.
        assertNull("no keypad", Host.dialog() == null ? null : Host.find(Host.root(Host.dialog()), "keyboard_layout"));
    }

    @Test
    public void movePocketToConversionAccount() {
        Activity transfer = Host.route("/user/transferToSwitchAccountsActivity");
        request("/v1/pocket/info");
        // 45.75 is held. Typing 45.8 goes through to the total but is refused at confirm, while
        // all fills only whole units, 45, and no fee is sent.
        assertTrue(texts(transfer).contains("45.75"));
        type(amount(transfer), "45.8");
        assertEquals("45.8", text(transfer, "totalNumber"));
        assertEquals("划转量不能大于你所持有量", confirm(transfer));
        tapText(root(transfer), "全部");
        assertEquals("45", amount(transfer).getText().toString());
        confirm(transfer);
        keypad("112233");
        assertEquals(Map.of("amount", "45", "convertPassword", "112233"),
                BackpackTest.withoutTimestamp(request("/v1/pocket/transfer").params));
        assertEquals("划转成功", toast());
        assertTrue(transfer.isFinishing());
    }

    @Test
    public void movePocketToMainAccount() {
        Activity transfer = Host.route("/user/transferToSwitchMainActivity");
        request("/v1/pocket/info");
        type(amount(transfer), "12.5");
        assertEquals("12.5", text(transfer, "totalNumber"));
        confirm(transfer);
        keypad("112233");
        BackendServer.Request out = request("/v1/pocket/out/pocket");
        // Moving out to the main account sends type 7 and no fee.
        assertEquals(Map.of("amount", "12.5", "type", "7", "convertPassword", "112233"), BackpackTest.withoutTimestamp(out.params));
        assertEquals("划转成功", toast());
    }

    @Test
    public void refusedMoveToMainAccountShowsReasonAndReloadsPocket() {
        Host.data("backend-assets-refused", "backend-assets-data");
        Activity transfer = Host.route("/user/transferToSwitchMainActivity");
        request("/v1/pocket/info");
        type(amount(transfer), "12");
        confirm(transfer);
        keypad("000000");
        // The refused request shows the server's reason. Clearing the log means the pocket info
        // call seen after the block is a reload, and the page stays open.
        request("/v1/pocket/out/pocket");
        assertEquals("安全密码错误", toast());
        backend.clear();
        Host.idleFor(1100);
        request("/v1/pocket/info");
        assertTrue(!transfer.isFinishing());
    }

    @Test
    public void transferToConversionAccountChargesServiceFee() {
        Activity transfer = Host.route("/user/transferToAccountActivity");
        request("/transferUserInfo");
        tapText(root(transfer), "划转说明");
        tapText(Host.dialog().getWindow().getDecorView(), "我知道了");
        assertNull(Host.dialog());
        // 40 gives a 5% fee of 2 and a total of 42, and all fills 100, which sends serviceFee 5.
        type(amount(transfer), "40");
        assertEquals("2", text(transfer, "serviceFees"));
        assertEquals("42", text(transfer, "totalNumber"));
        type(amount(transfer), "101");
        assertEquals("划转量不能大于你所持有量", confirm(transfer));
        tapText(root(transfer), "全部");
        assertEquals("100", amount(transfer).getText().toString());
        confirm(transfer);
        keypad("123123");
        assertEquals(Map.of("amount", "100", "serviceFee", "5", "convertPassword", "123123"),
                BackpackTest.withoutTimestamp(request("/sweetstore/transferToHqyz").params));
        assertEquals("划转成功", toast());
        // After success the log is cleared. Once the block passes, the amount field is empty and
        // the balance is fetched again.
        backend.clear();
        Host.idleFor(1100);
        assertEquals("", amount(transfer).getText().toString());
        request("/transferUserInfo");
    }

    @Test
    public void withoutSafePasswordTheTransferOpensPasswordSetting() {
        // With the saved flag at 0, confirm opens the safe password page instead of the keypad,
        // and no transfer request is sent.
        SpUtsil.putString2("HAS_CONVERT_PWD", "0");
        Activity transfer = Host.route("/user/transferToSwitchAccountsActivity");
        request("/v1/pocket/info");
        type(amount(transfer), "5");
        confirm(transfer);
        Intent next = Host.nextStarted();
        assertEquals("com.galvolia.user.ui.activity.ChangeSafePwdActivity", next.getComponent().getClassName());
        assertNull(backend.last("/v1/pocket/transfer"));
    }
}
