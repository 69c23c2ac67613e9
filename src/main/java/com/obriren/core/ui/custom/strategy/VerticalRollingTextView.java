/*
 * Cycles through an adapter's texts on a timer. run posts the next runnable. That runnable slides
 * the current text up and fades it out, moves to the following item, brings it in from below, and
 * then reposts itself. The running flag and removeCallbacks in stop end the loop. stop also resets
 * translation and alpha, and it runs on detach and whenever a new adapter is set.
 */
package com.obriren.core.ui.custom.strategy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 竖向滚动文字：run() 后每 3 秒向上滚出当前一条、滚入下一条，循环播放
 */
public class VerticalRollingTextView extends AppCompatTextView {
    private static final long INTERVAL = 3000;
    private static final long DURATION = 300;
    private DataSetAdapter<?> adapter;
    private int index = 0;
    private boolean running = false;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // This check re-runs on every tick, so an emptied adapter or a stop ends the cycle
            // without another post.
            if (!running || adapter == null || adapter.getItemCount() == 0) {
                return;
            }
            animate().translationY(-getHeight()).alpha(0f).setDuration(DURATION).withEndAction(() -> {
                // With 3 items, index goes 0, 1, 2, 0. The count is read again here, so the result
                // stays below the current size.
                index = (index + 1) % adapter.getItemCount();
                setText(adapter.getText(index));
                // Starts one view height below, so the new text enters from the bottom.
                setTranslationY(getHeight());
                animate().translationY(0).alpha(1f).setDuration(DURATION).start();
            }).start();
            // Reposts right away, so each cycle starts INTERVAL after the previous one began, not
            // after its animation ends.
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalRollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataSetAdapter(DataSetAdapter<?> adapter) {
        stop();
        this.adapter = adapter;
        index = 0;
        setText(adapter.getItemCount() > 0 ? adapter.getText(0) : "");
    }

    public void run() {
        // The running guard keeps a second run call from posting a second loop.
        if (running || adapter == null) {
            return;
        }
        running = true;
        postDelayed(next, INTERVAL);
    }

    public void stop() {
        running = false;
        removeCallbacks(next);
        animate().cancel();
        setTranslationY(0);
        setAlpha(1f);
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
