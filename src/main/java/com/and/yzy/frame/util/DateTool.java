package com.and.yzy.frame.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting. An empty or null pattern means "yyyy-MM-dd HH:mm:ss".
 */
public class DateTool {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Formats a unix time in seconds; "" when it is empty or not a number. */
    public static String timestampToStrTime(String unixSeconds, String pattern) {
        if (unixSeconds == null || unixSeconds.trim().isEmpty()) {
            return "";
        }
        try {
            return dateToStr(new Date(Long.parseLong(unixSeconds.trim()) * 1000L), pattern);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** Now, formatted. */
    public static String getformatDate(String pattern) {
        return dateToStr(new Date(), pattern);
    }

    public static String dateToStr(Date date, String pattern) {
        return format(pattern).format(date);
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern == null || pattern.isEmpty() ? DEFAULT_PATTERN : pattern,
                Locale.CHINA);
    }
}
