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

/** Jobs 28-32: my DIY routes: the list, create, edit and delete a route, its labels and trips, the preview. */
public class DiyRouteTest extends NotesTest {

    /**
     * Sets the text directly on the field, with no key events.
     */
    private static void type(View root, String id, String text) {
        ((EditText) Host.find(root, id)).setText(text);
    }

    /** A user's next tap on the same page comes after ARouterUtil's one-second guard against a double tap. */
    private static void pauseOverDoubleTapGuard() {
        // Sleeps the test thread for the full second in place of running the main looper.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens the list, checks the list's page size, taps the route "Silk road" and launches the
     * edit screen with id r1, returning it once its two trips and its label show.
     */
    private Activity openRoute() {
        Activity list = open("/travel/TravelMyListActivity");
        View row = row(root(list), "Silk road");
        waitText(row, "更新于2026-05-03 10:00:00");
        assertEquals("10", waitFor("/goodsTouristRoute/myTourist").get("pageSize"));
        row.performClick();
        Intent intent = Host.nextStarted();
        assertEquals("r1", intent.getStringExtra("id"));
        Activity edit = launch(intent);
        waitText(root(edit), "Xian walls");
        waitText(root(edit), "Desert towns");
        waitText(root(edit), "驼队");
        return edit;
    }

    @Test
    public void createARouteFromMyList() {
        Activity list = open("/travel/TravelMyListActivity");
        waitText(root(list), "Silk road");
        tap(Host.find(root(list), "addBtn"));
        Activity form = launch(Host.nextStarted());
        View r = root(form);
        // The first save with an empty form stops at the missing name.
        Host.withText(r, "保存").performClick();
        assertEquals("请填写旅游路线名称", toast());
        type(r, "et_1", "Tea horse road");
        type(r, "et_2", "Mountain villages");
        type(r, "et_3", "丽江");
        type(r, "et_4", "8天");
        // The counter shows two of ten characters; both of the last two fields typed hold two
        // characters.
        assertEquals("2/10", ((TextView) Host.find(r, "tv_num10")).getText().toString());
        Host.withText(r, "保存").performClick();
        assertEquals("请上传照片", toast());
        // Neither failed check sent the add request.
        assertNull(backend.last("/goodsTouristRoute/addMyTourist"));

        // Two photos: pics joins both uploaded URLs with a comma and coverPic is the first; both
        // are equal here because each upload gets the same URL back.
        pickPhotos(form, Host.find(r, "im_show_gallery"), 2);
        Host.withText(r, "保存").performClick();
        Map<String, String> add = waitFor("/goodsTouristRoute/addMyTourist");
        assertEquals("Tea horse road", add.get("name"));
        assertEquals("Mountain villages", add.get("subtitle"));
        assertEquals("丽江", add.get("assembleAddress"));
        assertEquals("8天", add.get("touristTime"));
        assertEquals("https://img.test/up.png,https://img.test/up.png", add.get("pics"));
        assertEquals("https://img.test/up.png", add.get("coverPic"));
        Intent edit = nextStarted("EditTravelActivity");
        assertEquals("r9", edit.getStringExtra("id"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void editLabelsThenPreviewTheRoute() {
        Activity edit = openRoute();
        View r = root(edit);
        waitText(r, "Silk road");
        waitText(r, "驼队");

        tap(Host.find(r, "btn_add_label"));
        ((EditText) Host.find(Host.dialog().getWindow().getDecorView(), "input_edit")).setText("丝绸之路的驼铃");
        // The first label is too long and is refused with a toast; the dialog stays open for the
        // second try.
        tapInDialog("确认");
        assertEquals("请输入少于六个字的标签", toast());
        ((EditText) Host.find(Host.dialog().getWindow().getDecorView(), "input_edit")).setText("沙漠");
        tapInDialog("确认");
        // The request sends the whole label list, the new label appended to the two the route had.
        assertEquals("驼队,古城,沙漠", waitFor("/goodsTouristRoute/addMyTouristFlag").get("featureLabel"));
        // Lets the add's reply and the screen's reload finish before clearing, so the next wait
        // matches only the delete.
        settle();

        backend.clear();
        tap(waitText(r, "驼队"));
        tapInDialog("删除");
        assertEquals("古城", waitFor("/goodsTouristRoute/addMyTouristFlag").get("featureLabel"));

        tap(Host.withText(r, "预览效果"));
        Activity preview = launch(Host.nextStarted());
        View p = root(preview);
        waitText(p, "Silk road");
        waitText(p, "Xian walls");
        waitText(p, "古城");
        // The preview asks for the route's trips five at a time.
        assertEquals("5", waitFor("/goodsTouristRoute/queryTouristRouteTrip").get("pageSize"));
    }

    @Test
    public void editThenDeleteTheRoute() {
        Activity edit = openRoute();
        tap(Host.find(root(edit), "btn_exchange_route"));
        ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        // Editing the route is started for a result with request code 2.
        assertEquals(2, started.requestCode);
        Activity form = launch(started.intent);
        View r = root(form);
        waitText(r, "编辑路线");
        waitField(r, "et_2", "Desert towns");

        // Saving the unchanged form sends the route's id and its existing picture URL, with no
        // photo picked.
        Host.withText(r, "保存").performClick();
        Map<String, String> save = waitFor("/goodsTouristRoute/addMyTourist");
        assertEquals("r1", save.get("id"));
        assertEquals("https://img.test/r1.png", save.get("pics"));
        await(form::isFinishing);
        // The form hands back result code 2 as it finishes.
        assertEquals(2, shadowOf(form).getResultCode());

        // The same intent is launched again to delete the route; deleting finishes both that form
        // and the edit screen behind it.
        Activity again = launch(started.intent);
        tap(Host.find(root(again), "delBtn"));
        tapInDialog("确认");
        assertEquals("r1", waitFor("/goodsTouristRoute/delMyTourist").get("id"));
        await(again::isFinishing);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void addATripThenDeleteOne() {
        Activity edit = openRoute();
        tap(Host.find(root(edit), "tv_add_route"));
        ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        // Adding a trip is started for a result with request code 1.
        assertEquals(1, started.requestCode);
        Activity trip = launch(started.intent);
        View r = root(trip);
        type(r, "et_1", "2");
        type(r, "et_2", "Dunhuang");
        Host.withText(r, "保存").performClick();
        // A trip without a description is refused before any request.
        assertEquals("请对该景点进行描述", toast());
        type(r, "et_3", "Dunes at sunset");
        pickPhotos(trip, Host.find(r, "im_show_gallery"), 1);
        Host.withText(r, "保存").performClick();
        Map<String, String> add = waitFor("/goodsTouristRoute/addMyTouristTrip");
        assertEquals("r1", add.get("id"));
        assertEquals("Dunhuang", add.get("tripSubject"));
        assertEquals("https://img.test/up.png", add.get("tripPics"));
        await(trip::isFinishing);

        // The tap on a trip row comes right after the trip form closed, so it has to wait out the
        // guard.
        pauseOverDoubleTapGuard();
        row(root(edit), "Xian walls").performClick();
        ShadowActivity.IntentForResult opened = shadowOf(edit).getNextStartedActivityForResult();
        Activity existing = launch(opened.intent);
        waitText(root(existing), "编辑行程内容");
        assertEquals("Bike the walls", ((TextView) Host.find(root(existing), "et_3")).getText().toString());
        tap(Host.find(root(existing), "delBtn"));
        tapInDialog("确认");
        // Opening an existing trip shows its saved description; deleting it sends the trip's own
        // id, not the route's.
        assertEquals("rt1", waitFor("/goodsTouristRoute/delMyTouristTrip").get("touristRouteTripId"));
        await(existing::isFinishing);
    }
}
