package com.and.yzy.frame.util;

import android.content.Context;

/**
 * Screen measures.
 */
public class DensityUtils {

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        // This is the width in the current orientation, so it changes when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
