/*
 * Tests the login and forgotten-password screens against the test server: a good login fills
 * UserManger and lists orders, a wrong password shows the server's message, two back presses close
 * the screen, and a code-based reset changes the password. Each local input check is also shown to
 * refuse before any request, with the exact toast expected.
 */
package com.alsavo.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.alsavo.shop.ui.config.UserManger;
import com.alsavo.shop.ui.ui.MainAty;
import com.alsavo.shop.ui.ui.login.ForgetPwdAty;
import com.alsavo.shop.ui.ui.login.LoginAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Log in, the server's refusal, double back press, forgotten password; the local
 * input checks of both screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAtyTest extends ShopTest {

    /**
     * Fills in both fields before the click, so each case supplies its own account and password.
     */
    private static void loginWith(LoginAty login, String account, String pwd) {
        type(login.findViewById(R.id.tv_acount), account);
        type(login.findViewById(R.id.et_pwd), pwd);
        click(login.findViewById(R.id.tv_commit));
    }

    @Test
    public void logsInAndListsTheOrders() {
        MainAty main = login();
        assertTrue(UserManger.isLogin());
        assertEquals("1", UserManger.getMerchant_id());
        ListView list = main.findViewById(R.id.lv_data);
        // Footer rows are left out so that only orders are counted. 10 is one page: OrderTest
        // shows 12 orders, with the first page ending at order 3.
        assertEquals(10, list.getCount() - list.getFooterViewsCount());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginAty login = openLogin();
        // A known account with a wrong password, so the refusal comes from the server and not from
        // the local checks.
        loginWith(login, "13800000002", "000000");
        assertEquals("密码错误", toast());
        assertFalse(UserManger.isLogin());
        // No activity was started, so the screen stays on login.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void doubleBackPressExits() {
        LoginAty login = openLogin();
        // The first press only warns and the second closes, as the isFinishing checks on either
        // side show.
        login.onBackPressed();
        assertEquals("连按两次返回桌面", toast());
        assertFalse(login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }

    @Test
    public void resetsThePasswordWithTheCode() {
        LoginAty login = openLogin();
        click(login.findViewById(R.id.tv_forget_pwd));
        ForgetPwdAty forget = follow(login, ForgetPwdAty.class);
        type(forget.findViewById(R.id.et_acount), "13800000002");
        TextView send = forget.findViewById(R.id.tv_yanzhenma);
        // A successful send disables the button and turns its text into a countdown ending in "s".
        click(send);
        assertEquals("发送成功", toast());
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString().endsWith("s"));
        // The code the server recorded for this number, so the reset passes the server's code
        // check.
        type(forget.findViewById(R.id.et_yanzhen), server.lastCode("13800000002"));
        type(forget.findViewById(R.id.et_pwd), "654321");
        type(forget.findViewById(R.id.et_pwd_once), "654321");
        click(forget.findViewById(R.id.tv_commit));
        assertEquals("修改成功", toast());
        assertTrue(forget.isFinishing());
        // The login screen is still open under the reset screen, so logging in there with 654321
        // proves the server took the new password.
        loginWith(login, "13800000002", "654321");
        follow(login, MainAty.class);
    }

    @Test
    public void refusesBadInputLocally() {
        LoginAty login = openLogin();
        // Each row is account, password and expected toast, and every row breaks exactly one
        // check. "1380000000" has ten digits, so it fails the format check rather than the empty
        // check.
        String[][] logins = {{"", "123456", "账号不能为空!"}, {"1380000000", "123456", "账号号格式不正确!"},
                {"13800000002", "", "密码不能为空!"}};
        for (String[] c : logins) {
            loginWith(login, c[0], c[1]);
            assertEquals(c[2], toast());
        }
        assertNull(shadowOf(login).getNextStartedActivity());

        click(login.findViewById(R.id.tv_forget_pwd));
        ForgetPwdAty forget = follow(login, ForgetPwdAty.class);
        // "12800000002" has 2 as its second digit, outside 1 then 3-9.
        String[][] sends = {{"", "手机号不能为空!"}, {"12800000002", "手机号格式不正确!"}};
        for (String[] c : sends) {
            type(forget.findViewById(R.id.et_acount), c[0]);
            click(forget.findViewById(R.id.tv_yanzhenma));
            assertEquals(c[1], toast());
        }
        // No code exists for the refused number, so the refusal came before any request.
        assertNull(server.lastCode("12800000002"));
        type(forget.findViewById(R.id.et_acount), "13800000002");
        // Each row is code, password, confirmation and toast, and each breaks one rule in turn.
        // "123" is the wrong code length where "1234" passes, and "65432" is one digit short of
        // six.
        String[][] resets = {{"123", "654321", "654321", "验证码长度不正确"}, {"1234", "65432", "654321", "密码至少6位数"},
                {"1234", "654321", "65432", "确认密码至少6位数"}, {"1234", "654321", "654322", "两次输入的密码不一致"}};
        for (String[] c : resets) {
            type(forget.findViewById(R.id.et_yanzhen), c[0]);
            type(forget.findViewById(R.id.et_pwd), c[1]);
            type(forget.findViewById(R.id.et_pwd_once), c[2]);
            click(forget.findViewById(R.id.tv_commit));
            assertEquals(c[3], toast());
        }
        // None of the refused resets closed the screen.
        assertFalse(forget.isFinishing());
    }
}
