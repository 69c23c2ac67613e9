/*
 * Checks the About screen and the plan-travel agreement page, both reached from the settings
 * screen after signing in. Each page opens through an intent that is taken with Host.nextStarted,
 * checked, and then launched. Web content is read from the Robolectric shadow of the first WebView
 * found in the page's layout.
 */
package com.galvolia.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;

import org.junit.Test;

public class AboutTest extends AppTest {

    /**
     * Each test signs in anew and starts from the settings screen.
     */
    private Activity settings() {
        Host.signIn();
        return Host.route("/user/settingActivity");
    }

    /**
     * Depth-first search in child order that returns the first WebView or null. shadowOf(null)
     * would then fail the assertion that uses it.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Job 13: About shows the app name; its two rows open the user agreement and the privacy policy pages. */
    @Test
    public void aboutOpensAgreementAndPrivacyPages() throws InterruptedException {
        Activity settings = settings();
        Ui.tap(settings, "aboutBtn");
        Activity about = Host.launch(Host.nextStarted());
        assertTrue(Host.texts(Ui.root(about)).contains("环球游"));
        Ui.tap(about, "llUserAgreement");
        Intent agreement = Host.nextStarted();
        // The page to load travels in the URI_NEW extra; only its file name is checked, not the
        // host.
        assertTrue(agreement.getStringExtra("URI_NEW").endsWith("/UserServicesAgreementJS.html"));
        Activity web = Host.launch(agreement);
        // The web page loads the extra's URL with a token query parameter appended.
        assertEquals(agreement.getStringExtra("URI_NEW") + "?token=token-1001", shadowOf(webView(Ui.root(web))).getLastLoadedUrl());
        Thread.sleep(1000); // ARouterUtil drops a second page opened within a second of the last one
        Ui.tap(about, "llPrivacyAgreement");
        assertTrue(Host.nextStarted().getStringExtra("URI_NEW").endsWith("/PersonalinformationprotectionpolicyJS.html"));
    }

    /** Job 14: the plan-travel order agreement is fetched for display location 4 and shown as a page. */
    @Test
    public void planTravelAgreementShowsArticle() {
        // The article data is set before settings opens, so the agreement request gets that reply.
        Host.data("backend-account-article");
        Activity settings = settings();
        Ui.tap(settings, "action_goto_plan_travel_rule");
        Intent open = Host.nextStarted();
        assertEquals("计划出行订购协议", open.getStringExtra("TITLE"));
        Activity page = Host.launch(open);
        Host.waitUntil(() -> backend.last("/articleConfig/findArticleConfig") != null);
        // displayLocation 4 is what selects this agreement among the article configs.
        assertEquals("4", backend.last("/articleConfig/findArticleConfig").params.get("displayLocation"));
        assertTrue(Host.texts(Ui.root(page)).contains("计划出行订购协议"));
        // The article HTML is loaded with loadDataWithBaseURL only after the reply, so that call
        // is polled.
        Host.waitUntil(() -> shadowOf(webView(Ui.root(page))).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView(Ui.root(page))).getLastLoadDataWithBaseURL().data.contains("第一条"));
    }
}
