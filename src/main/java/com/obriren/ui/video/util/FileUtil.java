/*
 * Utilities for the video screen: one method reads a content Uri fully into memory and returns it
 * Base64-encoded, and two methods build fixed file paths in the application's external cache
 * directory. The path helpers log each path before returning it.
 */
package com.obriren.ui.video.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.obriren.core.base.BaseApplication;
import com.obriren.core.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class FileUtil {
    /**
     * Reads the content behind the uri and returns it as a Base64 string, or null on failure.
     */
    public static String encodeUriToBase64(Context context, Uri videouri) {
        try {
            ContentResolver cr = context.getContentResolver();
            InputStream inputStream = cr.openInputStream(videouri);
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                // read returns -1 only at end of stream, so the loop stops there; a zero-length
                // read writes nothing and the loop goes on.
                while ((len = inputStream.read(buffer)) >= 0) {
                    bos.write(buffer, 0, len);
                }
                // Base64.DEFAULT wraps the output with line breaks, so callers get a multi-line
                // string rather than one unbroken line.
                return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
            } finally {
                // If openInputStream gave null, the read above has already thrown, and the outer
                // catch turns that into a null return.
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getVideoCompressPath() {
        // The file name is fixed, so every call returns the same path and each new compressed
        // video replaces the previous one.
        String path = BaseApplication.getInstance().getExternalCacheDir().getAbsolutePath() + "/Compress.mp4";
        LogUtils.log("getVideoCompressPath:" + path);
        return path;
    }

    public static String getVideoSavePath() {
        // Same fixed-name scheme as the compress path, under a different file name.
        String path = BaseApplication.getInstance().getExternalCacheDir().getAbsolutePath() + "/face.mp4";
        LogUtils.log("getVideoSavePath:" + path);
        return path;
    }
}
