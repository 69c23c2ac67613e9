/*
 * Creates a target file for each shot, hands the system camera a writable URI for it, and starts
 * the camera with the side type as the request code. The file's path is kept in a static field, so
 * getImagePath can find it once the result returns to the activity.
 */
package com.obriren.ui.camera.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.obriren.core.base.BaseApplication;

import java.io.File;

/**
 * 身份证拍照：经系统相机拍照存入应用图片目录，结果以 requestCode = 类型（1 正面，2 反面）回到调用的 Activity，
 * 路径由 getImagePath 取得
 */
public class IDCardCamera {
    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    public static final String IMAGE_PATH = "image_path";

    /**
     * A static field shared by every instance; only the most recent shot's path is kept.
     */
    private static String lastImagePath;
    private final Activity activity;

    private IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    public void openCamera(int type) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // For example, idcard_1_<millis>.jpg for the front side. The timestamp keeps separate
        // shots in separate files.
        File file = new File(dir, "idcard_" + type + "_" + System.currentTimeMillis() + ".jpg");
        lastImagePath = file.getAbsolutePath();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 on, file URIs can't be handed to another app, so a FileProvider content
            // URI is used. The authority is app_id plus .fileprovider and must match a declared
            // provider.
            uri = FileProvider.getUriForFile(activity, BaseApplication.getInstance().app_id + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo into that URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, type);
    }

    /**
     * 拍照结果的图片路径；未拍成（取消、无文件）时为 null
     */
    public static String getImagePath(Intent data) {
        // An explicit IMAGE_PATH extra takes precedence over the stored path.
        if (data != null && data.hasExtra(IMAGE_PATH)) {
            return data.getStringExtra(IMAGE_PATH);
        }
        // length() is 0 both for a missing file and an empty one, so a cancelled shot returns null
        // here.
        if (lastImagePath != null && new File(lastImagePath).length() > 0) {
            return lastImagePath;
        }
        return null;
    }
}
