/*
 * Shows a portrait preview from the front camera and holds that camera for the lifetime of the
 * surface. surfaceCreated releases any old camera and opens the first front-facing one.
 * surfaceChanged stops the preview and runs setupCamera, which binds the holder, rotates the
 * display 90 degrees, reads the zoom limits, picks a preview size, starts the preview, sets ready
 * and calls the listener. surfaceDestroyed releases the camera. While autofocus is supported,
 * onAutoFocus and run form a loop that triggers focus again about every 500 ms.
 */
package com.obriren.ui.video.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.obriren.core.util.LogUtils;

import java.util.List;

public class VideoCameraView extends SurfaceView implements SurfaceHolder.Callback, android.hardware.Camera.AutoFocusCallback, Runnable, VideoRecord {


    private Camera camera = null;
    private boolean autoFocusSupported = false;
    /**
     * screenHeight and screenWidth hold the chosen preview size swapped into portrait order, and
     * are only meaningful after configurePreviewSize has run.
     */
    private int screenHeight = 0;
    private int screenWidth = 0;
    /**
     * Guards stopPreview so that it calls the camera only when a preview is running.
     */
    private boolean previewing = false;
    private Context context;
    private Camera.Size previewSize = null;
    /**
     * Set only after setupCamera succeeds, so setListener can call a late listener immediately.
     */
    private boolean ready = false;
    private OnCompleteListener listener;
    /**
     * max_distance and current_distance are copied from the camera parameters by setZoom and stay
     * 0 until it reads them.
     */
    private int max_distance = 0;
    private int current_distance = 0;

    public interface OnCompleteListener
    {
        void onComplete();
    }

    public VideoCameraView(Context context) {
        super(context);
        this.context = context;
        initCameraCallbacks();
    }
    public VideoCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initCameraCallbacks();
    }
    public VideoCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initCameraCallbacks();
    }

    private void setupCamera() {
        try {
            // The surface must be bound before startPreview. If no camera opened, this line throws
            // and the catch releases nothing, so ready stays false.
            this.camera.setPreviewDisplay(getHolder());
            this.camera.setDisplayOrientation(90);
            // -1 is outside the valid range, so this call only records the maximum and current
            // zoom and changes nothing.
            setZoom(-1);
            configurePreviewSize();
            startPreview();
            ready = true;
            if (listener != null) {
                listener.onComplete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    private void openFrontCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Takes the first front-facing camera and stops searching even if opening it fails. If
        // there is none, camera stays null.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if(cameraInfo.facing==android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT)
            {
                try {
                    this.camera = Camera.open(i);
                } catch (Exception e) {
                    if (this.camera != null) {
                        camera.release();
                        this.camera = null;
                    }
                }
                break;
            }
        }
    }

    private void initCameraCallbacks() {
        this.autoFocusSupported = context.getPackageManager().hasSystemFeature("android.hardware.camera.autofocus");
        getHolder().addCallback(this );
        // Older Android versions need this surface type for the camera preview; newer versions set
        // it on their own.
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    private void releaseCamera() {
        if (camera != null) {
            // The preview is stopped and the preview callback cleared before release, so the
            // camera is not freed while it still streams into the surface.
            stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }


    /**
     * Picks the supported preview size whose aspect ratio is closest to 1920x1080.
     */
    private void configurePreviewSize() {
        Camera.Parameters parameters = this.camera.getParameters();
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        screenWidth = 1080;
        screenHeight = 1920;
        // An empty list throws here, and setupCamera catches it and releases the camera.
        previewSize = supportedPreviewSizes.get(0);
        float minDH = 10.0F;
        for (int i = 0; i < supportedPreviewSizes.size(); i++) {
            // The target ratio is 1920/1080 ≈ 1.778. For 1280x720 the difference is 0 and for
            // 640x480 it is about 0.444, so 1280x720 wins. Because the comparison is strict, an
            // earlier size keeps a tie.
            float dH = Math.abs(((float)(supportedPreviewSizes.get(i).width) / ((float)supportedPreviewSizes.get(i).height) - (float)screenHeight / (float)screenWidth));
            if (minDH > dH) {
                previewSize = supportedPreviewSizes.get(i);
                minDH = dH;
            }
        }
        // Camera sizes come in landscape order, so width and height are swapped for the 90-degree
        // portrait display. For example, 1280x720 gives screenWidth 720 and screenHeight 1280.
        screenWidth = previewSize.height;
        screenHeight = previewSize.width;
        // Passed back in landscape order, that is (width, height) of the chosen size.
        parameters.setPreviewSize(screenHeight, screenWidth);
        this.camera.setParameters(parameters);
    }

    private void startPreview() {
        if (this.camera != null) {
            this.camera.startPreview();
            if (this.autoFocusSupported) {
                // Starts the focus loop that onAutoFocus and run keep going.
                this.camera.autoFocus(this);
            }
            this.previewing = true;
        }
    }

    private void stopPreview() {
        if (this.camera != null && this.previewing) {
            this.camera.stopPreview();
            this.previewing = false;
        }
    }

    public boolean isZoomNotSupported() {
        return (!(this.camera.getParameters().isZoomSupported()));
    }

    public Camera getCamera() {
        return camera;
    }

    public int getCurrent_distance() {
        return current_distance;
    }

    public int getMax_distance() {
        return max_distance;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public SurfaceHolder getSurfaceHolder() {
        return getHolder();
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // The focus result is ignored; focus is triggered again 500 ms later through run.
        postDelayed(this,500);
    }

    @Override
    public void run() {
        // Once releaseCamera has set camera to null, the loop stops on its next turn.
        if (camera != null) {
            try {
                camera.autoFocus(this);
            } catch (Exception e) {
                // The focus loop ends here; the camera stays held so a recording in progress goes
                // on and releaseCamera still frees it later.
            }
        }
    }
    public void setListener(OnCompleteListener listener) {
        this.listener = listener;
        // The listener fires whether it is set before or after the camera becomes ready.
        if (ready) {
            listener.onComplete();
        }
    }

    public void setZoom(int value) {
        if (!isZoomNotSupported()) {
            try {
                Camera.Parameters cp = camera.getParameters();
                max_distance = cp.getMaxZoom();
                // With no zoom levels the method returns before current_distance is updated.
                if (max_distance == 0) {
                    return;
                }
                // current_distance is the zoom level before any change made below.
                current_distance = cp.getZoom();
                if (value >= 0 && value <= max_distance) {
                    cp.setZoom(value);
                    camera.setParameters(cp);
                }
            } catch (Exception e) {e.printStackTrace();}
        } else {
            LogUtils.log("--------the phone not support zoom");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Runs on every size or format change, so the camera is set up again each time and the
        // listener is called again.
        stopPreview();
        setupCamera();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        try {
            // Frees any camera left from an earlier surface before opening a new one.
            releaseCamera();
            openFrontCamera();
        } catch (Exception e) {
            camera = null;
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        releaseCamera();
    }
}
