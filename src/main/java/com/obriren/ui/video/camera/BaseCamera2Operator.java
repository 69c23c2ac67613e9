/*
 * Provides the shared Camera2 lifecycle for camera operators, with subclasses supplying how to
 * open the camera, build the preview session, transform the preview and process frames. Control
 * flows from the bound TextureView's surface listener into openCamera, then into stateCallback,
 * which stores the CameraDevice and starts the preview session. A static semaphore is shared by
 * every instance; each open, disconnect and error callback releases one permit. Frames delivered
 * to imageAvailableListener are passed straight to processImage. The view must be bound through
 * bindTextureView before getActivity can return anything but null.
 */
package com.obriren.ui.video.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.media.Image;
import android.media.ImageReader;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;

import com.obriren.core.base.BaseApplication;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.concurrent.Semaphore;

public abstract class BaseCamera2Operator {

  /// 加锁对象 禁止同一时间打开相机
  protected final static Semaphore cameraOpenLock = new Semaphore(1);

  /**
   * Maps display rotation to degrees, for example ROTATION_0 gives 90 and ROTATION_90 gives 0;
   * both tables hold the same four entries, so either gives the same result.
   */
  protected static final SparseIntArray orientations = new SparseIntArray();
  protected static final SparseIntArray inverseOrientations = new SparseIntArray();

  static {

    orientations.append(Surface.ROTATION_0, 90);
    orientations.append(Surface.ROTATION_90, 0);
    orientations.append(Surface.ROTATION_180, 270);
    orientations.append(Surface.ROTATION_270, 180);

    inverseOrientations.append(Surface.ROTATION_0, 90);
    inverseOrientations.append(Surface.ROTATION_90, 0);
    inverseOrientations.append(Surface.ROTATION_180, 270);
    inverseOrientations.append(Surface.ROTATION_270, 180);
  }

  /**
   * Held weakly so this operator does not keep the view, and through its context the Activity,
   * reachable; null until bindTextureView runs.
   */
  private WeakReference<TextureView> textureView;
  protected Context context;
  /** 结果回调 */
  protected Camera2ResultCallBack resultCallBack;
  /** 相机设备 */
  protected CameraDevice cameraDevice;

  /** 前后摄像头标识 */
  protected int cameraId;

  /// textureView 监听，当textureView 初始化完毕后开启相机
  protected final TextureView.SurfaceTextureListener surfaceTextureListener =
      new TextureView.SurfaceTextureListener() {
        // The camera is opened at a fixed 1080 by 1920 whatever the surface's own width and height
        // are.
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
          // 打开相机
          openCamera(getActivity(), 1080, 1920);
        }

        // Recomputes the preview transform whenever the view is resized, using the new surface
        // size.
        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
          // 矩阵变换控件大小改变
          configureTransform(getActivity(), width, height);
        }

        // Returning false leaves releasing the SurfaceTexture to the app rather than to the
        // TextureView.
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
          return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {}
      };

  ///////////////////////////////////////////////////////////////////////////
  // camera2 stateCallback
  ///////////////////////////////////////////////////////////////////////////
  protected final CameraDevice.StateCallback stateCallback =
      new CameraDevice.StateCallback() {
        @Override
        public void onClosed(CameraDevice camera) {
          super.onClosed(camera);
        }

        // Releases the open permit first so a later open is not blocked, then closes the device
        // and clears the field so nothing keeps using it.
        @Override
        public void onDisconnected(CameraDevice camera) {
          cameraOpenLock.release();
          // 关闭cameraDevice
          camera.close();
          cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
          // Same cleanup as a disconnect, and additionally finishes the hosting Activity when one
          // can still be reached.
          cameraOpenLock.release();
          // 关闭cameraDevice
          camera.close();
          cameraDevice = null;
          // getActivity returns null once the TextureView is no longer bound.
          Activity activity = getActivity();
          if (null != activity) {
            activity.finish();
          }
        }

        // The device is assigned before createCameraPreviewSession is called, so the field is
        // non-null for the whole of that call.
        @Override
        public void onOpened(CameraDevice camera) {
          // This method is called when the camera is opened.  We start camera preview here.
          cameraOpenLock.release();
          cameraDevice = camera;
          // 创建预览会话
          createCameraPreviewSession();
        }
      };

  ///////////////////////////////////////////////////////////////////////////
  // ImageReader  OnImageAvailableListener
  ///////////////////////////////////////////////////////////////////////////
  protected final ImageReader.OnImageAvailableListener imageAvailableListener =
      reader -> handleImageAvailable(reader);
  /**
   * 获取reader 下一帧图像
   *
   * @param reader
   */
  private void handleImageAvailable(ImageReader reader) {
    // The acquired Image, which can be null when no new frame is waiting, goes to processImage as
    // is; it must be closed there, since the reader only hands out a limited number of open
    // images.
    processImage(reader.acquireNextImage());
  }
  /**
   * 处理图片
   *
   * @param image
   */
  protected abstract void processImage(Image image);

  /**
   * 开启后台线程
   */
  public abstract void startBackgroundThread();

  /** 获取textureView对象 */
  protected TextureView getTextureView() {
    // Null both before any binding and after the view has been garbage collected.
    return textureView != null ? textureView.get() : null;
  }

  /** 获取Activity对象 */
  protected Activity getActivity() {
    // Returns null when no TextureView is bound; assumes an Activity context, otherwise the cast fails.
    TextureView view = getTextureView();
    // Derives the Activity from the view rather than from the stored context, which holds the
    // application instead.
    return view != null ? (Activity) view.getContext() : null;
  }

  /**
   * 设置结果回调
   *
   * @param resultCallBack
   */
  public void setResultCallBack(Camera2ResultCallBack resultCallBack) {
    this.resultCallBack = resultCallBack;
  }

  ///////////////////////////////////////////////////////////////////////////
  // 拍照回调接口
  ///////////////////////////////////////////////////////////////////////////
  public interface Camera2ResultCallBack {
    /**
     * 返回结果
     *
     * @param observable
     */
    void onResult(Observable<String> observable);
  }
  ///////////////////////////////////////////////////////////////////////////
  // 拍照或摄像回调接口
  ///////////////////////////////////////////////////////////////////////////
  public interface Camera2VideoRecordCallBack {
    /** 录制开始 */
    void onRecordStart();

    /** 录制关闭 */
    void onRecordStop();
  }


  /**
   * 设置相机Id {@link BaseCamera2Operator#cameraId}
   *
   * @param cameraId
   */
  public void setCameraId(int cameraId) {
    this.cameraId = cameraId;
  }

  /**
   * 开启相机
   *
   * @param activity
   * @param width
   * @param height
   */
  protected abstract void openCamera(Activity activity, int width, int height);

  /**
   * 设置视频或预览的变换矩阵
   *
   * @param activity
   * @param width
   * @param height
   */
  protected abstract void configureTransform(Activity activity, int width, int height);

  /** 绑定TextureView */
  protected void bindTextureView(TextureView textureView) {

    // 仅在尚未绑定时保存textureView
    if (getTextureView() == null) {
      // Only the first live binding is kept; a later call with another view is ignored until the
      // first view has been collected.
      this.textureView = new WeakReference<>(textureView);
      // Uses the application instance, so this context outlives any single Activity.
      this.context = BaseApplication.getInstance();
    }
  }

  /**
   * 创建相机预览会话
   */
  protected abstract void createCameraPreviewSession();

  /**
   * 关闭相机预览回话
   */
  public abstract void closePreviewSession();

  /**
   * 停止录制视频
   */
  public abstract void stopRecording();

  /** 重置相机 */
  public void resetCamera() {
    // Releases the camera before starting the background thread, so the reset always begins from a
    // released state.
    releaseCamera();
    startBackgroundThread();
  }

  /**
   * 关闭相机
   */
  public abstract void releaseCamera();
}
