// Stands in for CalendarView (com.haibin.calendarview): the drawing base of the month and week views.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Days are laid out seven to a row in cells of q x p px. The paints are for: b days of the shown month, c other
 * or unavailable days, h scheme marks, i the selected day's background, j scheme texts, k the selected day's
 * text, l today's text; r is the text baseline inside a cell.
 */
public abstract class BaseView extends View {

    protected final Paint b = textPaint("#333333");
    protected final Paint c = textPaint("#CCCCCC");
    protected final Paint h = shapePaint("#FF9800");
    protected final Paint i = shapePaint("#FFB800");
    protected final Paint j = textPaint("#333333");
    protected final Paint k = textPaint("#FFFFFF");
    protected final Paint l = textPaint("#FF5722");
    protected int p;
    protected int q;
    protected float r;

    /** The calendar the view shows a page of; null for a view standing alone. */
    CalendarView host;
    List<Calendar> items = new ArrayList<>();

    public BaseView(Context context) {
        super(context);
        p = (int) dp(48);
        Paint.FontMetrics metrics = b.getFontMetrics();
        r = p / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    /** Whether the day lies in the calendar's range. */
    protected boolean isInRange(Calendar calendar) {
        return host == null || host.isInRange(calendar);
    }

    /** Whether the calendar's intercept listener holds the day back. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return host != null && host.isIntercepted(calendar);
    }

    boolean isSelected(Calendar calendar) {
        return host != null && host.isSelected(calendar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        q = width / 7;
        int rows = Math.max((items.size() + 6) / 7, 1);
        setMeasuredDimension(width, rows * p);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && host != null && q > 0) {
            int index = (int) (event.getY() / p) * 7 + (int) (event.getX() / q);
            if (index >= 0 && index < items.size() && (int) (event.getX() / q) < 7) {
                host.onDayClick(items.get(index));
            }
        }
        return true;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private Paint textPaint(String color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor(color));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getContext().getResources().getDisplayMetrics()));
        return paint;
    }

    private static Paint shapePaint(String color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor(color));
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** The 6 x 7 days of a month page (month 1-12), starting on the Sunday on or before the 1st. */
    static List<Calendar> monthItems(int year, int month) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        day.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - day.get(java.util.Calendar.DAY_OF_WEEK));
        return days(day, 42, year, month);
    }

    /** The seven days, Sunday first, of the week holding the given day. */
    static List<Calendar> weekItems(java.util.Calendar of) {
        java.util.Calendar day = (java.util.Calendar) of.clone();
        day.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - day.get(java.util.Calendar.DAY_OF_WEEK));
        return days(day, 7, of.get(java.util.Calendar.YEAR), of.get(java.util.Calendar.MONTH) + 1);
    }

    private static List<Calendar> days(java.util.Calendar day, int count, int year, int month) {
        List<Calendar> list = new ArrayList<>(count);
        for (int n = 0; n < count; n++) {
            int y = day.get(java.util.Calendar.YEAR);
            int m = day.get(java.util.Calendar.MONTH) + 1;
            list.add(new Calendar(y, m, day.get(java.util.Calendar.DAY_OF_MONTH), y == year && m == month));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
