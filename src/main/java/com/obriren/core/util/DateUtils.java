/*
 * Converts between epoch milliseconds and pattern-formatted text in the default locale and time
 * zone, and checks whether an instant falls on the current calendar day.
 */
package com.obriren.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 毫秒转为指定格式的日期文本，如 formatDate(t, "yyyy-MM-dd")
     */
    public static String formatDate(long millis, String pattern) {
        // A new SimpleDateFormat is made on each call because one instance is not safe to share
        // across threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String millisToDate(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    /**
     * 指定格式的日期文本转为毫秒，无法解析时为 0
     */
    public static long dateToMillis(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // 0 is also the value of the epoch instant itself, so a result of 0 does not by itself
            // mean a parse failure.
            return 0;
        }
    }

    /**
     * 毫秒时间是否在今天
     */
    public static boolean isToday(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        // The year must match too, or the same day-of-year one year earlier would also count as
        // today.
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
