/*
 * Robolectric tests drive the merchant settings screens from a logged-in main screen against the
 * ShopServer that ShopTest starts, checking toasts, widget text, started intents and the stored
 * UserInfo. Every test begins with login(); each tap then runs the main looper and waits until no
 * HTTP call is in flight, so assertions see the screen after the server's reply. Screens opened
 * from the main screen are built from the intent the last tap started, through open() and
 * follow(). Reopening a screen or logging in again reloads it from the server, which is how the
 * tests show a change was saved there and not only in the views.
 */
package com.alsavo.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alsavo.shop.ui.config.UserManger;
import com.alsavo.shop.ui.http.MMerchant;
import com.alsavo.shop.ui.ui.MainAty;
import com.alsavo.shop.ui.ui.login.LoginAty;
import com.alsavo.shop.ui.ui.mine.BusinessTimeAty;
import com.alsavo.shop.ui.ui.mine.EditMendianAddressAty;
import com.alsavo.shop.ui.ui.mine.MineAboutUsAty;
import com.alsavo.shop.ui.ui.mine.MineSystemSettingAty;
import com.alsavo.shop.ui.ui.mine.MineUpdatePhoneAty;
import com.alsavo.shop.ui.ui.mine.MineUpdatePhoneFirstAty;
import com.and.yzy.frame.util.FileUtils;
import com.and.yzy.frame.util.RetrofitUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Business hours, store address, bound phone, settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ShopTest {

    /**
     * The new number for rebinding: eleven digits, and different from the seeded account
     * 13800000002, so it passes both checks that newPhoneRefusals exercises.
     */
    private static final String NEW = "13900000099";

    @Test
    public void savesBusinessHours() {
        MainAty main = login();
        BusinessTimeAty hours = hoursScreen(main);
        // The seeded merchant starts open from 09:00 to 21:30.
        assertEquals("09:00-21:30", times(hours));
        assertFalse(closed(hours));
        pick(hours, R.id.imgv_edit_start, 8, 30);
        pick(hours, R.id.imgv_edit_end, 22, 5);
        // Flips the shop to closed before saving, so one confirm saves both times and the status
        // together.
        tap(hours, R.id.imgv_open);
        tap(hours, R.id.fbtn_confirm);
        assertEquals("修改成功", toast());
        // A fresh screen loads the hours from the server, so these checks prove the save
        // persisted.
        hours = hoursScreen(main);
        assertEquals("08:30-22:05", times(hours));
        assertTrue(closed(hours));
    }

    @Test
    public void savesStoreAddress() {
        MainAty main = login();
        EditMendianAddressAty address = open(main, R.id.tv_store_address, EditMendianAddressAty.class);
        assertEquals("示例路1号", text(address, R.id.edit_address));
        // An empty address is refused before any request, and the screen stays open.
        type(address.findViewById(R.id.edit_address), "");
        tap(address, R.id.fbtn_confirm);
        assertEquals("地址不能为空", toast());
        type(address.findViewById(R.id.edit_address), "新街2号");
        tap(address, R.id.fbtn_confirm);
        assertEquals("修改成功", toast());
        assertTrue(address.isFinishing());
        address = open(main, R.id.tv_store_address, EditMendianAddressAty.class);
        assertEquals("新街2号", text(address, R.id.edit_address));
        // Logging in again rebuilds UserInfo from the server's merchant, so this checks the
        // server's copy of the address.
        relogin("13800000002");
        assertEquals("新街2号", UserManger.getUserInfo().getShop_address());
    }

    @Test
    public void bindsNewPhone() {
        MainAty main = login();
        MineUpdatePhoneFirstAty first = open(main, R.id.tv_bind_phone, MineUpdatePhoneFirstAty.class);
        assertEquals("13800000002", text(first, R.id.tv_acount));
        tap(first, R.id.tv_yanzhenma);
        // The code the server issued for the current phone is read back from the server, so no SMS
        // is needed.
        type(first.findViewById(R.id.et_yanzhen), server.lastCode("13800000002"));
        tap(first, R.id.tv_commit);
        assertEquals("验证成功", toast());
        // Passing the check on the current phone starts the screen for the new one.
        MineUpdatePhoneAty second = follow(first, MineUpdatePhoneAty.class);
        type(second.findViewById(R.id.et_acount), NEW);
        tap(second, R.id.tv_yanzhenma);
        assertEquals("发送成功", toast());
        type(second.findViewById(R.id.et_yanzhen), server.lastCode(NEW));
        tap(second, R.id.tv_commit);
        assertEquals("修改绑定成功", toast());
        // UserInfo changes at once, and after logging in with the new number it still holds it, so
        // the server moved the account too.
        assertEquals(NEW, UserManger.getUserInfo().getAccount());
        relogin(NEW);
        assertEquals(NEW, UserManger.getUserInfo().getAccount());
    }

    @Test
    public void settings() throws Exception {
        // a plain host path here: the test makes it, and takes away what it made
        File sdcard = new File("/sdcard");
        // Records whether /sdcard existed before, so the finally block deletes only what this test
        // created.
        boolean made = !sdcard.exists();
        File dir = new File("/sdcard/yzy/cityshop/");
        dir.mkdirs();
        try {
            // 3 << 19 is 1,572,864 bytes, exactly 1.5 MiB, which the cache label shows as 1.5M.
            Files.write(new File(dir, "a.jpg").toPath(), new byte[3 << 19]);
            MainAty main = login();
            MineSystemSettingAty settings = open(main, R.id.tv_setting, MineSystemSettingAty.class);
            assertEquals("1.5M", text(settings, R.id.tv_cache));
            tap(settings, R.id.rl_chear_data);
            ask("是否立即清除缓存数据?");
            // One string puts the label, the toast and the count of files left into a single
            // assertion; clearing must zero the label and empty the folder.
            assertEquals("0M 清除成功 0", text(settings, R.id.tv_cache) + " " + toast() + " " + dir.list().length);
            // A second clear finds nothing and answers with a different toast.
            tap(settings, R.id.rl_chear_data);
            assertEquals("暂无缓存数据", toast());

            tap(settings, R.id.rl_update);
            // The update check answers off the main thread, so it is polled; the server's default
            // version gives the no-update toast.
            await("已是最新版", ShopTest::toast);
            // Raising the server's version code makes the next check offer a download dialog.
            server.setVersionCode(2);
            tap(settings, R.id.rl_update);
            await("发现新版本，是否立即下载?", SettingsTest::message);
            confirm();
            // Confirming the dialog starts a VIEW intent on the download URL.
            assertEquals(Intent.ACTION_VIEW + " http://www.shop.example/Uploads/App/shop.apk", started(settings));

            tap(settings, R.id.rl_us_phone);
            ask("是否立即拨打客服电话?");
            assertEquals(Intent.ACTION_DIAL + " tel:13800000001", started(settings));

            tap(settings, R.id.rl_about_us);
            MineAboutUsAty about = follow(settings, MineAboutUsAty.class);
            assertEquals("示例店铺商家端：接单、配送、统计与财务。", text(about, R.id.tv_content));

            // Preset push alias and tags, so the assertion below can see logout clear them.
            JPushInterface.alias = "1";
            JPushInterface.tags = Collections.singleton("shop");
            tap(settings, R.id.tv_commit);
            ask("是否立即退出登录?");
            // The expected string holds only if the alias is empty, the tags are an empty set and
            // the user is logged out.
            assertEquals("[] false", JPushInterface.alias + JPushInterface.tags + " " + UserManger.isLogin());
            // Logout finishes every open activity, the about screen included.
            assertTrue(main.isFinishing() && settings.isFinishing() && about.isFinishing());
            follow(settings, LoginAty.class);
            // After logout the launcher path must still lead from the splash to the login screen.
            openLogin();
        } finally {
            if (made) {
                FileUtils.delAllFile("/sdcard/");
                sdcard.delete();
            }
        }
    }

    @Test
    public void hoursToggleAndLock() throws Exception {
        MainAty main = login();
        BusinessTimeAty hours = hoursScreen(main);
        // Toggling without saving only changes the look, and a second tap turns it back.
        tap(hours, R.id.imgv_open);
        assertTrue(closed(hours));
        tap(hours, R.id.imgv_open);
        assertFalse(closed(hours));

        MMerchant api = RetrofitUtils.createApi(MMerchant.class);
        // Sets status 2 on the server through the merchant API, past the screen; closing the body
        // releases the response.
        api.changeBusinessHours("1", "09:00", "21:30", "2").execute().body().close();
        hours = hoursScreen(main);
        assertTrue(closed(hours));
        // With status 2 the toggle is locked: the tap leaves the shop closed.
        tap(hours, R.id.imgv_open);
        assertTrue(closed(hours));
        tap(hours, R.id.fbtn_confirm);
        assertEquals("修改成功", toast());
        // Saving from the screen keeps status 2 on the server instead of overwriting it.
        assertTrue(api.businessHours("1").execute().body().string().contains("\"status\":\"2\""));
    }

    @Test
    public void newPhoneRefusals() {
        login();
        // Built directly, without the first verification step; the code field is filled so only
        // the phone checks can refuse.
        MineUpdatePhoneAty phone = Robolectric.buildActivity(MineUpdatePhoneAty.class).setup().get();
        type(phone.findViewById(R.id.et_yanzhen), "1234");
        int dialogs = ShadowDialog.getShownDialogs().size();
        String[][] cases = {{"", "手机号不能为空!"}, {"1380000000", "手机号格式不正确!"},
                {"13800000002", "新手机号不能与原手机号相同"}};
        for (String[] c : cases) {
            type(phone.findViewById(R.id.et_acount), c[0]);
            // Both the send-code and the commit button must refuse each case with the same toast.
            for (int button : new int[]{R.id.tv_yanzhenma, R.id.tv_commit}) {
                tap(phone, button);
                assertEquals(c[1], toast());
            }
        }
        // no loading dialog, so no request
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    private static void tap(Activity a, int id) {
        // click() idles the main looper and waits for HTTP, so callers see the screen after any
        // reply.
        click(a.findViewById(id));
    }

    private static <T extends Activity> T open(MainAty main, int entry, Class<T> cls) {
        tap(main, entry);
        // The entry must have started an activity of exactly cls, or follow() fails.
        return follow(main, cls);
    }

    private static BusinessTimeAty hoursScreen(MainAty main) {
        return open(main, R.id.tv_business_time, BusinessTimeAty.class);
    }

    private static String times(Activity a) {
        return text(a, R.id.tv_start_time) + "-" + text(a, R.id.tv_end_time);
    }

    private static void pick(Activity a, int icon, int hour, int minute) {
        tap(a, icon);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(hour, minute);
        confirm();
    }

    /** The closed look: the closed icon and the cover over the times. */
    private static boolean closed(Activity a) {
        boolean covered = a.findViewById(R.id.linerly_keep_out).isShown();
        ImageView icon = a.findViewById(R.id.imgv_open);
        int shown = shadowOf(icon.getDrawable()).getCreatedFromResId();
        // The icon must match the cover, so a half-closed look fails the test here instead of
        // returning either value.
        assertEquals(covered ? R.drawable.imgv_kaidian_close : R.drawable.imgv_kaidian_open, shown);
        return covered;
    }

    private static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null while no alert dialog has been shown, which lets await() poll before one appears.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    private static void ask(String question) {
        assertEquals(question, message());
        confirm();
    }

    /** The update check answers from its own thread. */
    private static void await(String want, Supplier<String> got) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, each idling the main looper so a reply
        // posted from another thread is handled; on timeout the assertion reports the last value.
        for (int i = 0; i < 500 && !want.equals(got.get()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(want, got.get());
    }

    private static String started(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Takes the next started intent off the queue, so each call consumes one; gives "action
        // data", for example a dial action followed by tel:13800000001.
        return intent.getAction() + " " + intent.getDataString();
    }

    /** The server's merchant becomes the stored UserInfo. */
    private static void relogin(String account) {
        // A new login screen with the seeded password; a login that fails gives another toast and
        // fails the assertion.
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        type(login.findViewById(R.id.tv_acount), account);
        type(login.findViewById(R.id.et_pwd), "123456");
        tap(login, R.id.tv_commit);
        assertEquals("登录成功", toast());
    }
}
