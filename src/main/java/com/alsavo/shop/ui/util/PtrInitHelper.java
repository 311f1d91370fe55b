/*
 * Fits a pull-to-refresh frame with the classic header and fixed resistance, trigger ratio and
 * close timings. The header is registered both as the header view and as a UI handler, so it
 * follows the pull's progress.
 */
package com.alsavo.shop.ui.util;

import android.content.Context;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Gives a pull-to-refresh frame the classic header and its usual settings.
 */
public class PtrInitHelper {

    public static void initPtr(Context context, PtrFrameLayout ptrFrame) {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setResistance(1.7f);
        ptrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrFrame.setDurationToClose(200);
        ptrFrame.setDurationToCloseHeader(1000);
        // false: refresh starts when the pull is released, not as soon as the ratio is passed.
        ptrFrame.setPullToRefresh(false);
        ptrFrame.setKeepHeaderWhenRefresh(true);
    }
}
