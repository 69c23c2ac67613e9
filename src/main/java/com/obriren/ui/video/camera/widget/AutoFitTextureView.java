/*
 * TextureView that measures itself to a set aspect ratio within its parent's size, and passes
 * video-size notices from the camera code to one registered listener.
 */
package com.obriren.ui.video.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.view.TextureView;

/**
 * 按设定宽高比测量的 TextureView；相机选定视频尺寸后经 OnVideoSizeInitlistener 通知
 */
public class AutoFitTextureView extends TextureView {
    private int ratioWidth = 0;
    private int ratioHeight = 0;
    private OnVideoSizeInitlistener videoSizeInitlistener;

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int width, int height) {
        // Zero for either side is allowed and turns the ratio off; onMeasure then uses the full
        // spec size.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    public void setOnVideoSizeInitlistener(OnVideoSizeInitlistener listener) {
        this.videoSizeInitlistener = listener;
    }

    /**
     * 由相机在选定视频尺寸后调用
     */
    public void notifyVideoSize(Size size) {
        // Without a listener the size is dropped.
        if (videoSizeInitlistener != null) {
            videoSizeInitlistener.onVideoSizeInit(size);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height);
        } else if (width < height * ratioWidth / ratioHeight) {
            setMeasuredDimension(width, width * ratioHeight / ratioWidth);
        } else {
            setMeasuredDimension(height * ratioWidth / ratioHeight, height);
        }
    }

    public interface OnVideoSizeInitlistener {
        void onVideoSizeInit(Size video);
    }
}
