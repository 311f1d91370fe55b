package com.and.yzy.frame.adapter;

import android.os.Bundle;

/**
 * What a list adapter asks of the screen that holds it.
 */
public interface AdapterCallback {

    /**
     * Screens implement all three. OrderAdapter calls only adapterInfotoActiity.
     */
    void adapterstartActivity(Class<?> className, Bundle options);

    void adapterstartActivityForResult(Class<?> className, Bundle options, int requestcode);

    /**
     * data is the row's position; what picks the action.
     */
    void adapterInfotoActiity(Object data, int what);
}
