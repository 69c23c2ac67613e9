/*
 * Tests the server-choice screen that only the in-house build offers. insideBuild writes APK_TYPE
 * "inside" into the application's manifest meta-data and reruns the application's initInfo;
 * releasedBuildAgain puts "Online" back after each test. serverScreen opens the screen from the
 * login screen's setService entry. The tests cover switching and editing a server, the encryption
 * switch, adding a named server, the hidden entry in the Online build, and refusing an empty host.
 */
package com.galvolia.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.dao.SetService;
import com.obriren.core.dao.SetServiceDao;
import com.obriren.core.net.HttpUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ServerChoiceTest extends AppTest {

    /** The in-house build (manifest APK_TYPE "inside") seeds its server list at start. */
    private void insideBuild() {
        metaData().putString("APK_TYPE", "inside");
        // initInfo runs after the meta-data change, so apk_type picks up "inside", as the
        // assertion checks.
        BaseApplication.getInstance().initInfo();
        assertEquals("inside", BaseApplication.getInstance().apk_type);
    }

    /** The manifest's meta-data, which the host keeps for the next tests too. */
    private static Bundle metaData() {
        // The mutable package info is edited so the changed meta-data is what later reads see. The
        // package name must match the application under test.
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.galvolia.travel.online").applicationInfo.metaData;
    }

    @After
    public void releasedBuildAgain() {
        // Tests that never call insideBuild, such as onlineBuildHidesServerEntry, rely on this
        // value.
        metaData().putString("APK_TYPE", "Online");
    }

    private Activity serverScreen() {
        insideBuild();
        Activity login = Host.route("/user/LoginActivity");
        View entry = Host.find(Ui.root(login), "setService");
        assertEquals(View.VISIBLE, entry.getVisibility());
        // The entry must be visible in the inside build before it is clicked.
        entry.performClick();
        return Host.launch(Host.nextStarted());
    }

    /**
     * The dialog's field is found from the dialog's own root and filled directly with setText.
     */
    private void typeInDialog(Dialog dialog, String text) {
        ((EditText) Host.find(Ui.root(dialog), "input_edit")).setText(text);
    }

    /** Job 6: pick another server, edit it, save and apply: the app talks to it after logging in again. */
    @Test
    public void chooseServerSaveAndApply() {
        Activity screen = serverScreen();
        assertEquals("生产环境", ((TextView) Host.find(Ui.root(screen), "currentService")).getText().toString());
        Spinner spinner = (Spinner) Host.find(Ui.root(screen), "spinner");
        // The inside build seeds five servers, and the current one is "生产环境".
        assertEquals(5, spinner.getAdapter().getCount());
        // Selecting index 2 fills the host field from that server. The 100 ms idle lets the
        // selection be handled before the field is read.
        spinner.setSelection(2);
        Host.idleFor(100);
        EditText host = (EditText) Host.find(Ui.root(screen), "hostEditMain");
        assertEquals("test.api.service.example", host.getText().toString());
        host.setText("api.changed.example");
        Ui.tap(screen, "saveAndUse");
        // Confirming with "重新登录" saves and applies the server, then starts the login screen signed
        // out.
        Ui.tapText(Ui.root(Ui.dialogWith("保存并使用")), "重新登录");
        Intent login = Host.nextStarted();
        assertEquals("com.galvolia.user.ui.activity.LoginActivity", login.getComponent().getClassName());
        assertEquals("https://api.changed.example", BaseApplication.getInstance().http_ip);
        SetServiceDao dao = BaseApplication.getInstance().getDaoSession().getSetServiceDao();
        // unique() expects at most one default row. The name stays "测试环境" because editing changes
        // the host, not the entry's name.
        SetService chosen = dao.queryBuilder().where(SetServiceDao.Properties.IsDefault.eq(true)).unique();
        assertEquals("测试环境", chosen.getName());
        assertFalse(BaseApplication.getInstance().isLogin());
    }

    /** Job 6: the encryption switch turns request encryption on and off at once. */
    @Test
    public void encryptionSwitch() {
        Activity screen = serverScreen();
        CompoundButton sw = (CompoundButton) Host.find(Ui.root(screen), "sw_is_encrypt");
        boolean before = HttpUtil.isEncryptEnabled();
        // The switch starts in the same state as HttpUtil. Each click flips encryption at once, so
        // two clicks restore the starting state.
        assertEquals(before, sw.isChecked());
        sw.performClick();
        assertNotEquals(before, HttpUtil.isEncryptEnabled());
        sw.performClick();
        assertEquals(before, HttpUtil.isEncryptEnabled());
    }

    /** Adding a server: a name is needed and must be new; "仅保存" stores it without switching. */
    @Test
    public void addServerChecksName() {
        Activity screen = serverScreen();
        Ui.tap(screen, "saveNew");
        Dialog dialog = Ui.dialogWith("创建新的服务器配置");
        Ui.tapText(Ui.root(dialog), "仅保存");
        // An empty name is refused first.
        assertEquals("请输入新的名称", Ui.toast());
        typeInDialog(dialog, "开发环境");
        Ui.tapText(Ui.root(dialog), "仅保存");
        // "开发环境" is one of the seeded names, so it counts as taken.
        assertEquals("该名称已经被使用", Ui.toast());
        typeInDialog(dialog, "本机");
        Ui.tapText(Ui.root(dialog), "仅保存");
        assertFalse(dialog.isShowing());
        // Six entries means the new server was added to the five seeded ones.
        assertEquals(6, ((Spinner) Host.find(Ui.root(screen), "spinner")).getAdapter().getCount());
        SetServiceDao dao = BaseApplication.getInstance().getDaoSession().getSetServiceDao();
        // "仅保存" leaves the previous default in place, and the new entry is not default.
        assertFalse(dao.queryBuilder().where(SetServiceDao.Properties.Name.eq("本机")).unique().getIsDefault());
        assertTrue(dao.queryBuilder().where(SetServiceDao.Properties.Name.eq("生产环境")).unique().getIsDefault());
    }

    /** The released build ("Online") shows no server entry on the login and settings screens. */
    @Test
    public void onlineBuildHidesServerEntry() {
        // The login screen needs no sign-in, but settings is only opened after signing in.
        assertEquals(View.GONE, Host.find(Ui.root(Host.route("/user/LoginActivity")), "setService").getVisibility());
        Host.signIn();
        assertEquals(View.GONE, Host.find(Ui.root(Host.route("/user/settingActivity")), "setServiceBtn").getVisibility());
    }

    /** Saving with an empty host only asks for one. */
    @Test
    public void emptyHostIsRefused() {
        Activity screen = serverScreen();
        ((EditText) Host.find(Ui.root(screen), "hostEditMain")).setText("");
        Ui.tap(screen, "saveAndUse");
        assertEquals("请输入主API主机", Ui.toast());
        // The refusal happens before the confirmation dialog, so no "保存并使用" dialog ever shows.
        assertEquals(null, Ui.dialogWith("保存并使用"));
    }
}
