/*
 * Writes a bitmap to a JPEG file and starts a background decryption of a temporary photo, handing
 * the result back on the UI thread.
 */
package com.obriren.core.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.obriren.core.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 将图片以 JPEG 保存到指定路径（覆盖已有文件），失败时返回 null
     */
    public static File saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(path);
        // try-with-resources closes the stream. FileOutputStream truncates an existing file first.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the top JPEG setting. compress's boolean result is not checked, so
            // the file is returned whenever no IOException occurs.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将活体检测保存的加密照片 temps/encrypt.jpg 解密为同目录下的 decrypt.jpg，完成后回调
     */
    public static void decryptImage(Activity activity, AESImageUtils.OnCompleteListener listener) {
        // Uses the first external DCIM files directory (entry 0 is the primary volume), then the
        // package name and temps/.
        String dir = ContextCompat.getExternalFilesDirs(BaseApplication.getInstance(), Environment.DIRECTORY_DCIM)[0].getAbsolutePath()
                + "/" + BaseApplication.getInstance().getPackageName() + "/temps/";
        // Decryption runs on the shared pool, and the callback hops to the activity's UI thread so
        // the listener can touch views.
        ThreadUtils.getExecutor().execute(() -> AESImageUtils.decryptImageToJpeg(dir + "encrypt.jpg", dir + "decrypt.jpg",
                data -> activity.runOnUiThread(() -> listener.onComplete(data))));
    }
}
