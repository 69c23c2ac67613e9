/*
 * Pairs a camera view, which exposes the preview TextureView and shows results, progress and
 * errors, with a presenter that drives capture, recording, zoom, flash and lifecycle; setPresenter
 * links the two.
 */
package com.obriren.ui.video.camera;

import android.view.TextureView;

public interface CameraContract {
  /**
   * 相机界面
   *
   * @param <T>
   */
  interface View<T extends Presenter> {

    TextureView getPreviewTexture();

    void showSavedPath(String thumb);

    void showToast(String message);

    void showProgress(int progress);

    void setPresenter(T present);

    void showError(String s);
  }
  /** 相机操作 */
  interface Presenter {

    void stopRecording();

    void switchCamera(int cameraId);

    void setFlashMode(int flashMode);

    void takePhoto();

    void startRecord();

    /**
     * 设置变焦级别
     *
     * @param level
     */
    void setZoomLevel(float level);

    /** 用于处理生命周期 */
    void onPause();

    /**
     * Paired with onPause so the presenter can follow the screen's lifecycle.
     */
    void onResume();
  }
}
