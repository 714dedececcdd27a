/*
 * Formats and parses wall-clock times, by default as "yyyy-MM-dd HH:mm:ss" in the device locale
 * and time zone. The overloads without a format build the default one and pass it on. Output
 * therefore always ends in millis2String and parsing in string2Millis. Week lookups parse a
 * string, read Calendar's day of week and map it to a Chinese weekday name.
 */
package com.eltevex.kdb.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to the first entry.
     */
    private static final String[] CHINESE_WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static DateFormat defaultFormat() {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // callers.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static Date getNowDate() {
        return new Date();
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String getNowString() {
        return getNowString(defaultFormat());
    }

    public static String getNowString(DateFormat format) {
        return millis2String(getNowMills(), format);
    }

    public static String millis2String(long millis) {
        return millis2String(millis, defaultFormat());
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 今天往前 day 天的日期 yyyy-MM-dd, day 为负时往后
     */
    public static String getYesToday(int day) {
        Calendar calendar = Calendar.getInstance();
        // Subtracting day from the day of month lets Calendar carry over month and year ends: day
        // 1 gives yesterday and -1 gives tomorrow.
        calendar.add(Calendar.DAY_OF_MONTH, -day);
        return millis2String(calendar.getTimeInMillis(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }

    /**
     * time (yyyy-MM-dd HH:mm:ss) 加上 timeSpan 个 unit 毫秒
     */
    public static long getMillis(String time, long timeSpan, int unit) {
        // timeSpan is a long, so the product is computed in long: a timeSpan of 2 with unit
        // 3600000 adds 7,200,000 ms.
        return string2Millis(time, defaultFormat()) + timeSpan * unit;
    }

    public static String getChineseWeek(String time) {
        return getChineseWeek(time, defaultFormat());
    }

    public static String getChineseWeek(String time, DateFormat format) {
        // DAY_OF_WEEK runs from 1 to 7, so subtracting 1 gives an array index from 0 to 6.
        return CHINESE_WEEK[getWeekIndex(time, format) - 1];
    }

    /**
     * 周日为 1, 周六为 7
     */
    public static int getWeekIndex(String time) {
        return getWeekIndex(time, defaultFormat());
    }

    /**
     * 当前月份, 从 1 起
     */
    public static int getMonth() {
        // Calendar.MONTH counts from 0, hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    private static int getWeekIndex(String time, DateFormat format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(string2Millis(time, format));
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    private static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the trace is printed and -1 is returned instead of an exception,
            // so callers work from one millisecond before the epoch.
            return -1;
        }
    }
}
