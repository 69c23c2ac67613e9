/*
 * Checks the travel friends page: the statistics and first rows it loads, how the filter and sort
 * popups change the parameters of /v1/user/findSweetFriendList, the dial intent that a masked
 * phone number starts, and the remark dialog. Filter and sort options are picked in popup windows
 * read through the shadow application. Each change is checked on the next request after the record
 * is cleared. The filter and the sort are kept together: choosing one resends the other's current
 * value, with pageIndex back at 1.
 */
package com.galvolia.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.MyFriendActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

/** Job 27: travel friends from the Mine tab: statistics, filter, sort, call, remark. */
public class FriendsTest extends ProfileTest {

    /**
     * The content view of the most recently shown popup window, where the filter and sort options
     * are listed.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void friendsShowStatisticsAndFilterSortAndCall() {
        MyFriendActivity friends = open(Host.find(mineTab(), "myFriendsBtn"));
        View root = friends.getWindow().getDecorView();
        waitFor(() -> Host.texts(root).containsAll(Arrays.asList("120", "137****0001")));
        assertTrue(Host.texts(root).containsAll(Arrays.asList("我的旅友", "45", "0.3", "Inviter", "139****5678", "未认证")));
        Map<String, String> first = backend.last("/v1/user/findSweetFriendList").params;
        // These are the defaults sent before any choice is made.
        assertEquals("2", first.get("authType"));
        assertEquals("0", first.get("orderByType"));

        backend.clear();
        Host.find(root, "topLayout").performClick();
        // Choosing this filter sends authType 1 and writes the option's label into firstText.
        tapRow(popup(), "初级认证");
        waitFor(() -> backend.last("/v1/user/findSweetFriendList") != null);
        assertEquals("1", backend.last("/v1/user/findSweetFriendList").params.get("authType"));
        assertEquals("初级认证", ((TextView) Host.find(root, "firstText")).getText().toString());

        backend.clear();
        Host.find(root, "bottomLayout").performClick();
        tapRow(popup(), "团队成长力高低");
        waitFor(() -> backend.last("/v1/user/findSweetFriendList") != null);
        Map<String, String> sorted = backend.last("/v1/user/findSweetFriendList").params;
        // A sort change keeps the filter chosen before (authType 1) and starts again from page 1.
        assertEquals("2", sorted.get("orderByType"));
        assertEquals("1", sorted.get("authType"));
        assertEquals("1", sorted.get("pageIndex"));

        backend.clear();
        Host.find(root, "topLayout").performClick();
        tapRow(popup(), "已注销");
        waitFor(() -> backend.last("/v1/user/findSweetFriendList") != null);
        // Each filter option maps to its own authType; the third one tried here sends 3.
        assertEquals("3", backend.last("/v1/user/findSweetFriendList").params.get("authType"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Drains earlier starts so that the next call yields only the intent the number tap
        // causes.
        Host.nextStarted();
        // The row shows the number masked, but the dial intent carries the full number, here
        // 13912345678.
        Host.withText(root, "139****5678").performClick();
        Intent dial = Host.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getDataString());
    }

    @Test
    public void aRowThatShowedNoNumberCallsTheNumberItShowsAfterAReload() {
        MyFriendActivity friends = Host.route("/user/myFriendsActivity");
        View root = friends.getWindow().getDecorView();
        waitFor(() -> Host.texts(root).contains("137****0001"));
        // Scrolling to the end brings the row named Old into the list.
        Host.scrollToEnd((RecyclerView) Host.find(root, "recyclerView"));
        waitFor(() -> Host.texts(root).contains("Old"));
        // The phones answer set takes effect from the filter change on, so the reloaded rows show
        // different numbers, among them 137****0002.
        Host.data("backend-profile-phones", "backend-profile");
        Host.find(root, "topLayout").performClick();
        tapRow(popup(), "初级认证");
        waitFor(() -> Host.texts(root).contains("137****0002"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Host.nextStarted();
        Host.withText(root, "137****0002").performClick();
        Intent dial = Host.nextStarted();
        // The dial must use the number of the row as shown after the reload, 13700000002. A null
        // intent fails the assertion rather than throwing.
        assertEquals("tel:13700000002", dial == null ? null : dial.getDataString());
    }

    @Test
    public void remarkIsCutToEightCharactersAndShownOnTheRow() {
        MyFriendActivity friends = Host.route("/user/myFriendsActivity");
        View root = friends.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) Host.find(root, "recyclerView");
        waitFor(() -> Host.texts(root).contains("137****0001"));

        Host.find(list.findViewHolderForAdapterPosition(0).itemView, "editNameBtn").performClick();
        View dialog = Host.dialog().getWindow().getDecorView();
        assertTrue(Host.texts(dialog).contains("修改备注"));
        EditText input = (EditText) Host.find(dialog, "input_edit");
        input.setText("Travelmate");
        // The input keeps only the first eight characters: Travelmate, ten characters, becomes
        // Travelma.
        assertEquals("Travelma", input.getText().toString());
        Host.withText(dialog, "确认").performClick();
        waitFor(() -> "修改成功！".equals(toast()));
        Map<String, String> sent = backend.last("/v1/user/updateSweetFriendRemarks").params;
        assertEquals("u1", sent.get("userId"));
        // The remark is sent as parentName for the row's userId.
        assertEquals("Travelma", sent.get("parentName"));
        // After the success toast, the row is rebound and shows the new remark.
        waitFor(() -> Host.texts(list.findViewHolderForAdapterPosition(0).itemView).contains("Travelma"));
    }
}
