/*
 * Records video from VideoCameraView's camera into FileUtil.getVideoSavePath(): start unlocks the
 * camera for a MediaRecorder drawing preview on the view's surface, and stop ends recording; both
 * finish through release, which frees the recorder and relocks the camera.
 */
package com.obriren.ui.video.manager;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import java.io.File;

import com.obriren.core.util.LogUtils;
import com.obriren.ui.video.util.FileUtil;
import com.obriren.ui.video.widget.VideoCameraView;

/**
 * 用 VideoCameraView 的相机录制视频到 FileUtil.getVideoSavePath()
 */
public class VideoRecordManager {
    private final VideoCameraView cameraView;
    private MediaRecorder recorder;
    private String outputPath;

    public VideoRecordManager(VideoCameraView cameraView) {
        this.cameraView = cameraView;
    }

    public void start() {
        Camera camera = cameraView.getCamera();
        // Ignored without a camera or while a recording runs.
        if (camera == null || recorder != null) {
            return;
        }
        try {
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // Uses the low-quality profile of the first back-facing camera.
            recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_LOW));
            // Kept so stop can delete the file if finishing fails.
            outputPath = FileUtil.getVideoSavePath();
            recorder.setOutputFile(outputPath);
            recorder.setPreviewDisplay(cameraView.getSurfaceHolder().getSurface());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LogUtils.error("录制失败：" + e.getMessage());
            // Any setup failure frees the recorder and relocks the camera.
            release(camera);
        }
    }

    public void stop() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            LogUtils.error("停止录制失败：" + e.getMessage());
            // stop throws when no valid data was recorded; the output file is then deleted.
            if (outputPath != null) {
                new File(outputPath).delete();
            }
        }
        // Release relocks whichever camera the view holds now.
        release(cameraView.getCamera());
    }

    private void release(Camera camera) {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.lock();
        }
    }
}
