// Stands in for CalendarView (com.haibin.calendarview): a month page whose subclasses draw each day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** No scheme marks are ever added to days, so onDrawScheme (x) is not reached. */
public abstract class RangeMonthView extends BaseView {

    public RangeMonthView(Context context) {
        super(context);
    }

    /** onPreviewHook: runs before each drawing, once the cell size is known. */
    protected void q() {
    }

    /** onDrawScheme */
    protected abstract void x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** onDrawSelected: the background of the selected day; the neighbours tell whether they are selected too. */
    protected abstract boolean y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                 boolean isSelectedPre, boolean isSelectedNext);

    /** onDrawText: the day's number. */
    protected abstract void z(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        q();
        for (int n = 0; n < items.size(); n++) {
            Calendar calendar = items.get(n);
            int x = (n % 7) * q;
            int y = (n / 7) * p;
            boolean selected = isSelected(calendar);
            if (selected) {
                // One day is selected at a time, so its neighbours never are.
                y(canvas, calendar, x, y, false, false, false);
            }
            z(canvas, calendar, x, y, false, selected);
        }
    }
}
