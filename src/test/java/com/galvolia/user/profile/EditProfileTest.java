/*
 * Drives the profile page through its real views and checks what it sends to the recorded backend.
 * The first test reaches the page from the Mine tab's avatar, changes gender, city and birthday
 * through their dialogs, types an overlong signature and saves, then reads the parameters of the
 * last /my/alterMyMessage request. The second test feeds a picked image back as the album's
 * result, makes the first upload fail, and checks that the profile is posted only after a later
 * upload succeeds. Both tests use ProfileTest's signed-in setup and its waitFor, open and toast
 * helpers.
 */
package com.galvolia.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.UserHomePageActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import java.util.Map;

/** Job 22: edit my profile from the Mine tab. */
public class EditProfileTest extends ProfileTest {

    /**
     * Reads the current text of the TextView found by this id under root; the cast fails if the id
     * names another kind of view.
     */
    private static String text(View root, String id) {
        return ((TextView) Host.find(root, id)).getText().toString();
    }

    @Test
    public void mineAvatarOpensProfileThatSavesPickedValues() {
        View mine = mineTab();
        // Waits until the Mine tab has asked for its home data, then settles the layout, before
        // the avatar is tapped.
        waitFor(() -> backend.last("/my/getMyHome") != null);
        Host.settle();
        UserHomePageActivity profile = open(Host.find(mine, "avatar"));
        View root = profile.getWindow().getDecorView();
        // The nickname is filled in asynchronously, so this wait makes the assertions below read
        // loaded values rather than empty fields.
        waitFor(() -> text(root, "et_nike_name").equals("Walker"));
        assertEquals("中级学员", text(root, "tv_member_level"));
        assertEquals("大师旅者", text(root, "tv_talent_level"));
        assertEquals("女", text(root, "tv_gender"));
        assertEquals("1990-05-01", text(root, "tv_birthday"));

        // The gender dialog writes its choice into tv_gender straight away; the save below sends
        // that choice as sex 1.
        Host.find(root, "tv_gender").performClick();
        Host.withText(Host.dialog().getWindow().getDecorView(), "男").performClick();
        assertEquals("男", text(root, "tv_gender"));

        Host.find(root, "tv_city").performClick();
        View picker = Host.dialog().getWindow().getDecorView();
        waitFor(() -> Host.withText(picker, "Zhejiang") != null);
        Host.withText(picker, "Zhejiang").performClick();
        // The picker asks /district/cacheGroupByCode once for the provinces and again after a
        // province is tapped, so a count of 2 means the cities for Zhejiang were requested.
        waitFor(() -> backend.requests().stream().filter(r -> r.path.endsWith("/district/cacheGroupByCode")).count() == 2);
        waitFor(() -> Host.withText(picker, "Hangzhou") != null);
        Host.withText(picker, "Hangzhou").performClick();
        // Province and city are joined with no separator, and the save sends this same string as
        // city.
        assertEquals("ZhejiangHangzhou", text(root, "tv_city"));

        Host.find(root, "tv_birthday").performClick();
        // The date dialog is accepted without turning any wheel, so only the format of the saved
        // birthday is checked, not its value.
        Host.withText(Host.dialog().getWindow().getDecorView(), "确定").performClick();

        // A signature of 50 characters or more is only warned about.
        ((TextView) Host.find(root, "et_signName")).setText("abcdefghij".repeat(5));
        // Only the toast is checked here; the field keeps all 50 characters, as the signName
        // length below shows.
        waitFor(() -> "签名最多允许50个字".equals(toast()));

        Host.find(root, "rightBtn").performClick();
        waitFor(profile::isFinishing);
        // params holds the form fields of the last save request, keyed by field name.
        Map<String, String> sent = backend.last("/my/alterMyMessage").params;
        assertEquals("Walker", sent.get("nickName"));
        assertEquals("1", sent.get("sex"));
        assertEquals("ZhejiangHangzhou", sent.get("city"));
        assertEquals(50, sent.get("signName").length());
        // The birthday is sent as a date with a midnight time part, so for example 1990-05-01
        // 00:00:00 matches this pattern.
        assertTrue(sent.get("birthday").matches("\\d{4}-\\d{2}-\\d{2} 00:00:00"));
        // With no new avatar picked, the loaded head picture URL is sent back and no image upload
        // is made.
        assertEquals("http://127.0.0.1/img/head.png", sent.get("headPic"));
        assertNull(backend.last("/common/upload/image"));
        assertEquals("保存成功", toast());
    }

    @Test
    public void pickedAvatarIsUploadedBeforeTheProfileIsPosted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserHomePageActivity profile = Host.route("/user/userHomePageActivity");
        View root = profile.getWindow().getDecorView();
        waitFor(() -> text(root, "et_nike_name").equals("Walker"));

        Host.find(root, "iv_headPic").performClick();
        Host.find(Host.dialog().getWindow().getDecorView(), "album").performClick();
        // The picker itself never runs: its start request is captured here, and a result is
        // delivered back to the activity below.
        Intent album = shadowOf(profile).getNextStartedActivityForResult().intent;
        // A real 4×4 PNG is written to the cache directory so that the picked path points at a
        // decodable image file.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setAndroidQToPath(picked.getPath());
        // The result is built with the picture library's own helper, so the activity reads it as
        // if the user had picked this one file.
        shadowOf(profile).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // A failed upload posts nothing; saving again uploads the image that is still local.
        Host.data("backend-profile-upload-fail", "backend-profile");
        Host.find(root, "rightBtn").performClick();
        waitFor(() -> "头像图片上传失败".equals(toast()));
        // When the avatar upload fails, the save stops before the profile is posted.
        assertNull(backend.last("/my/alterMyMessage"));

        // With only the normal answers active again, the second save uploads the still-local file
        // before it posts.
        Host.data("backend-profile");
        Host.find(root, "rightBtn").performClick();
        waitFor(profile::isFinishing);
        assertNotNull(backend.last("/common/upload/image"));
        // headPic carries the URL returned by the upload, not the local path; headUrl is sent with
        // its loaded value.
        assertEquals("http://127.0.0.1/img/uploaded.png", backend.last("/my/alterMyMessage").params.get("headPic"));
        assertEquals("http://127.0.0.1/img/bg.png", backend.last("/my/alterMyMessage").params.get("headUrl"));
    }
}
