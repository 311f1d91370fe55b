package com.alsavo.shop.ui;

import static org.junit.Assert.assertTrue;

import com.alsavo.shop.ui.ui.login.LoginAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J1: the splash opens the login screen after 2 s when nobody is logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstAtyTest extends ShopTest {

    @Test
    public void opensLoginWhenLoggedOut() {
        LoginAty login = openLogin();
        assertTrue(login.findViewById(R.id.tv_commit).isShown());
    }
}
