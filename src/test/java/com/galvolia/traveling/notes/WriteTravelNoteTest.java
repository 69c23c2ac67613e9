/*
 * Walks the note editor, its trip editor and the country picker through their validation and save
 * paths. Each test opens the editor by route, with an id when it loads an existing note, then
 * fills fields with type, picks photos and clicks buttons. Each refusal is checked by its toast,
 * and each save by the parameters waitFor returns for the matching backend path. Screens started
 * for a result are launched from the intent the shadow recorded, and their result goes back to the
 * editor through receiveResult; that is how the editor learns that a trip was saved or a country
 * chosen.
 */
package com.galvolia.traveling.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.Host;
import com.galvolia.traveling.activity.ChooseCountryActivity;
import com.galvolia.traveling.mode.CityMode;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

/** Jobs 12-14: write a travel note (draft, publish), its trips with photos, its destination from the city database. */
public class WriteTravelNoteTest extends NotesTest {

    /**
     * Replaces the whole text of the view with that id; a view that is not an EditText throws
     * ClassCastException.
     */
    private static void type(View root, String id, String text) {
        ((EditText) Host.find(root, id)).setText(text);
    }

    @Test
    public void draftNeedsTitleAndCoverWhilePublishNeedsMore() {
        Activity note = open("/travel/AddTravelNoteActivity");
        View r = root(note);
        // The draft checks run in order, title first and then the cover photo, so each click shows
        // only the first rule that fails.
        Host.find(r, "ll_draft").performClick();
        assertEquals("请填写游记标题", toast());
        type(r, "et_1", "Paris");
        Host.find(r, "ll_draft").performClick();
        assertEquals("请上传照片", toast());

        // With the title and cover set, publishing still refuses because no country is chosen, and
        // no add request is sent.
        pickPhotos(note, Host.find(r, "action_choose_cover"), 1);
        Host.find(r, "commit").performClick();
        assertEquals("请选择您的旅游国家", toast());
        assertNull(backend.last("/travels/addTravels"));

        // A draft needs no country: the cover is uploaded first, and its returned URL and width go
        // into the add request with isPass 3.
        Host.find(r, "ll_draft").performClick();
        Map<String, String> add = waitFor("/travels/addTravels");
        assertNotNull(backend.last("/common/upload/image"));
        assertEquals("Paris", add.get("title"));
        assertEquals("3", add.get("isPass"));
        assertEquals("https://img.test/up.png", add.get("picUrl"));
        assertEquals("40", add.get("picWidth"));
        Host.waitUntil(note::isFinishing);
    }

    @Test
    public void publishAnEditedNote() {
        // Passing an id loads note n5, so its title and trip list come from the server before any
        // edit is made.
        Activity note = open("/travel/AddTravelNoteActivity", "id", "n5");
        View r = root(note);
        waitText(r, "Jungfraujoch");
        waitField(r, "et_1", "Alps by train");

        Host.find(r, "commit").performClick();
        Map<String, String> update = waitFor("/travels/updateTravels");
        assertEquals("n5", update.get("id"));
        assertEquals("0", update.get("isPass"));
        assertEquals("2026-03-01 00:00:00", update.get("travelDate"));
        assertEquals("https://img.test/alps.png", update.get("picUrl"));
        // The cover of a loaded note is already a URL, so publishing sends no upload request.
        assertNull(backend.last("/common/upload/image"));
        Host.waitUntil(() -> Host.dialog() != null && Host.withText(Host.dialog().getWindow().getDecorView(), "发表成功") != null);
        tapInDialog("我知道了");
        assertTrue(note.isFinishing());
    }

    @Test
    public void addATripWithPhotosFromTheNote() {
        Activity note = open("/travel/AddTravelNoteActivity", "id", "n5");
        waitText(root(note), "Jungfraujoch");
        Host.find(root(note), "tv_add_route").performClick();
        // The editor starts the trip screen with request code 1, and the test launches that screen
        // from the recorded intent.
        ShadowActivity.IntentForResult started = shadowOf(note).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        Activity trip = launch(started.intent);
        View r = root(trip);

        // Trip checks also run in order: the day number first, then the description.
        Host.withText(r, "保存").performClick();
        assertEquals("请填写第几天", toast());
        type(r, "et_1", "2");
        type(r, "et_2", "Lucerne");
        Host.withText(r, "保存").performClick();
        assertEquals("请对该景点进行描述", toast());
        type(r, "et_3", "The lake at dusk");
        // The counter shows the characters typed out of 500; "The lake at dusk" has 16.
        assertEquals("16/500", ((TextView) Host.find(r, "tv_num500")).getText().toString());

        pickPhotos(trip, Host.find(r, "im_show_gallery"), 2);
        // Two picked photos plus the add tile make three grid items.
        assertEquals(3, ((RecyclerView) Host.find(r, "recycler")).getAdapter().getItemCount());
        Host.withText(r, "保存").performClick();
        Map<String, String> add = waitFor("/travels/addTripForTravels");
        assertEquals("n5", add.get("travelsId"));
        assertEquals("2", add.get("tripDate"));
        assertEquals("Lucerne", add.get("tripSubject"));
        // Each picked photo is uploaded, and the returned URLs are joined with commas into
        // tripContextPic.
        assertEquals("https://img.test/up.png,https://img.test/up.png", add.get("tripContextPic"));
        Host.waitUntil(trip::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(trip).getResultCode());
    }

    @Test
    public void editATripUpToNinePhotosThenDeleteIt() {
        Activity note = open("/travel/AddTravelNoteActivity", "id", "n5");
        View row = row(root(note), "Jungfraujoch");
        row.performClick();
        Activity trip = launch(shadowOf(note).getNextStartedActivityForResult().intent);
        View r = root(trip);
        waitText(r, "编辑行程内容");
        RecyclerView grid = (RecyclerView) Host.find(r, "recycler");
        // Trip t1 loads with four photos plus the add tile.
        assertEquals(5, grid.getAdapter().getItemCount());

        // Four photos are there: the album lets five more be chosen, and at nine the add tile goes.
        grid.scrollToPosition(4);
        // Scrolling and then idling lets the grid bind position 4, so its view holder exists for
        // the lookup below.
        Host.idleFor(100);
        View addTile = grid.findViewHolderForAdapterPosition(4).itemView.findViewById(
                r.getResources().getIdentifier("im_show_gallery", "id", trip.getPackageName()));
        pickPhotos(trip, addTile, 5);
        // The album's limit of 5 is nine minus the four photos already present.
        assertEquals(5, PictureSelectionConfig.getInstance().maxSelectNum);
        assertEquals(9, grid.getAdapter().getItemCount());

        Host.withText(r, "保存").performClick();
        Map<String, String> update = waitFor("/travels/updateTripForTravels");
        assertEquals("t1", update.get("id"));
        assertEquals(9, update.get("tripContextPic").split(",").length);

        // Relaunching from the same intent reopens trip t1; deleting it asks for confirmation
        // before the delete request is sent.
        Activity again = launch(trip.getIntent());
        Host.find(root(again), "delBtn").performClick();
        tapInDialog("确认");
        assertEquals("t1", waitFor("/travels/delTravelsTrip").get("id"));
        Host.waitUntil(again::isFinishing);
    }

    @Test
    public void pickTheDestinationFromTheCityDatabase() {
        Activity note = open("/travel/AddTravelNoteActivity");
        Host.find(root(note), "ll_chose_country").performClick();
        ShadowActivity.IntentForResult started = shadowOf(note).getNextStartedActivityForResult();
        // The editor starts the country picker with request code 235.
        assertEquals(235, started.requestCode);
        ChooseCountryActivity choose = launch(started.intent);
        ListView list = (ListView) Host.find(root(choose), "city_list");
        // The four fixed countries are the header; the rest come from t_City in NameSort order.
        assertEquals(37, list.getAdapter().getCount());
        assertEquals("澳大利亚", ((CityMode) list.getAdapter().getItem(1)).getCityName());

        // The letter bar jumps to the first country of a letter (the header row comes first).
        View letters = Host.find(root(choose), "cityLetterListView");
        // The test treats the letter bar as 26 equal bands; 17.5/26 of its height is the middle of
        // the eighteenth band, which is R.
        float y = letters.getHeight() * 17.5f / 26;
        // A down followed by an up at that height makes the bar select R and scroll the list to
        // it.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, y, 0));
        Host.idleFor(100);
        assertEquals("R", ((CityMode) list.getAdapter().getItem(list.getFirstVisiblePosition())).getNameSort());

        ((EditText) Host.find(root(choose), "et")).setText("西");
        // Typing 西 narrows the list to 7 rows, and clicking position 1 returns 巴西 with code 31 as
        // the result extras name and code.
        assertEquals(7, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        Intent result = shadowOf(choose).getResultIntent();
        assertEquals("巴西", result.getStringExtra("name"));
        assertEquals("31", result.getStringExtra("code"));

        // Delivering the picker's result to the editor shows the chosen name in tv_country.
        shadowOf(note).receiveResult(started.intent, Activity.RESULT_OK, result);
        assertEquals("巴西", ((TextView) Host.find(root(note), "tv_country")).getText().toString());
    }

    @Test
    public void aNewNoteIsSavedBeforeItsFirstTripThenPublished() {
        Activity note = open("/travel/AddTravelNoteActivity");
        View r = root(note);
        type(r, "et_1", "Iceland ring road");
        Host.find(r, "ll_chose_country").performClick();
        ShadowActivity.IntentForResult picker = shadowOf(note).getNextStartedActivityForResult();
        // The picker is not launched here; a result intent built in the test, carrying name and
        // code, is delivered directly.
        shadowOf(note).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("name", "冰岛").putExtra("code", "34"));
        type(r, "et_city", "雷克雅未克");
        Host.find(r, "ll_chose_date").performClick();
        // Confirming the date dialog keeps its preselected date, which is then read back from
        // tv_time in the form yyyy-MM-dd.
        tap(Host.find(Host.dialog().getWindow().getDecorView(), "btnConfirm"));
        String date = ((TextView) Host.find(r, "tv_time")).getText().toString();
        assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d{2}"));
        type(r, "et_days", "9");
        type(r, "et_money", "20000");
        pickPhotos(note, Host.find(r, "action_choose_cover"), 1);
        Host.find(r, "commit").performClick();
        // Even with every other field filled in, publishing refuses a note that has no trips.
        assertEquals("请添加行程", toast());

        // A trip needs the note's id: the note is saved as a draft first, then the trip screen opens.
        tap(Host.find(r, "tv_add_route"));
        // Saving the draft sends addTravels with isPass 3, and the returned id n9 is passed to the
        // trip screen.
        tapInDialog("存草稿");
        assertEquals("3", waitFor("/travels/addTravels").get("isPass"));
        ShadowActivity.IntentForResult trip = startedForResult(note, "AddTravelNoteTripActivity");
        assertEquals("n9", trip.intent.getStringExtra("id"));
        // A RESULT_OK from the trip screen makes the editor's trip list show Jungfraujoch.
        shadowOf(note).receiveResult(trip.intent, Activity.RESULT_OK, null);
        waitText(r, "Jungfraujoch");

        // Now that the note has an id, publishing updates n9 instead of adding it, with isPass 0
        // and the chosen date followed by 00:00:00.
        backend.clear();
        Host.find(r, "commit").performClick();
        Map<String, String> publish = waitFor("/travels/updateTravels");
        assertEquals("n9", publish.get("id"));
        assertEquals("0", publish.get("isPass"));
        assertEquals(date + " 00:00:00", publish.get("travelDate"));
        assertEquals("34", publish.get("countryCode"));
        assertEquals("https://img.test/up.png", publish.get("picUrl"));
    }
}
