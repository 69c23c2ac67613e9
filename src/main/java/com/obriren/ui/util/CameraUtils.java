/*
 * Takes a photo through the system camera app and hands back a File whose bitmap has been turned
 * upright from its EXIF orientation. openCamera prepares a write target and launches
 * ACTION_IMAGE_CAPTURE for captureRequestCode. On Android 10 and later the target is an empty
 * MediaStore image row; on older versions it is a timestamped JPEG in the app's external pictures
 * folder, exposed through FileProvider or a file Uri. The host activity must forward its activity
 * and permission results to handleActivityResult and handlePermissionResult on the same instance,
 * because imageUri and imagePath set by openCamera are read back there. The context is cast to
 * Activity and BaseActivity, so it must be one.
 */
package com.obriren.ui.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;

import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FileUtils;
import com.obriren.core.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraUtils {

    // 请求相机
    public static int captureRequestCode = 10001;

    // 请求相机权限
    public static int permissionRequestCode = 1011;

    private Context context;

    /**
     * Absolute path of the pre-Android-10 temp file, read back by handleActivityResult on the
     * non-scoped branch.
     */
    private String imagePath;

    /**
     * Uri handed to the camera as EXTRA_OUTPUT; on scoped storage it is also the row that is
     * deleted when the capture is cancelled.
     */
    private Uri imageUri;

    /**
     * Fixed when the instance is created from the running SDK level; true from API 29 on.
     */
    private boolean scopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Leaves context null, so only the static getRotationDegrees and rotateBitmap work through
     * such an instance.
     */
    public CameraUtils(){};

    public CameraUtils(Context context) {
        this.context = context;
    }

    private File createImageFile() throws IOException {
        // 使用当前时间戳拼接一个唯一的文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Names resolve to the second, so two captures within one second get the same file name
        // and the later one overwrites the earlier.
        String imageFileName = timeStamp;
        // getExternalFilesDir() --> SDCard/Android/data/你的应用的包名/files/ 目录，一般放一些长时间保存的数据
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // mkdir creates only the last directory level; the image file itself is not created here,
        // since the camera app writes it.
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tempFile = new File(storageDir, imageFileName+".jpg");
        // Returns null when the storage holding the file is not mounted, which makes openCamera
        // skip launching the camera.
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return null;
        }
        return tempFile;
    }

    // 兼容10.0
    private Uri createImageUri() {
        // Inserts an empty row into the external images collection when shared storage is mounted,
        // otherwise into the internal one; the returned content Uri is where the camera app writes
        // the photo.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return context.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }



    // 获取旋转角度
    public static int getRotationDegrees(String imagePath) {
        int rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );
            // Only the three pure rotations are mapped; flipped or transposed orientations, a
            // missing tag, and read failures all give 0. Example: ORIENTATION_ROTATE_270 yields
            // 270.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    rotation = 0;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    // 角度调整
    public static Bitmap rotateBitmap(Bitmap originalBitmap, int rotation) {
        // A null bitmap, for example when decodeFile cannot read the file, shows a toast and
        // returns null instead of throwing.
        if (originalBitmap == null){
            ToastUtils.showMessageWithContext(BaseApplication.getInstance().getApplicationContext(),"该功能暂不支持10.0系统的某些机型");
            return null;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // Rotates about the origin and lets createBitmap size the result, so a 90 or 270 degree
        // turn swaps the dimensions, e.g. 4000x3000 becomes 3000x4000; the last argument turns on
        // filtering.
        return Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
    }

    /**
     *
     * 处理请求结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public File handleActivityResult(int requestCode,int resultCode,Intent data){
        if (requestCode == captureRequestCode && resultCode == Activity.RESULT_OK){
            int rotation = 0;
            // The photo sits behind a content Uri here, so it is first copied into a cache file;
            // rotation is read from that copy and the rotated bitmap is saved to the copy's path,
            // not back to the MediaStore entry.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File file = getFileFromUri(imageUri);
                if (file == null){
                    return null;
                }
                rotation = getRotationDegrees(file.getAbsolutePath());
                return FileUtils.saveBitmap(rotateBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()),rotation),file.getAbsolutePath());
            } else {
                // Before Android 10 the camera wrote straight to imagePath, so EXIF is read from
                // that file and the rotated bitmap is saved over the same path.
                rotation = getRotationDegrees(imagePath);
                return FileUtils.saveBitmap(rotateBitmap(BitmapFactory.decodeFile( imagePath),rotation),imagePath);
            }
        }
        // Reached on cancel or failure; on scoped storage the empty MediaStore row made by
        // openCamera is removed, and imageUri is cleared so the row is not deleted twice.
        if (requestCode == captureRequestCode && scopedStorage && imageUri != null) {
            context.getContentResolver().delete(imageUri, null, null);
            imageUri = null;
        }
        return null;
    }


    /**
     * 权限回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public void handlePermissionResult(int requestCode,String[] permissions,int[] grantResults){
        if (requestCode == permissionRequestCode){
            // Only the first grant result is checked, which matches the single CAMERA permission
            // requested below.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else { // 未授权，则弹窗提示
                // On denial a dialog is shown; its primary action just closes it, while the
                // secondary action closes it and requests CAMERA again with the same request code,
                // so the answer comes back to this method.
                new CommitBaseDialog().showWithExtraText((Activity) context,
                        "",
                        "没有相机权限，请去设置给我权限，否则无法使用此功能",
                        "", "设置", "取消"
                        ,false, 0,
                        new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onPrimaryAction(BaseDialog dialog) {
                                // 忽略啦
                                dialog.dismiss();
                            }
                            @Override
                            public void onSecondaryAction(BaseDialog v) {
                                v.dismiss();
                                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, permissionRequestCode);
                            }

                        });
            }
        }
    }


    /**
     * 请求相机
     */
    public void openCamera(){
        // 判断当前APP，是否可以操作相机
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle ACTION_IMAGE_CAPTURE, nothing happens and no result will arrive.
        if (cameraIntent.resolveActivity(context.getPackageManager()) != null) {
            if (scopedStorage){
                imageUri = createImageUri();
            }else {
                // Cleared first so a Uri left over from an earlier capture is never reused if the
                // new temp file cannot be made.
                imageUri = null;
                File tempFile = null;
                try {
                    tempFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (tempFile != null) {
                    imagePath = tempFile.getAbsolutePath();
                    // The FileProvider authority is app_id plus ".fileprovider"; it must match the
                    // provider declared for the app, or getUriForFile throws.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 如果SDK版本>=24,即：Build.VERSION.SDK_INT >= 24,使用FileProvider兼容老版本
                        //  参数三：共享的文件，即刚才新建的file
                        imageUri = FileProvider.getUriForFile(context,
                                BaseApplication.getInstance().app_id + ".fileprovider",
                                tempFile);
                    } else { // 如果SDK版本<24,即：Build.VERSION.SDK_INT < 24,使用以前的Uri
                        imageUri = Uri.fromFile(tempFile);
                    }
                }
            }

            // If no target could be created, the camera is never launched and the call ends
            // silently.
            if (imageUri != null) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Grants the camera app write access to imageUri, which it needs for FileProvider
                // and MediaStore content Uris.
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                ((BaseActivity) context).startActivityForResult(cameraIntent, captureRequestCode);
            }
        }
    }


    /**
     *
     * 这个处理 兼容SDK29
     * @param uri
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public File getFileFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }

        File file = null;
        // File Uris map directly to a path, so no copy is made.
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
            return file;
        }

        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver contentResolver = context.getContentResolver();
            // The name is the numeric sum, not a concatenation, of the current millis and a value
            // from 1000 to 2000, followed by the extension for the Uri's MIME type. Example:
            // millis 5000 and random 0.25 give 5000 + 1250 = 6250, so "6250.jpg" for image/jpeg.
            String displayName = System.currentTimeMillis()
                    + Math.round((Math.random() + 1) * 1000)
                    + "."
                    + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
            File cache = new File(context.getCacheDir().getAbsolutePath(), displayName);
            // Both streams close automatically; an IOException leaves file null, so the caller
            // gets null.
            try (InputStream is = contentResolver.openInputStream(uri);
                 FileOutputStream fos = new FileOutputStream(cache)) {
                android.os.FileUtils.copy(is, fos);
                file = cache;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return file;
        }

        // Any scheme other than file or content yields null.
        return file;
    }

}
