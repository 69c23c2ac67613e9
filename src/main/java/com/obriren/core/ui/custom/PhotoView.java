/*
 * Lets an image be pinch-zoomed between 1x and 4x, dragged while zoomed and reset by a double tap.
 * It does this by changing the view's own scale and translation, not its image matrix. Touches go
 * to both gesture detectors only after enable(); before that the normal ImageView handling runs.
 * While zoomed in, the parent is asked not to intercept, so an enclosing scroller or pager leaves
 * the drag alone. At 1x the parent may intercept again.
 */
package com.obriren.core.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that can be zoomed with two fingers and dragged once enable() is called; a double tap
 * resets it.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private boolean zoomEnabled = false;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current scale by the gesture factor and clamps the result to
                // 1..MAX_SCALE; for example 3.5 times 1.4 is 4.9, which is held at 4.
                float scale = Math.max(1f, Math.min(getScaleX() * detector.getScaleFactor(), MAX_SCALE));
                setScaleX(scale);
                setScaleY(scale);
                // Back at 1x the offsets are cleared, so the unzoomed image returns to where it
                // started.
                if (scale == 1f) {
                    setTranslationX(0);
                    setTranslationY(0);
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the old position minus the new one, so subtracting
                // them moves the view with the finger. At 1x a drag is ignored.
                if (getScaleX() > 1f) {
                    setTranslationX(getTranslationX() - distanceX);
                    setTranslationY(getTranslationY() - distanceY);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setScaleX(1f);
                setScaleY(1f);
                setTranslationX(0);
                setTranslationY(0);
                return true;
            }
        });
    }

    /**
     * 开启缩放与拖动
     */
    public void enable() {
        zoomEnabled = true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(getScaleX() > 1f);
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
