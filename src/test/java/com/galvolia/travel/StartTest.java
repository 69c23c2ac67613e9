package com.galvolia.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.HomePageActivity;
import com.galvolia.travel.ui.activity.SplashActivity;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    private Activity launchSplash() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void firstStartAsksConsentAndAgreeLeadsToLogin() {
        launchSplash();
        Dialog dialog = Host.dialog();
        assertNotNull(dialog);
        Host.withText(dialog.getWindow().getDecorView(), "同意").performClick();
        assertTrue(SpUtsil.getBoolean2("AGREE_PRIVACY_AGREEMENT"));
        Host.waitUntil(() -> backend.last("/app/version/cache/new") != null);
        Host.waitUntil(() -> Host.peekStarted() != null);
        assertEquals("com.galvolia.user.ui.activity.LoginActivity", Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void signedInStartOpensHomeWithFourTabs() {
        Host.signIn();
        launchSplash();
        Host.waitUntil(() -> Host.peekStarted() != null);
        HomePageActivity home = Host.launch(Host.nextStarted());
        ViewPager tabs = (ViewPager) Host.find(home.getWindow().getDecorView(), "view_pager");
        assertEquals(4, tabs.getAdapter().getCount());
    }
}
