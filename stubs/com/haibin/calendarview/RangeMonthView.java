// Stands in for CalendarView (com.haibin.calendarview): a month page whose subclasses draw each day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** No scheme marks are ever added to days, so onDrawScheme (x) is not reached. */
public abstract class RangeMonthView extends BaseView {

    public RangeMonthView(Context context) {
        super(context);
    }

    /** Runs before each drawing, once the cell size is known. */
    protected void onPreviewHook() {
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** The background of the selected day; the neighbours tell whether they are selected too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                 boolean isSelectedPre, boolean isSelectedNext);

    /** The day's number. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int n = 0; n < items.size(); n++) {
            Calendar calendar = items.get(n);
            int x = (n % 7) * q;
            int y = (n / 7) * p;
            boolean selected = isSelected(calendar);
            if (selected) {
                // One day is selected at a time, so its neighbours never are.
                onDrawSelected(canvas, calendar, x, y, false, false, false);
            }
            onDrawText(canvas, calendar, x, y, false, selected);
        }
    }
}
