/*
 * Draws a view into a bitmap, stores it in the media store, and offers the stored image to share
 * targets through a chooser.
 */
package com.obriren.core.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

/**
 * 视图工具
 */
public class UiUtils {

    /**
     * 将视图绘制为图片，存入系统相册后以图片分享
     */
    public static void shareViewAsImage(Activity activity, View view) {
        // The view must already be laid out, since a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The millisecond timestamp gives each stored image its own title.
        String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                "share_" + System.currentTimeMillis(), null);
        // insertImage returns null when the store write fails, so the user sees a toast and no
        // share starts.
        if (url == null) {
            ToastUtils.showMessageWithContext(activity, "图片保存失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
