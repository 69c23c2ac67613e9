// Stands in for CalendarView (com.haibin.calendarview): a one-month grid with a selected day, a range and page moves.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows one month page (month 1-12). The layout attribute month_view names a RangeMonthView subclass with a
 * (Context) constructor that draws the days; without it a plain one is used. A tap selects a day of the range.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {

        /** A day outside the range was tapped. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {

        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {

        /** True holds the day back from being selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {

        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {

        void onYearChange(int year);
    }

    private final RangeMonthView monthView;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private int minKey = 19000101;
    private int maxKey = 20991231;

    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthView = createMonthView(context, attrs);
        monthView.host = this;
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        showMonth(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        monthView.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** The first and last day that can be selected; the page moves inside the range. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = minYear * 10000 + minMonth * 100 + minDay;
        maxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
        if (selected != null && !isInRange(selected)) {
            selected = null;
        }
        int shown = shownYear * 100 + shownMonth;
        if (shown < minKey / 100) {
            showMonth(minYear, minMonth);
        } else if (shown > maxKey / 100) {
            showMonth(maxYear, maxMonth);
        } else {
            monthView.invalidate();
        }
    }

    /** Shows and selects today, when today is in the range. */
    public void scrollToCurrent() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        scrollToCalendar(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** Shows and selects the day, when it is in the range. */
    public void scrollToCalendar(int year, int month, int day) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        Calendar calendar = new Calendar(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                date.get(java.util.Calendar.DAY_OF_MONTH), true);
        if (!isInRange(calendar)) {
            return;
        }
        selected = calendar;
        showMonth(calendar.getYear(), calendar.getMonth());
        monthView.invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, false);
        }
    }

    /** The next month, if the range reaches it. */
    public void scrollToNext() {
        int year = shownMonth == 12 ? shownYear + 1 : shownYear;
        int month = shownMonth == 12 ? 1 : shownMonth + 1;
        if (year * 100 + month <= maxKey / 100) {
            showMonth(year, month);
        }
    }

    /** The previous month, if the range reaches it. */
    public void scrollToPre() {
        int year = shownMonth == 1 ? shownYear - 1 : shownYear;
        int month = shownMonth == 1 ? 12 : shownMonth - 1;
        if (year * 100 + month >= minKey / 100) {
            showMonth(year, month);
        }
    }

    boolean isInRange(Calendar calendar) {
        int key = calendar.toKey();
        return key >= minKey && key <= maxKey;
    }

    boolean isIntercepted(Calendar calendar) {
        return interceptListener != null && interceptListener.onCalendarIntercept(calendar);
    }

    boolean isSelected(Calendar calendar) {
        return selected != null && selected.toKey() == calendar.toKey();
    }

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (isIntercepted(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        selected = calendar;
        if (!calendar.isCurrentMonth()) {
            showMonth(calendar.getYear(), calendar.getMonth());
        }
        monthView.invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    private void showMonth(int year, int month) {
        boolean yearChanged = year != shownYear;
        boolean monthChanged = yearChanged || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        monthView.items = BaseView.monthItems(year, month);
        monthView.requestLayout();
        monthView.invalidate();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
    }

    private static RangeMonthView createMonthView(Context context, AttributeSet attrs) {
        String name = null;
        // The attribute is matched by its bare name in any namespace, and its raw string is used
        // as the class name. The library reads month_view through its styled attributes instead.
        for (int n = 0; attrs != null && n < attrs.getAttributeCount(); n++) {
            if ("month_view".equals(attrs.getAttributeName(n))) {
                name = attrs.getAttributeValue(n);
            }
        }
        if (name == null || name.isEmpty()) {
            // Without month_view this stub falls back to its own PlainMonthView; the library
            // instead uses its built-in default month view, with its own drawing and colours.
            return new PlainMonthView(context);
        }
        try {
            return (RangeMonthView) Class.forName(name, true, context.getClassLoader())
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + name + " cannot be made", e);
        }
    }

    /** The month view used when the layout names none: a filled circle behind the selected day. */
    private static class PlainMonthView extends RangeMonthView {

        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(q, p) / 2f - 4, h);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                            boolean isSelectedPre, boolean isSelectedNext) {
            canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(q, p) / 2f - 4, i);
            return true;
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint text = isSelected ? k : calendar.isCurrentDay() ? l
                    : calendar.isCurrentMonth() && isInRange(calendar) && !onCalendarIntercept(calendar) ? b : c;
            canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, y + r, text);
        }
    }
}
