package com.alsavo.shop.ui;

import android.app.Application;

import com.and.yzy.frame.util.SPUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Hands the frame library its context once, and starts Fresco and Logger.
 */
public class App extends Application {

    /**
     * Runs once per process, before any screen is created, so the frame library, Fresco and Logger
     * are ready for the first screen.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        SPUtils.init(this);
        Fresco.initialize(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
