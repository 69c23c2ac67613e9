/*
 * Robolectric tests for the launch path through SplashActivity: the privacy consent dialog and its
 * links, what agreeing or declining sets, the ad config and version requests, the update and
 * version-error dialogs, and where the app goes next (login, guide or home). Each test may sign in
 * or load other backend data first, builds the splash from a launcher intent, waits for the next
 * started intent and checks its class name together with stored preferences and recorded requests.
 */
package com.galvolia.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.HomePageActivity;
import com.galvolia.travel.ui.activity.SplashActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class StartTest extends AppTest {

    /**
     * A MAIN/LAUNCHER intent matches a start from the launcher; setup() runs create, start and
     * resume, so the splash logic has begun when this returns.
     */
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
        // Agreeing stores consent and sets thirdSdkInit before the version request goes out and
        // login opens.
        assertTrue(SpUtsil.getBoolean2("AGREE_PRIVACY_AGREEMENT"));
        assertTrue(BaseApplication.getInstance().thirdSdkInit);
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

    @Test
    public void disagreeLeavesAndTheNextStartAsksAgain() {
        Activity splash = launchSplash();
        Host.withText(Host.dialog().getWindow().getDecorView(), "不同意").performClick();
        // Declining finishes the splash, stores no consent, leaves the SDKs uninitialised and
        // starts nothing; the next launch shows the dialog again.
        assertTrue(splash.isFinishing());
        assertFalse(SpUtsil.getBoolean2("AGREE_PRIVACY_AGREEMENT"));
        assertFalse(BaseApplication.getInstance().thirdSdkInit);
        assertNull(Host.peekStarted());
        launchSplash();
        assertNotNull(Host.withText(Host.dialog().getWindow().getDecorView(), "同意"));
    }

    @Test
    public void agreementLinksOpenTheAgreementPage() {
        launchSplash();
        TextView text = (TextView) Host.find(Host.dialog().getWindow().getDecorView(), "tv_content");
        // The consent text carries two clickable spans; the second opens the personal-information
        // policy page in WebActivity2.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(text);
        Intent page = Host.nextStarted();
        assertEquals("com.obriren.core.ui.activity.WebActivity2", page.getComponent().getClassName());
        assertTrue(page.getStringExtra("URI_NEW").endsWith("/hq_h5/PersonalinformationprotectionpolicyJS.html"));
        Activity web = Host.launch(page);
        // The agreement page stays open once launched.
        assertFalse(web.isFinishing());
    }

    @Test
    public void agreedStartInitsSdksAndEachSplashAdSourceWithoutAdGoesOn() throws InterruptedException {
        Host.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        // "1" Kuaishou, "2" Pangle, "3" GDT after the storage/location permissions: none fills here
        for (String source : new String[]{"1", "2", "3"}) {
            Host.data("backend-home-ad" + source);
            // Clearing each pass makes requests().get(0) this launch's first request, which must
            // be the ad config with positionType "1".
            backend.clear();
            launchSplash();
            Host.waitUntil(() -> Host.peekStarted() != null);
            assertTrue(BaseApplication.getInstance().thirdSdkInit);
            assertEquals("1", backend.requests().get(0).params.get("positionType"));
            assertTrue(backend.requests().get(0).path.endsWith("/advertisementConfig/getAdvertisementConfig"));
            assertNotNull(backend.last("/app/version/cache/new"));
            assertEquals(HomePageActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
            Thread.sleep(1100); // the router drops a second start of the same page within a second
        }
    }

    @Test
    public void emptyAdListOrVersionWithoutDataStillOpensHome() throws InterruptedException {
        Host.signIn();
        for (String data : new String[]{"backend-noad", "backend-version-nodata"}) {
            // Neither an empty ad list nor a version answer without data stops the route to home.
            Host.data(data);
            launchSplash();
            Host.waitUntil(() -> Host.peekStarted() != null);
            assertEquals(HomePageActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
            Thread.sleep(1100); // the router drops a second start of the same page within a second
        }
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        Host.signIn();
        Host.data("backend-home-update");
        launchSplash();
        // A toast announces the new version first; idling 2000 ms before looking for the dialog
        // gives it time to appear.
        Host.waitUntil(() -> "发现新的版本！".equals(ShadowToast.getTextOfLatestToast()));
        Host.idleFor(2000);
        Dialog dialog = Host.dialog();
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("发现新版本:VTravel 2.0"));
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("Faster maps"));
        // While the update dialog is open, nothing is started.
        assertNull(Host.peekStarted());

        // update: the package downloads into the cache folder, then installing asks for the unknown-sources right
        Host.find(dialog.getWindow().getDecorView(), "btn_update").performClick();
        Host.waitUntil(() -> Host.peekStarted() != null);
        assertEquals("GET", backend.last("/download/travel-2.apk").method);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Host.nextStarted().getAction());
        assertTrue(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "Online_2.apk").isFile());
    }

    @Test
    public void versionErrorOffersRetryAndExit() {
        Host.signIn();
        Host.data("backend-home-versionerror");
        Activity splash = launchSplash();
        Host.waitUntil(() -> Host.dialog() != null);
        Host.withText(Host.dialog().getWindow().getDecorView(), "重试").performClick();
        // Retry sends a second version request and the error dialog comes back; the count covers
        // every request since the test began.
        Host.waitUntil(() -> countVersionRequests() == 2 && Host.dialog() != null);
        Host.withText(Host.dialog().getWindow().getDecorView(), "退出").performClick();
        // Exit finishes the splash and starts nothing.
        assertTrue(splash.isFinishing());
        assertNull(Host.peekStarted());
    }

    @Test
    public void versionGateRoutesToLoginOrTheGuideAndAnUpgradeStartsOver() {
        // signed out after the first start: login
        SpUtsil.putInt2("VERSION_CODE", 1);
        // Consent and the first-start flag are stored directly, so no dialog appears and the
        // signed-out path is taken.
        SpUtsil.putBoolean2("AGREE_PRIVACY_AGREEMENT", true);
        SpUtsil.putBoolean2("is_first_come", true);
        launchSplash();
        Host.waitUntil(() -> Host.peekStarted() != null);
        assertEquals("com.galvolia.user.ui.activity.LoginActivity", Host.nextStarted().getComponent().getClassName());
        // signed in, test build, guide not seen yet: the guide
        Host.signIn();
        // testMode is a static flag; the finally turns it back off so later tests don't inherit
        // it.
        HttpUtil.testMode = true;
        try {
            launchSplash();
            Host.waitUntil(() -> Host.peekStarted() != null);
            assertEquals("com.galvolia.travel.ui.activity.GuideActivity", Host.nextStarted().getComponent().getClassName());
        } finally {
            HttpUtil.testMode = false;
        }
        // an upgrade (stored version code lower) clears what was stored: consent is asked again
        SpUtsil.putInt2("VERSION_CODE", 0);
        launchSplash();
        assertNotNull(Host.withText(Host.dialog().getWindow().getDecorView(), "同意"));
        // The reset also drops the sign-in made above, so isLogin is false.
        assertFalse(BaseApplication.getInstance().isLogin());
    }

    /**
     * Counts version requests recorded since the backend was last cleared, so the retry check sees
     * the first call and the retry.
     */
    private long countVersionRequests() {
        return backend.requests().stream().filter(r -> r.path.endsWith("/app/version/cache/new")).count();
    }
}
