package com.galvolia.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;

import org.junit.Test;

import java.io.File;

public class UpdateTest extends AppTest {

    private Activity fromSettings() {
        Host.signIn();
        Activity settings = Host.route("/user/settingActivity");
        Ui.tap(settings, "updateBtn");
        return Host.launch(Host.nextStarted());
    }

    private String text(Activity a, String idName) {
        return ((TextView) Host.find(Ui.root(a), idName)).getText().toString();
    }

    /**
     * Job 12: a newer version is offered; "update" downloads it, asks for the install permission and, as the
     * file is not signed like this app, deletes it instead of installing.
     */
    @Test
    public void newVersionDownloadsAndChecksSigner() {
        Host.data("backend-account-newversion");
        Activity screen = fromSettings();
        Host.waitUntil(() -> "立即更新".equals(text(screen, "tv_version_tips")));
        assertEquals("V2.0.0", text(screen, "newVersionText"));
        Ui.tap(screen, "uploadLayout");
        assertEquals("发现新的版本！", Ui.toast());
        Host.idleFor(2000);
        Dialog update = Ui.dialogWith("发现新版本:V2.0.0");
        assertEquals(true, Host.texts(Ui.root(update)).contains("修复问题，提升体验"));
        Host.find(Ui.root(update), "btn_update").performClick();
        Host.waitUntil(() -> Host.peekStarted() != null);
        assertEquals("/download/travel-2.apk", backend.last("/travel-2.apk").path);
        Intent permission = Host.nextStarted();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, permission.getAction());
        File apk = new File(screen.getExternalCacheDir(), "Online_2.apk");
        assertEquals(true, apk.exists());
        shadowOf(screen).receiveResult(permission, Activity.RESULT_OK, null);
        assertEquals(false, apk.exists());
        assertNull(Host.peekStarted());
    }

    /**
     * Job 12: the user allows installs from this app in the settings page and comes back with the back key, which
     * gives no OK result: the install check still goes on (here it deletes the file, as it is not signed like this app).
     */
    @Test
    public void installGoesOnWhenAllowedInSettingsAndBackPressed() {
        Host.data("backend-account-newversion");
        Activity screen = fromSettings();
        Host.waitUntil(() -> "立即更新".equals(text(screen, "tv_version_tips")));
        Ui.tap(screen, "uploadLayout");
        Host.idleFor(2000);
        Host.find(Ui.root(Ui.dialogWith("发现新版本:V2.0.0")), "btn_update").performClick();
        Host.waitUntil(() -> Host.peekStarted() != null);
        Intent permission = Host.nextStarted();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, permission.getAction());
        File apk = new File(screen.getExternalCacheDir(), "Online_2.apk");
        assertEquals(true, apk.exists());
        shadowOf(screen.getPackageManager()).setCanRequestPackageInstalls(true);
        try {
            shadowOf(screen).receiveResult(permission, Activity.RESULT_CANCELED, null);
            assertEquals(false, apk.exists());
        } finally {
            // the shadow keeps this flag from one test to the next
            shadowOf(screen.getPackageManager()).setCanRequestPackageInstalls(false);
        }
    }

    /** The same version: the row says so and a tap only tells the user. */
    @Test
    public void sameVersionIsLatest() {
        Activity screen = fromSettings();
        Host.waitUntil(() -> backend.last("/app/version/cache/new") != null && "已是最新版本".equals(text(screen, "tv_version_tips")));
        assertEquals("2", backend.last("/app/version/cache/new").params.get("appType"));
        Ui.tap(screen, "uploadLayout");
        assertEquals("已是最新版本", Ui.toast());
    }
}
