/*
 * Fills in the strategy form to save a draft and to publish, and drives the user's own strategy
 * page through like, collect, delete and edit. The form tests step through the form's checks in
 * order by reading the toast each one raises. They use pickPhotos for the cover and scenic photos
 * and chooseCountry to answer the country picker, then read the addStrategy request: isPass is 0
 * when publishing and 3 for a draft. Editing a published strategy cancels it first and then opens
 * the form filled from the saved strategy; committing that form sends updateStrategy without
 * uploading the photos again.
 */
package com.galvolia.traveling.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvolia.travel.support.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

/** Jobs 19-20: write a strategy (draft, publish, body text) and my own strategy (like, collect, edit, delete). */
public class StrategyTest extends NotesTest {

    /**
     * Sets the text on the EditText found by id; its text watchers still run, which is what
     * updates counters such as tv_num100.
     */
    private static void type(View root, String id, String text) {
        ((EditText) Host.find(root, id)).setText(text);
    }

    /** The country picker answers as ChooseCountryActivity does. */
    private static void chooseCountry(Activity form, String name, String code) {
        // Clicks the country row and takes the form's next start for a result, which must use
        // request code 235.
        Host.find(root(form), "ll_chose_country").performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(235, picker.requestCode);
        // receiveResult hands the name and code to the form's onActivityResult, as if the picker
        // had returned them.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("name", name).putExtra("code", code));
    }

    @Test
    public void draftThenPublishWithBodyTextAndScenicPhotos() {
        Activity form = open("/travel/AddTravelStrategyActivity");
        View r = root(form);
        type(r, "et_1", "Porto weekend");
        Host.find(r, "ll_draft").performClick();
        // Draft checks run in order: with only a title, the description is asked for first; once
        // the description and country are set, the cover is asked for next.
        assertEquals("请对该景点进行描述", toast());
        type(r, "et_2", "Wine and bridges");
        // "Wine and bridges" has 16 characters, so the counter reads 16 against its limit of 100.
        assertEquals("16/100", ((TextView) Host.find(r, "tv_num100")).getText().toString());
        chooseCountry(form, "葡萄牙", "175");
        Host.find(r, "ll_draft").performClick();
        assertEquals("请上传封面图", toast());
        pickPhotos(form, Host.find(r, "iv_up"), 1);

        // Publishing needs the body text, the city and a scenic photo; a draft does not.
        Host.find(r, "commit").performClick();
        // Publishing checks the body text before the city and the scenic photos.
        assertEquals("请添加正文", toast());
        Host.find(r, "tv_info").performClick();
        ShadowActivity.IntentForResult editor = shadowOf(form).getNextStartedActivityForResult();
        // The body text editor is started for a result with request code 236.
        assertEquals(236, editor.requestCode);
        Activity text = launch(editor.intent);
        Host.withText(root(text), "保存").performClick();
        assertEquals("请输入正文", toast());
        type(root(text), "et_1", "Day one: Ribeira.");
        // "Day one: Ribeira." has 17 characters, so the counter reads 17 against the editor's
        // limit of 2000.
        assertEquals("17/2000", ((TextView) Host.find(root(text), "tv_num50")).getText().toString());
        Host.withText(root(text), "保存").performClick();
        assertTrue(text.isFinishing());
        // The editor's result intent is passed back to the form, which then shows the body in
        // tv_1.
        shadowOf(form).receiveResult(editor.intent, Activity.RESULT_OK, shadowOf(text).getResultIntent());
        assertEquals("Day one: Ribeira.", ((TextView) Host.find(r, "tv_1")).getText().toString());
        type(r, "et_city", "波尔图");
        Host.find(r, "commit").performClick();
        // With the body and city set, the missing scenic photo still blocks publishing, and no
        // addStrategy request has been sent.
        assertEquals("请上传景点图", toast());
        assertNull(backend.last("/strategy/addStrategy"));

        pickPhotos(form, Host.find(r, "im_show_gallery"), 2);
        Host.find(r, "commit").performClick();
        Map<String, String> add = waitFor("/strategy/addStrategy");
        assertEquals("Porto weekend", add.get("subject"));
        assertEquals("175", add.get("countryCode"));
        assertEquals("Day one: Ribeira.", add.get("context"));
        assertEquals("0", add.get("isPass"));
        assertEquals("https://img.test/up.png", add.get("picUrl"));
        // picUrlRotation joins the two scenic uploads with a comma; the upload answers with the
        // same address for each file in this data.
        assertEquals("https://img.test/up.png,https://img.test/up.png", add.get("picUrlRotation"));
        // Publishing ends with a success dialog; tapping its button finishes the form.
        Host.waitUntil(() -> Host.dialog() != null && Host.withText(Host.dialog().getWindow().getDecorView(), "发表成功") != null);
        tapInDialog("我知道了");
        assertTrue(form.isFinishing());
    }

    @Test
    public void saveAStrategyDraftWithTitleDescriptionCountryAndCover() {
        Activity form = open("/travel/AddTravelStrategyActivity");
        View r = root(form);
        type(r, "et_1", "Porto weekend");
        type(r, "et_2", "Wine and bridges");
        chooseCountry(form, "葡萄牙", "175");
        pickPhotos(form, Host.find(r, "iv_up"), 1);
        Host.find(r, "ll_draft").performClick();
        Map<String, String> add = waitFor("/strategy/addStrategy");
        // A draft sends isPass 3, and picUrlRotation is empty because no scenic photo was picked.
        assertEquals("3", add.get("isPass"));
        assertEquals("", add.get("picUrlRotation"));
        Host.waitUntil(form::isFinishing);
    }

    @Test
    public void likeCollectAndDeleteMyStrategy() {
        Activity mine = open("/travel/MyTravelStrategyActivity", "id", "s5");
        View r = root(mine);
        waitText(r, "Lisbon on foot");
        waitText(r, "发布于2026-04-01 10:00:00");
        tap(Host.find(r, "iv_thumbs"));
        Map<String, String> like = waitFor("/my/thumbsUp");
        assertEquals("s5", like.get("id"));
        assertEquals("other", like.get("type"));
        // Liking shows the count 13; collecting then sends status 1 and shows the count 6.
        waitText(r, "13");
        tap(Host.find(r, "iv_collection"));
        Map<String, String> collect = waitFor("/my/addCollecStrategy");
        assertEquals("1", collect.get("status"));
        assertEquals("s5", collect.get("strategyId"));
        waitText(r, "6");

        Host.find(r, "iv_more").performClick();
        tapInDialog("删除");
        tapInDialog("确认");
        // Deleting through the menu and its confirmation sends the strategy id, then the page
        // finishes.
        assertEquals("s5", waitFor("/strategy/delStrategy").get("id"));
        Host.waitUntil(mine::isFinishing);
    }

    @Test
    public void editingMyPublishedStrategyCancelsItThenLoadsTheForm() {
        Activity mine = open("/travel/MyTravelStrategyActivity", "id", "s5");
        waitText(root(mine), "Lisbon on foot");
        Host.find(root(mine), "iv_more").performClick();
        tapInDialog("编辑");
        tapInDialog("确认");
        assertEquals("s5", waitFor("/strategy/cancelStrategy").get("id"));
        // The form is started only after the cancel answer arrives, so the test waits until a
        // started intent is pending.
        Host.waitUntil(() -> Host.peekStarted() != null);
        Activity form = launch(Host.nextStarted());
        View r = root(form);
        // The form fills its fields after fetching the saved strategy, so the test waits for the
        // title to appear in et_1.
        Host.waitUntil(() -> "Lisbon on foot".equals(((TextView) Host.find(r, "et_1")).getText().toString()));
        assertEquals("Start at the river.", ((TextView) Host.find(r, "tv_1")).getText().toString());

        // Saved photos are addresses already: nothing is uploaded again.
        Host.find(r, "commit").performClick();
        // The update carries the saved photo address unchanged, and no upload request is recorded.
        Map<String, String> update = waitFor("/strategy/updateStrategy");
        assertEquals("s5", update.get("id"));
        assertEquals("https://img.test/l1.png", update.get("picUrlRotation"));
        assertNull(backend.last("/common/upload/image"));
    }
}
