package com.alsavo.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alsavo.shop.server.ShopServer;
import com.alsavo.shop.ui.ui.login.FirstAty;
import com.alsavo.shop.ui.ui.login.LoginAty;
import com.alsavo.shop.ui.ui.MainAty;
import com.and.yzy.frame.util.AppManger;
import com.and.yzy.frame.util.RetrofitUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test gets a fresh shop server stand-in on a free port, with shop.server pointing at it, and
 * drives the real screens as a user would.
 */
public abstract class ShopTest {

    protected ShopServer server;

    @Before
    public void startServer() {
        // Port 0 lets the server take a free port, which is read back through port().
        server = ShopServer.start(0);
        // This is set in every test, since each server has its own port.
        System.setProperty("shop.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // Screens are closed before the server stops, so none carry over into the next test.
        AppManger.getInstance().killAllActivity();
        server.stop();
    }

    /**
     * Runs the main looper until no request to the server is in flight and its replies are handled.
     */
    protected static void waitHttp() {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Idling can run a reply handler that sends a new request, so the count is checked
            // again after a second idle.
            if (busy() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (busy() == 0) {
                    return;
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // This runs after 10 s with calls still queued or running.
        fail("no reply from the server stand-in");
    }

    private static int busy() {
        return RetrofitUtils.getOkHttpClient().dispatcher().queuedCallsCount()
                + RetrofitUtils.getOkHttpClient().dispatcher().runningCallsCount();
    }

    /**
     * The screen that from started, opened as Android would.
     */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // This takes the intent off the queue, so each started screen can be followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(cls, intent).setup().get();
        // The new screen may send requests as it starts; those are finished before it is returned.
        waitHttp();
        return next;
    }

    protected static void click(View view) {
        view.performClick();
        // Idling first lets work posted by the click start its request before the wait.
        shadowOf(Looper.getMainLooper()).idle();
        waitHttp();
    }

    protected static void type(EditText field, String text) {
        field.setText(text);
    }

    /**
     * Taps 确定 on the dialog shown last.
     */
    protected static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * From the launcher: the splash, then the login screen.
     */
    protected static LoginAty openLogin() {
        FirstAty first = Robolectric.buildActivity(FirstAty.class).setup().get();
        // The clock moves 2 s, so the splash's delayed start of the login screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return follow(first, LoginAty.class);
    }

    /**
     * Logs in as the seeded merchant and opens the main screen.
     */
    protected static MainAty login() {
        LoginAty login = openLogin();
        type(login.findViewById(R.id.tv_acount), "13800000002");
        type(login.findViewById(R.id.et_pwd), "123456");
        click(login.findViewById(R.id.tv_commit));
        return follow(login, MainAty.class);
    }
}
