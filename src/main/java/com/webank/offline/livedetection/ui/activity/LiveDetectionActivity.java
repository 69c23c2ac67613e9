/*
 * Face-detection screen: CameraSurfaceView runs detection and reports through a listener, failures
 * show their message, and a passing frame is saved and encrypted off the main thread before the
 * success screen opens and this one finishes.
 */
package com.webank.offline.livedetection.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.AESImageUtils;
import com.obriren.core.util.FileUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ThreadUtils;
import com.obriren.lib.R;
import com.obriren.lib.databinding.ActivityLiveDetectionLayoutBinding;
import com.webank.offline.livedetection.camera.CameraSurfaceView;

import java.io.File;

/**
 * 注释 : 离线版活体检测界面。检测通过的照片加密保存为 temps/encrypt.jpg，再交给认证通过界面上传
 */
@Route(path = "/lib/liveAuthActivity")
public class LiveDetectionActivity extends BaseActivity {

    private ActivityLiveDetectionLayoutBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_detection_layout);
        binding.simpleTitle.titleView.setText("人脸识别");
        binding.simpleTitle.titleView.setTextColor(ResUtil.getAppColor(R.color.black_33));
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.rootLayout.setBackgroundResource(R.color.white);
        binding.simpleTitle.backButton.setOnClickListener(this::onBackClick);

        binding.textResult.setText("请正对屏幕，保持不动");
        // The surface view comes from the layout by id rather than through the binding.
        CameraSurfaceView surfaceView = findViewById(R.id.surface_view);
        surfaceView.startDetection(new CameraSurfaceView.OnDetectionListener() {
            @Override
            public void onSuccess(Bitmap frame) {
                binding.textResult.setText("检测通过，正在保存照片");
                savePhoto(frame);
            }

            @Override
            public void onFailed(String message) {
                // Failures only update the hint text; this screen stays open.
                binding.textResult.setText(message);
            }
        });
    }

    /**
     * The photo is written as temps/face.jpg and encrypted to temps/encrypt.jpg (the plain copy is
     * deleted), the file DetectionSuccessActivity decrypts and uploads.
     */
    private void savePhoto(Bitmap frame) {
        // Uses the first DCIM external-files directory, under the package name and a temps folder.
        String dir = ContextCompat.getExternalFilesDirs(BaseApplication.getInstance(), Environment.DIRECTORY_DCIM)[0].getAbsolutePath()
                + "/" + BaseApplication.getInstance().getPackageName() + "/temps/";
        new File(dir).mkdirs();
        // The custom dialog shown here is dismissed only in the encryption callback, on the UI
        // thread.
        showCustomDialog();
        ThreadUtils.getExecutor().execute(() -> {
            // The bitmap is written first, since encryptFile works from the face.jpg path.
            FileUtils.saveBitmap(frame, dir + "face.jpg");
            AESImageUtils.encryptFile(dir + "face.jpg", dir + "encrypt.jpg", data -> runOnUiThread(() -> {
                dismissCustomDialog();
                // Finishing after navigation removes this screen, so back from the success screen
                // skips detection.
                ARouterUtil.starActivity("/lib/liveAuthSuccessActivity");
                finish();
            }));
        });
    }

    private void onBackClick(View v) {
        finish();
    }
}
