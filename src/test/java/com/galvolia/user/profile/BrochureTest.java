/*
 * UI tests open the universal brochure from the Mine tab and check that its configured HTML is
 * loaded into the web view. They also check that a refused config shows the server message and
 * loads nothing.
 */
package com.galvolia.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.UniversalBrochureActivity;

import org.junit.Test;

/** Job 30: the universal brochure from the Mine tab. */
public class BrochureTest extends ProfileTest {

    private static WebView web(View root) {
        return (WebView) Host.find(root, "web");
    }

    @Test
    public void brochureShowsTheConfiguredPage() {
        UniversalBrochureActivity brochure = open(Host.find(mineTab(), "handbookBtn"));
        View root = brochure.getWindow().getDecorView();
        assertTrue(Host.texts(root).contains("环球手册"));
        // The HTML arrives after the config request, so the test polls until the web view has
        // data.
        waitFor(() -> shadowOf(web(root)).getLastLoadDataWithBaseURL() != null);
        // The config is asked for with displayLocation 2, and its content reaches the web view
        // unchanged.
        assertEquals("2", backend.last("/articleConfig/findArticleConfig").params.get("displayLocation"));
        assertEquals("<h1>Brochure</h1><p>Pack light.</p>", shadowOf(web(root)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void refusedBrochureShowsTheServerMessage() {
        Host.data("backend-profile-fail", "backend-profile");
        UniversalBrochureActivity brochure = Host.route("/user/universalBrochureActivity");
        // With the failing data set, the server message comes back as a toast and no data reaches
        // the web view.
        waitFor(() -> "Brochure unavailable".equals(toast()));
        assertNull(shadowOf(web(brochure.getWindow().getDecorView())).getLastLoadDataWithBaseURL());
    }
}
