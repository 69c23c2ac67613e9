/*
 * Drives the platform Camera API for the view's preview TextureView: onResume opens the camera at
 * once or after the surface appears, and onPause or surface destruction releases it. The camera
 * field is the shared state; photo, flash, zoom and recording calls all return early while it is
 * null. Recording borrows the camera by unlocking it for a MediaRecorder and relocks it on
 * release, so stopRecording must precede releaseCamera, as onPause and switchCamera do.
 */
package com.obriren.ui.video.camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Size;
import android.view.TextureView;

import com.obriren.core.base.BaseApplication;
import com.obriren.ui.video.camera.widget.AutoFitTextureView;
import com.obriren.ui.video.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * 相机操作：在 View 的 TextureView 上预览，拍照、录像（存到 FileUtil.getVideoSavePath()）、切换前后摄像头、闪光灯与变焦。
 * Camera codes as the views pass them: 4 front, 5 back. Uses the platform Camera with MediaRecorder.
 */
public class CameraPresenter implements CameraContract.Presenter {
    public static final int CAMERA_FRONT = 4;
    public static final int CAMERA_BACK = 5;

    private final CameraContract.View<CameraContract.Presenter> view;
    private int cameraCode;
    private Camera camera;
    private MediaRecorder recorder;

    /**
     * The view is taken raw and stored in a typed field, hence the suppressed warning; the
     * constructor registers this presenter with it.
     */
    @SuppressWarnings("unchecked")
    public CameraPresenter(CameraContract.View view, int cameraCode) {
        this.view = view;
        this.cameraCode = cameraCode;
        view.setPresenter(this);
    }

    private final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera(surface);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            releaseCamera();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    @Override
    public void onResume() {
        TextureView textureView = view.getPreviewTexture();
        if (textureView == null) {
            return;
        }
        if (textureView.isAvailable()) {
            openCamera(textureView.getSurfaceTexture());
        } else {
            // The surface is not ready yet, so the listener opens the camera once it becomes
            // available.
            textureView.setSurfaceTextureListener(surfaceListener);
        }
    }

    @Override
    public void onPause() {
        stopRecording();
        releaseCamera();
    }

    private int findCameraId() {
        // Returns the first camera facing the requested way, else id 0; any code other than 4 is
        // treated as back.
        int facing = cameraCode == CAMERA_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    private void openCamera(SurfaceTexture surface) {
        // onResume and the surface listener can both call this; a second call is ignored while a
        // camera is open.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open(findCameraId());
            camera.setDisplayOrientation(90);
            camera.setPreviewTexture(surface);
            camera.startPreview();
            TextureView textureView = view.getPreviewTexture();
            Camera.Size size = camera.getParameters().getPreviewSize();
            if (textureView instanceof AutoFitTextureView && size != null) {
                ((AutoFitTextureView) textureView).notifyVideoSize(new Size(size.width, size.height));
            }
        } catch (Exception e) {
            // Releasing leaves camera null so a later onResume can retry.
            releaseCamera();
            view.showToast("相机打开失败");
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void switchCamera(int cameraId) {
        // The same code keeps the running camera; otherwise recording is stopped before the camera
        // it uses is released, then onResume reopens with the new code.
        if (cameraCode == cameraId) {
            return;
        }
        cameraCode = cameraId;
        stopRecording();
        releaseCamera();
        onResume();
    }

    /**
     * @param flashMode 0 关闭，1 自动，2 常亮
     */
    @Override
    public void setFlashMode(int flashMode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // 2 maps to torch, 1 to auto, any other value to off; a mode the device lacks is silently
        // skipped.
        String mode = flashMode == 2 ? Camera.Parameters.FLASH_MODE_TORCH
                : flashMode == 1 ? Camera.Parameters.FLASH_MODE_AUTO : Camera.Parameters.FLASH_MODE_OFF;
        List<String> supported = parameters.getSupportedFlashModes();
        if (supported != null && supported.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * @param level 0 到 1，1 为最大变焦
     */
    @Override
    public void setZoomLevel(float level) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            // Level is clamped to 0..1 then scaled: 0.5 with max zoom 30 gives 15, and 1.5 gives
            // 30.
            int zoom = Math.round(Math.max(0f, Math.min(1f, level)) * parameters.getMaxZoom());
            parameters.setZoom(zoom);
            camera.setParameters(parameters);
        }
    }

    @Override
    public void takePhoto() {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, (data, cam) -> {
            // JPEG bytes are saved under the app's external cache dir with a timestamped name.
            File file = new File(BaseApplication.getInstance().getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
                view.showSavedPath(file.getAbsolutePath());
            } catch (Exception e) {
                view.showToast("保存失败");
            }
            // Preview restarts whatever the save result, since taking a picture stops it.
            cam.startPreview();
        });
    }

    @Override
    public void startRecord() {
        if (camera == null || recorder != null) {
            return;
        }
        try {
            // The camera must be unlocked before MediaRecorder can use it; the setters follow the
            // order MediaRecorder requires: sources, then profile, then output file, then prepare
            // and start.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // The profile is looked up for the same camera id the preview opened, with the
            // low-quality preset.
            recorder.setProfile(CamcorderProfile.get(findCameraId(), CamcorderProfile.QUALITY_LOW));
            // 270 for front and 90 for back match the portrait preview rotation.
            recorder.setOrientationHint(cameraCode == CAMERA_FRONT ? 270 : 90);
            recorder.setOutputFile(FileUtil.getVideoSavePath());
            recorder.prepare();
            recorder.start();
            // showProgress(1) marks recording started; stopRecording sends 2 when done.
            view.showProgress(1);
        } catch (Exception e) {
            // Frees the recorder and relocks the camera so preview use continues.
            releaseRecorder();
            view.showToast("录制失败");
        }
    }

    @Override
    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        try {
            // stop throws a RuntimeException when nothing valid was recorded; the recorder is
            // released and 2 sent either way.
            recorder.stop();
            view.showSavedPath(FileUtil.getVideoSavePath());
        } catch (RuntimeException e) {
            view.showToast("录制失败");
        }
        releaseRecorder();
        view.showProgress(2);
    }

    /**
     * Relocking hands the camera back to this presenter after MediaRecorder used it.
     */
    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.lock();
        }
    }
}
