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

    /** onPreviewHook: runs before each drawing, once the cell size is known. */
    protected void p() {
    }

    /** onDrawScheme */
    protected abstract void x(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** onDrawSelected */
    protected abstract boolean y(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                 boolean isSelectedPre, boolean isSelectedNext);

    /** onDrawText */
    protected abstract void z(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        p();
        for (int n = 0; n < items.size(); n++) {
            Calendar calendar = items.get(n);
            int x = n * q;
            boolean selected = isSelected(calendar);
            if (selected) {
                y(canvas, calendar, x, false, false, false);
            }
            z(canvas, calendar, x, false, selected);
        }
    }
}
