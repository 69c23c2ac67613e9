// Stand-in for barragephoto's BarrageView: item views run from right to left in lanes over the view's height.
package com.orient.tea.barragephoto.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Random;

public class BarrageView extends FrameLayout {

    /** Settings of the view (setters as called). Gravity and model are kept, not used. */
    public static class Options {
        int gravity;
        long interval = 500;
        int speed = 200;
        int wave;
        int model;
        int repeat = 1;
        boolean click = true;

        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Ms between two launch checks. */
        public Options setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        /** Px per second, varied at random by up to wave. */
        public Options setSpeed(int speed, int wave) {
            this.speed = speed;
            this.wave = wave;
            return this;
        }

        public Options setModel(int model) {
            this.model = model;
            return this;
        }

        /** Runs of each item, -1 for ever. */
        public Options setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        /** Whether taps on items reach the adapter's listener. */
        public Options setClick(boolean click) {
            this.click = click;
            return this;
        }
    }

    private static final class Entry {
        final Object item;
        int runs;

        Entry(Object item) {
            this.item = item;
        }
    }

    private final Deque<Entry> pending = new ArrayDeque<>();
    private final Random random = new Random();
    private final Runnable launcher = this::launch;
    private Options options = new Options();
    private BarrageAdapter<?> adapter;
    private int laneHeight;
    private long[] laneFreeAt;

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public void setAdapter(BarrageAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attachView(this);
    }

    public void addItems(List<?> items) {
        for (Object item : items) {
            pending.add(new Entry(item));
        }
        launch();
    }

    /** Stops the runs and drops every item. */
    public void destroy() {
        removeCallbacks(launcher);
        pending.clear();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
        }
        removeAllViews();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        laneHeight = 0;
        launch();
    }

    /** Starts every pending item that finds a free lane, then waits for the next free lane. */
    private void launch() {
        removeCallbacks(launcher);
        if (adapter == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Every pending item that finds a free lane starts within this one call, and interval is
        // only the shortest wait before the next check, unlike barragephoto, whose interval spaces
        // out the sending of items one after another.
        while (!pending.isEmpty()) {
            int lane = freeLane(now);
            if (lane < 0) {
                long next = Long.MAX_VALUE;
                for (long t : laneFreeAt) {
                    next = Math.min(next, t);
                }
                postDelayed(launcher, Math.max(options.interval, next - now));
                return;
            }
            start(pending.poll(), lane, now);
        }
    }

    private int freeLane(long now) {
        if (laneHeight == 0) {
            return 0;
        }
        for (int i = 0; i < laneFreeAt.length; i++) {
            if (laneFreeAt[i] <= now) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void start(Entry entry, int lane, long now) {
        View view = ((BarrageAdapter) adapter).createItemView(this, entry.item, options.click);
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (laneHeight == 0) {
            laneHeight = Math.max(1, view.getMeasuredHeight());
            laneFreeAt = new long[Math.max(1, getHeight() / laneHeight)];
        }
        int width = view.getMeasuredWidth();
        int speed = Math.max(1, options.speed + (options.wave > 0 ? random.nextInt(2 * options.wave + 1) - options.wave : 0));
        // the lane takes the next item once this one's tail and a gap have come in from the edge
        laneFreeAt[lane] = now + (width + laneHeight) * 1000L / speed;
        view.setTranslationX(getWidth());
        view.setTranslationY(lane * laneHeight);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        entry.runs++;
        view.animate()
                .translationX(-width)
                .setDuration((getWidth() + width) * 1000L / speed)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(() -> {
                    removeView(view);
                    if (options.repeat < 0 || entry.runs < options.repeat) {
                        pending.add(entry);
                        launch();
                    }
                });
    }
}
