package com.galvolia.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.AuthAlipayActivity;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PrimaryAuthTest extends AppTest {

    /** Settings' "认证" at status 0 opens the real-name screen. */
    private Activity realName() {
        Host.signIn();
        Host.data("backend-account-auth0");
        Activity settings = Host.route("/user/settingActivity");
        Ui.tap(settings, "authBtn");
        Host.waitUntil(() -> Host.peekStarted() != null);
        Host.data();
        return Host.launch(Host.nextStarted());
    }

    private Activity submit(Activity screen, String name, String id) {
        Ui.type(screen, "name", name);
        Ui.type(screen, "num", id);
        Ui.tap(screen, "ok");
        return screen;
    }

    /** Job 16: name and ID number verified (data 0): the name is kept and the fee screen opens asking to pay. */
    @Test
    public void realNameVerifiedGoesToFee() {
        Activity screen = submit(realName(), "张三", "11010519491231002X");
        Host.waitUntil(() -> Host.peekStarted() != null);
        assertEquals("张三", backend.last("/identity").params.get("realName"));
        assertTrue(SpUtsil.getString2("USER_INFO").contains("\"realName\":\"张三\""));
        Intent fee = Host.nextStarted();
        assertEquals("com.galvolia.user.ui.activity.AuthAlipayActivity", fee.getComponent().getClassName());
        assertTrue(fee.getBooleanExtra("needPay", true));
        assertTrue(screen.isFinishing());
    }

    /** Data 1 skips the fee; data -1 asks to set the ID-card address first and stays. */
    @Test
    public void realNameSkipFeeOrAddressMissing() {
        Host.data("backend-account-identity1");
        Activity screen = submit(Host.route("/user/authRealnameActivity"), "张三", "11010519491231002X");
        Host.waitUntil(() -> Host.peekStarted() != null);
        assertFalse(Host.nextStarted().getBooleanExtra("needPay", true));

        Host.data("backend-account-identityNoAddress");
        Activity again = submit(Host.launch(new Intent(RuntimeEnvironment.getApplication(), screen.getClass())), "张三", "11010519491231002X");
        Host.waitUntil(() -> Ui.dialogWith("地址修改") != null);
        assertNull(Host.peekStarted());
        assertFalse(again.isFinishing());
    }

    /** The checks: a name, an ID number, 18 characters; nothing is sent before they pass. */
    @Test
    public void realNameChecks() {
        Activity screen = realName();
        submit(screen, "", "11010519491231002X");
        assertEquals("请填写姓名", Ui.toast());
        submit(screen, "张三", "");
        assertEquals("请填写身份证号", Ui.toast());
        submit(screen, "张三", "1101051949123100");
        assertEquals("请填写18位身份证号", Ui.toast());
        Host.idleFor(500);
        assertNull(backend.last("/identity"));
    }

    /** Job 17: the fee is paid by Alipay ("确认"); an unpaid answer closes the screen without a result. */
    @Test
    public void payFeeByAlipay() {
        Host.signIn();
        Activity fee = Host.route("/user/authAlipayActivity");
        Ui.tapText(Ui.root(Ui.dialogWith("初级认证需支付2元服务费")), "确认");
        Host.waitUntil(() -> backend.last("/hq11-user/alipay") != null);
        assertEquals("1", backend.last("/hq11-user/alipay").params.get("pt"));
        Host.waitUntil(fee::isFinishing);
        assertNull(Host.peekStarted());
    }

    /** Job 17: no fee due (needPay false) goes straight to the starter task; "取消" on the fee leaves. */
    @Test
    public void skipFeeOrCancel() {
        Host.signIn();
        Intent skip = new Intent(RuntimeEnvironment.getApplication(), AuthAlipayActivity.class).putExtra("needPay", false);
        Activity skipped = Host.launch(skip);
        assertEquals("com.galvolia.user.ui.activity.AuthGetBaseTaskActivity", Host.nextStarted().getComponent().getClassName());
        assertTrue(skipped.isFinishing());
        Activity fee = Host.launch(new Intent(skip).putExtra("needPay", true));
        Ui.tapText(Ui.root(Ui.dialogWith("初级认证需支付2元服务费")), "取消");
        assertTrue(fee.isFinishing());
        assertNull(backend.last("/alipay"));
    }

    /** Job 18: the starter task is shown and claimed; "我知道了" goes on to advanced verification. */
    @Test
    public void claimStarterTask() {
        Host.signIn();
        Host.data("backend-account-task");
        Activity task = Host.route("/user/getBaseTaskActivity");
        Host.waitUntil(() -> "新手任务".equals(((TextView) Host.find(Ui.root(task), "nameText")).getText().toString()));
        assertTrue(Host.texts(Ui.root(task)).contains("最大量3/10"));
        assertTrue(Host.texts(Ui.root(task)).contains("活跃度:2"));
        Ui.tap(task, "nextButton");
        Host.waitUntil(() -> Ui.dialogWith("任务领取成功！") != null);
        assertEquals("31", backend.last("/exchange_task").params.get("taskId"));
        Ui.tapText(Ui.root(Ui.dialogWith("任务领取成功！")), "我知道了");
        Intent next = Host.nextStarted();
        assertNotNull(next);
        assertEquals("com.galvolia.user.ui.activity.AuthAdvanceActivity", next.getComponent().getClassName());
        assertTrue(task.isFinishing());
    }
}
