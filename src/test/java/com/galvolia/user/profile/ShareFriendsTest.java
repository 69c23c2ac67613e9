/*
 * Checks the invite page reached from the Mine tab. Its QR codes are decoded back to the invite
 * URL built from API.getBaseUrl and the code. The invite code and the share link are copied to the
 * clipboard, and the text and poster shares are checked through the intents they start. Copying
 * the link depends on /v1/user/getInviteUrl having answered. The poster share writes into a media
 * store output stream registered on the shadow content resolver.
 */
package com.galvolia.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.galvolia.travel.support.Host;
import com.galvolia.user.ui.activity.ShareFriendsActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obriren.core.net.API;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

/** Job 28: invite friends from the Mine tab: QR code, copy code and link, share text and poster. */
public class ShareFriendsTest extends ProfileTest {

    /**
     * Text of the first item of the current primary clip; this fails if nothing was copied.
     */
    private static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Decodes the ImageView's bitmap with ZXing: the pixels are copied into an ARGB array, turned
     * into luminance, binarized and read as a QR code. The test therefore checks the encoded text,
     * not the image.
     */
    private static String qr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void inviteShowsQrCodeAndCopiesAndShares() throws Exception {
        ShareFriendsActivity share = open(Host.find(mineTab(), "shareBtn"));
        View root = share.getWindow().getDecorView();
        String inviteUrl = API.getBaseUrl() + "/hqjs_invite/index.html?inviteCode=AB12CD";
        assertTrue(Host.texts(root).containsAll(java.util.Arrays.asList("分享给好友", "AB12CD")));
        // Both QR images encode the same invite URL.
        assertEquals(inviteUrl, qr((ImageView) Host.find(root, "qrcode1")));
        assertEquals(inviteUrl, qr((ImageView) Host.find(root, "qrcode2")));

        Host.find(root, "inviteCode1").performClick();
        assertEquals("AB12CD", clip());
        assertEquals("复制成功", toast());

        // The share link button gets its listener only after the invite URL request has answered;
        // before that, performClick would do nothing.
        waitFor(() -> backend.last("/v1/user/getInviteUrl") != null && Host.find(root, "shareUrlBtn").hasOnClickListeners());
        assertEquals("1", backend.last("/v1/user/getInviteUrl").params.get("clientType"));
        Host.find(root, "shareUrlBtn").performClick();
        // The copied text is the one the invite URL request returned, not the locally built URL.
        assertEquals("Join me: http://invite.test/AB12CD", clip());

        Host.nextStarted();
        Host.find(root, "shareTextBtn").performClick();
        Intent text = Host.nextStarted();
        assertEquals(Intent.ACTION_SEND, text.getAction());
        // The text share is aimed at one package rather than a chooser, and puts a fixed prefix
        // before the invite URL.
        assertEquals("com.tencent.mm", text.getComponent().getPackageName());
        assertEquals("环球游，结伴出行： " + inviteUrl, text.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The media store the poster is saved to (the platform's part; the host has none).
        shadowOf(share.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new ByteArrayOutputStream());
        Host.find(root, "shareImageBtn").performClick();
        // The poster share goes through a chooser that wraps an image send; its stream is the
        // media store entry registered above, EXTERNAL_CONTENT_URI/1.
        Intent chooser = Host.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent image = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", image.getType());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1", image.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }
}
