/*
 * Bottom popup showing a calendar limited to a start and end date, with buttons to step by month
 * or year and jump to today, plus a price line and an OK button whose handler comes from the
 * caller. The calendar's month, year and select callbacks keep the year and month fields and the
 * header text in step, and the year buttons read those fields to scroll. Dates are parsed only in
 * onCreate, so the strings given to the constructor must already be in the expected form.
 */
package com.galvolia.traveling.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.galvolia.traveling.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CalendarPopup extends BottomPopupView implements CalendarView.OnCalendarInterceptListener,
        CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    CalendarView calendarView;
    private TextView currentTimeView;

    /**
     * 1 picks the total-price label; any other value, including the default -1, picks the other
     * label.
     */
    private int priceType = -1;

    private String price;

    private String startDate;
    private String endDate;

    private OnClickListener okListener;

    private int month;

    public CalendarPopup(@NonNull Context context, String price, String startDate, String endDate, OnClickListener okListener, int priceType) {
        super(context);
        this.price = price;
        this.okListener = okListener;
        this.startDate = startDate;
        this.endDate = endDate;
        this.priceType = priceType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        currentTimeView = findViewById(R.id.tv_current_time);
        calendarView = findViewById(R.id.calendarView);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);

        // Only the part before the first space is used and split on '-', so year-month-day
        // followed by a time works; fewer than three parts throws ArrayIndexOutOfBoundsException
        // and non-numeric parts throw NumberFormatException.
        String[] startDays = startDate.split(" ")[0].split("-");
        String[] endDays = endDate.split(" ")[0].split("-");

        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setRange(Integer.parseInt(startDays[0]), Integer.parseInt(startDays[1]), Integer.parseInt(startDays[2]),
                Integer.parseInt(endDays[0]), Integer.parseInt(endDays[1]), Integer.parseInt(endDays[2]));
        // Scrolling is posted so it runs from the message queue after onCreate returns rather than
        // during setup.
        calendarView.post(new Runnable() {
            @Override
            public void run() {
                calendarView.scrollToCurrent();
            }
        });

        findViewById(R.id.tv_current_day).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToCurrent();
            }
        });

        findViewById(R.id.iv_last_year).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps from the year and month last reported by the calendar callbacks and lands
                // on day 1 of that month.
                year--;
                calendarView.scrollToCalendar(year, month, 1);
            }
        });

        findViewById(R.id.iv_next_year).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                year++;
                calendarView.scrollToCalendar(year, month, 1);
            }
        });

        findViewById(R.id.iv_last_month).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToPre();
            }
        });

        findViewById(R.id.iv_next_month).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToNext();
            }
        });

        findViewById(R.id.text_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        TextView priceTitle = findViewById(R.id.tv_price_title);
        if (priceType == 1) {
            priceTitle.setText("总价:¥");
        } else {
            priceTitle.setText("贝壳:");
        }
        ((TextView) findViewById(R.id.tv_price)).setText(price);
        // The caller's listener is attached as is, so it decides whether the popup is dismissed.
        findViewById(R.id.tv_ok_apply).setOnClickListener(okListener);

    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_calendar;
    }

    @Override
    protected int getMaxHeight() {
        // 70% of screen height, truncated to int; for example 2000 px gives 1400.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    /**
     * Written by onYearChange, onCalendarSelect and onMonthChange; read and changed by the year
     * buttons.
     */
    private int year;

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false means this listener blocks no date.
        return false;
    }

    @Override
    public void onYearChange(int year) {
        this.year = year;
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfRange) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        this.year = calendar.getYear();
        this.month = calendar.getMonth();
        // Header reads year, 年, month, 月, with the month as the calendar reports it and no zero
        // padding.
        currentTimeView.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
    }

    @Override
    public void onMonthChange(int year, int month) {
        this.year = year;
        this.month = month;
        currentTimeView.setText(year + "年" + month + "月");
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isFirst) {

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean click) {

    }
}
