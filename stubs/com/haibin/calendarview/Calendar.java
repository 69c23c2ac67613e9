// Stands in for CalendarView (com.haibin.calendarview): one day of the calendar; month is 1-12.
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable {

    private final int year;
    private final int month;
    private final int day;
    private final boolean currentMonth;
    private final boolean currentDay;

    Calendar(int year, int month, int day, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
        java.util.Calendar today = java.util.Calendar.getInstance();
        this.currentDay = year == today.get(java.util.Calendar.YEAR)
                && month == today.get(java.util.Calendar.MONTH) + 1
                && day == today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Whether the day belongs to the month shown (not a leading or trailing day of a neighbour). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Whether the day is today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    /** The day as one number, yyyyMMdd, for comparing days. */
    int toKey() {
        return year * 10000 + month * 100 + day;
    }
}
