package com.alsavo.shop.ui;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric takes this in place of App: Fresco's SoLoader can't load native code on the host.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        // This is set before super.onCreate(), so App's start-up finds SoLoader in test mode.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
