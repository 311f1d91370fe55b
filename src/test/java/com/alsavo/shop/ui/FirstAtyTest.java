/*
 * Drives the splash screen under Robolectric through both branches of the login check, using the
 * helpers ShopTest provides for logging in, opening screens and following started activities.
 */
package com.alsavo.shop.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alsavo.shop.ui.ui.MainAty;
import com.alsavo.shop.ui.ui.login.FirstAty;
import com.alsavo.shop.ui.ui.login.LoginAty;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * After 2 s the splash opens the login screen, or the main screen once logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstAtyTest extends ShopTest {

    @Test
    public void opensLoginWhenLoggedOut() {
        LoginAty login = openLogin();
        assertTrue(login.findViewById(R.id.tv_commit).isShown());
    }

    @Test
    public void opensMainWhenLoggedIn() {
        login();
        FirstAty first = Robolectric.buildActivity(FirstAty.class).setup().get();
        // Robolectric's main looper is paused, so the splash's 2 s delay only passes when the
        // clock is moved on by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The splash must start MainAty and also finish itself, so back doesn't return to it.
        follow(first, MainAty.class);
        assertTrue(first.isFinishing());
    }
}
