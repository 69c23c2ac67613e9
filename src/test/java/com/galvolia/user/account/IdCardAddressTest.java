/*
 * Drives the ID-card address screen that is opened from settings along two paths. The first picks
 * an address, takes a photo and confirms, then checks the upload and update requests on the
 * backend. The second commits without a photo and is refused, then reopens the screen on a record
 * under review. fromSettings signs in and waits for the screen's first data, and text reads a
 * label by its id name. Both tests repeat the same three-level pick, and each tap waits for one
 * more /cacheGroupByCode request.
 */
package com.galvolia.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

public class IdCardAddressTest extends AppTest {

    private Activity fromSettings() {
        Host.signIn();
        Activity settings = Host.route("/user/settingActivity");
        Ui.tap(settings, "changeIdcardBtn");
        Activity screen = Host.launch(Host.nextStarted());
        // The screen counts as ready in either of two cases: the record request was seen and the
        // commit button is visible, or the state row is visible. The state-row case covers a
        // record already under review, where the commit button stays hidden.
        Host.waitUntil(() -> backend.last("/selectUserProvinceRecord") != null && Host.find(Ui.root(screen), "commit").getVisibility() == View.VISIBLE
                || Host.find(Ui.root(screen), "stateLayout").getVisibility() == View.VISIBLE);
        return screen;
    }

    private String text(Activity a, String idName) {
        return ((TextView) Host.find(Ui.root(a), idName)).getText().toString();
    }

    /** Job 11: pick the three-level address, photograph the ID card, confirm: uploaded, then submitted for review. */
    @Test
    public void changeAddressWithIdPhoto() {
        // The camera permission is granted before the screen opens so that the photo tap later in
        // this test can take its picture. The second test never photographs and skips this.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity screen = fromSettings();
        assertFalse("no review yet: the state row hides", Host.drawn(Host.find(Ui.root(screen), "stateText")));
        Ui.tap(screen, "addressLayout");
        // Each level's list comes from its own /cacheGroupByCode request. Before tapping level n,
        // the count of those requests must exceed n, so the third tap (level 2) waits for three
        // requests.
        for (int level = 0; level < 3; level++) {
            // The loop counter is copied because the lambda can only capture an effectively final
            // variable.
            int at = level;
            Host.waitUntil(() -> backend.requests().stream().filter(r -> r.path.endsWith("/cacheGroupByCode")).count() > at);
            // The tapped position equals the level number. The picked rows, the first, second and
            // third of their lists, are what the expected address text below depends on.
            Ui.tapItem(Ui.root(Host.dialog()), "recycler_view", level);
        }
        // The three picked names are joined with single spaces. The update request later carries
        // the first one as province and county code 110101.
        assertEquals("北京市 市辖区 东城区", text(screen, "addressText"));
        Ui.tap(screen, "image");
        Ui.takePhoto(screen);
        Ui.tap(screen, "commit");
        Ui.tapText(Ui.root(Ui.dialogWith("确认提交")), "确定");
        Host.waitUntil(() -> backend.last("/updateUserProvinceRecord") != null);
        BackendServer.Request sent = backend.last("/updateUserProvinceRecord");
        assertEquals("北京市", sent.params.get("province"));
        assertEquals("110101", sent.params.get("countyCode"));
        // The update is read only after it has arrived. The upload is looked up by its full path,
        // and it must have been a POST.
        assertEquals("upload/idcard-1.jpg", sent.params.get("frontIdImg"));
        assertEquals("POST", backend.last("/hq11-config/common/upload/image").method);
    }

    /** Without a photo nothing is sent; a record under review shows its state and offers no form. */
    @Test
    public void photoRequiredAndReviewState() {
        Activity screen = fromSettings();
        Ui.tap(screen, "addressLayout");
        for (int level = 0; level < 3; level++) {
            int at = level;
            Host.waitUntil(() -> backend.requests().stream().filter(r -> r.path.endsWith("/cacheGroupByCode")).count() > at);
            Ui.tapItem(Ui.root(Host.dialog()), "recycler_view", level);
        }
        Ui.tap(screen, "commit");
        // A missing photo is refused on the device. The toast shows and no upload request reaches
        // the backend.
        assertEquals("请提供身份证照片！", Ui.toast());
        assertNull(backend.last("/common/upload/image"));

        // Switching the backend data set and signing in again means the record loaded next is one
        // under review.
        Host.data("backend-account-address0");
        Host.signIn();
        // A fresh instance of the same activity class is launched directly, without going through
        // settings.
        Activity review = Host.launch(new Intent(RuntimeEnvironment.getApplication(), screen.getClass()));
        // The wait is on the label text because the first test shows the row is hidden until there
        // is a review state to show.
        Host.waitUntil(() -> "审核中".equals(text(review, "stateText")));
        Host.assertDrawn(Ui.root(review), "stateText");
        assertEquals(View.GONE, Host.find(Ui.root(review), "commit").getVisibility());
    }
}
