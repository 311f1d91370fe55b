package com.and.yzy.frame.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting. An empty or null pattern means "yyyy-MM-dd HH:mm:ss".
 */
public class DateTool {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Formats a unix time in seconds. */
    public static String timestampToStrTime(String unixSeconds, String pattern) {
        // Seconds become milliseconds: "60" gives 60000 ms after the epoch. Null or non-digit text
        // makes parseLong throw NumberFormatException.
        return dateToStr(new Date(Long.parseLong(unixSeconds) * 1000L), pattern);
    }

    /** Now, formatted. */
    public static String getformatDate(String pattern) {
        return dateToStr(new Date(), pattern);
    }

    public static String dateToStr(Date date, String pattern) {
        return format(pattern).format(date);
    }

    private static SimpleDateFormat format(String pattern) {
        // A new SimpleDateFormat per call, as the class is not thread-safe. The time zone is the
        // device default.
        return new SimpleDateFormat(pattern == null || pattern.isEmpty() ? DEFAULT_PATTERN : pattern,
                Locale.CHINA);
    }
}
