// Stands in for CalendarView (com.haibin.calendarview): a one-week row whose subclasses draw each day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** Shows the current week; no scheme marks are ever added to days, so onDrawScheme (x) is not reached. */
public abstract class RangeWeekView extends BaseView {

    public RangeWeekView(Context context) {
        super(context);
        items = weekItems(java.util.Calendar.getInstance());
    }

    /** Runs before each drawing, once the cell size is known. */
    protected void onPreviewHook() {
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                 boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int n = 0; n < items.size(); n++) {
            Calendar calendar = items.get(n);
            int x = n * q;
            boolean selected = isSelected(calendar);
            if (selected) {
                onDrawSelected(canvas, calendar, x, false, false, false);
            }
            onDrawText(canvas, calendar, x, false, selected);
        }
    }
}
