/*
 * Logs in and, on the main screen, clicks each account entry in turn, checking that the screen of
 * the expected class is started.
 */
package com.alsavo.shop.ui;


import android.app.Activity;

import com.alsavo.shop.ui.ui.MainAty;
import com.alsavo.shop.ui.ui.mine.AccountManageAty;
import com.alsavo.shop.ui.ui.mine.BusinessTimeAty;
import com.alsavo.shop.ui.ui.mine.EditMendianAddressAty;
import com.alsavo.shop.ui.ui.mine.MineSystemSettingAty;
import com.alsavo.shop.ui.ui.mine.MineUpdatePhoneFirstAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's entries open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainAtyTest extends ShopTest {

    /**
     * Each click's started activity is followed as the given class, so a wrong target fails the
     * test.
     */
    private static void opens(MainAty main, int id, Class<? extends Activity> screen) {
        click(main.findViewById(id));
        follow(main, screen);
    }

    @Test
    public void entriesOpenTheirScreens() {
        // All five entries are clicked on this one MainAty.
        MainAty main = login();
        opens(main, R.id.tv_account_manage, AccountManageAty.class);
        opens(main, R.id.tv_business_time, BusinessTimeAty.class);
        opens(main, R.id.tv_store_address, EditMendianAddressAty.class);
        opens(main, R.id.tv_bind_phone, MineUpdatePhoneFirstAty.class);
        opens(main, R.id.tv_setting, MineSystemSettingAty.class);
    }
}
