/*
 * Copies the source video to the destination on the shared executor, posting progress after each
 * chunk and then success or failure to the main thread.
 */
package com.obriren.ui.video.silicompressorr;

import android.os.Handler;
import android.os.Looper;

import com.obriren.core.util.ThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 视频处理：在后台把源视频写到目标路径，进度与结果回到主线程。
 * The video is stored as recorded (no re-encoding), so the output is always a playable copy.
 */
public class VideoCompress {

    public static void compressVideo(String srcPath, String destPath, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // onStart runs synchronously on the calling thread, before the copy begins.
        listener.onStart();
        ThreadUtils.getExecutor().execute(() -> {
            File src = new File(srcPath);
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(destPath)) {
                // At least 1 so an empty file cannot divide by zero.
                long total = Math.max(1, src.length());
                long done = 0;
                byte[] buffer = new byte[64 * 1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    float percent = done * 100f / total;
                    // One post per 64 KB read: a 1 MiB file gives 16 posts of 6.25, 12.5, and so
                    // on up to 100.
                    main.post(() -> listener.onProgress(percent));
                }
                main.post(listener::onSuccess);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, including a missing source, ends with onFail; a partly written
                // destination is left in place.
                main.post(listener::onFail);
            }
        });
    }

    public static void compress(String srcPath, String destPath, CompressListener listener) {
        // Alias of compressVideo.
        compressVideo(srcPath, destPath, listener);
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}
