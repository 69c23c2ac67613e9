// Stand-in for libpag (its native code cannot load under Robolectric): shows the composition's layers as stills.
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private final RectF bounds = new RectF();
    private PAGComposition composition;
    private int repeatCount;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
        invalidate();
    }

    /** 0 plays without end. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    /**
     * Listeners hear of the play on the main thread, after the current message. A still has no
     * length, so a play with a set number of repeats ends as soon as it starts.
     */
    public void play() {
        if (playing) {
            return;
        }
        playing = true;
        handler.post(() -> {
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationStart(this);
            }
            if (playing && repeatCount > 0) {
                playing = false;
                for (PAGViewListener listener : new ArrayList<>(listeners)) {
                    listener.onAnimationEnd(this);
                }
            }
        });
    }

    public void stop() {
        if (!playing) {
            return;
        }
        playing = false;
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationCancel(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (composition == null || composition.width() <= 0 || composition.height() <= 0) {
            return;
        }
        // The composition keeps its aspect ratio and is centred in the view.
        float scale = Math.min((float) getWidth() / composition.width(), (float) getHeight() / composition.height());
        float left = (getWidth() - composition.width() * scale) / 2;
        float top = (getHeight() - composition.height() * scale) / 2;
        for (PAGFile layer : composition.layers) {
            bounds.set(left, top, left + layer.width() * scale, top + layer.height() * scale);
            canvas.drawBitmap(layer.frame, (Rect) null, bounds, null);
        }
    }

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }
}
