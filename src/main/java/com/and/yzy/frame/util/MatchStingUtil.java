package com.and.yzy.frame.util;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class MatchStingUtil {

    /** A mainland mobile number: 11 digits, 1 then 3-9 then nine more. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String mobile) {
        // Null gives false rather than an exception. matches() requires the whole string to fit,
        // so extra characters fail.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
