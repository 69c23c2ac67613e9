/*
 * Draws a rounded track across the view and a thumb on it whose width and position reflect how
 * much of a RecyclerView is visible and how far it has scrolled. setWithRecyclerView stores the
 * list and its axis, and adds a scroll listener that invalidates this view. Each scroll then
 * redraws the thumb from the list's compute…Scroll values for that axis. The bar is laid out along
 * this view's width whichever axis the list scrolls on.
 */
package com.obriren.core.ui.custom.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表的滚动指示条（横向绘制）：滑块的长度与位置跟随列表的可见范围与滚动位置
 */
public class RecyclerViewIndicator extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private RecyclerView recyclerView;
    private int orientation = RecyclerView.HORIZONTAL;

    public RecyclerViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        thumbPaint.setColor(Color.parseColor("#FED019"));
    }

    /**
     * @param orientation 列表的滚动方向 RecyclerView.HORIZONTAL(0) / VERTICAL(1)
     */
    public void setWithRecyclerView(RecyclerView recyclerView, int orientation) {
        this.recyclerView = recyclerView;
        this.orientation = orientation;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height makes both ends of the track and thumb semicircles.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Until a list is attached, only the track is shown.
        if (recyclerView == null) {
            return;
        }
        boolean horizontal = orientation == RecyclerView.HORIZONTAL;
        int range = horizontal ? recyclerView.computeHorizontalScrollRange() : recyclerView.computeVerticalScrollRange();
        int extent = horizontal ? recyclerView.computeHorizontalScrollExtent() : recyclerView.computeVerticalScrollExtent();
        int scrolled = horizontal ? recyclerView.computeHorizontalScrollOffset() : recyclerView.computeVerticalScrollOffset();
        // When the list reports no range, or all its content fits, the thumb fills the whole
        // track.
        if (range <= 0 || extent >= range) {
            canvas.drawRoundRect(rect, radius, radius, thumbPaint);
            return;
        }
        // Example: width 200, range 1000 and extent 250 give a 50px thumb; an offset of 375 out of
        // the 750 scrollable puts its left edge at (200 - 50) * 375 / 750 = 75.
        float thumb = getWidth() * (float) extent / range;
        float left = (getWidth() - thumb) * scrolled / (range - extent);
        rect.set(left, 0, left + thumb, getHeight());
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
