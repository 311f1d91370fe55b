/*
 * Robolectric tests of the money screens against the test server, with the emulated clock set to
 * real time and the zone to Asia/Shanghai so that "this month" matches the server's figures. They
 * check the statistics figures and a re-query for a picked range, the finance balance and its
 * records, and a withdrawal that lowers the balance and adds a record. Local withdraw checks are
 * shown to refuse before anything is sent. FinanceInfoAty is driven through an ActivityController
 * so that it can be paused and resumed like a real screen behind WithdrawAty.
 */
package com.alsavo.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alsavo.shop.ui.ui.mine.AccountManageAty;
import com.alsavo.shop.ui.ui.mine.BusinessStatisticsAty;
import com.alsavo.shop.ui.ui.mine.FinanceInfoAty;
import com.alsavo.shop.ui.ui.mine.ShouzhiMingxiAty;
import com.alsavo.shop.ui.ui.mine.WithdrawAty;
import com.alsavo.shop.ui.ui.mine.YingyeTongJiBenYueAty;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Account management, business statistics, finance info, withdraw, money records.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest extends ShopTest {

    /**
     * Captured when the test instance is built, before setClock changes it, so resetZone restores
     * the zone for later tests in the same JVM.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /**
     * The emulated phone is a shop owner's in China: its clock (1970 in Robolectric) shows the time
     * now and its zone is China's, the time the server reads the statistics range in.
     */
    @Before
    public void setClock() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void resetZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void accountManageOpensStatisticsAndFinance() {
        AccountManageAty account = account();
        click(account.findViewById(R.id.tv_business_statistics));
        follow(account, BusinessStatisticsAty.class);
        click(account.findViewById(R.id.tv_finance_info));
        follow(account, FinanceInfoAty.class);
    }

    @Test
    public void statisticsShowThisMonth() {
        BusinessStatisticsAty stats = statistics();
        // In "436.50", index 4 is the first cent digit, so the span shrinks "50" to 0.8 of the
        // size of "436.".
        assertEquals("436.50", text(stats, R.id.tv_yingye_money));
        Spanned money = (Spanned) ((TextView) stats.findViewById(R.id.tv_yingye_money)).getText();
        RelativeSizeSpan cents = money.getSpans(0, money.length(), RelativeSizeSpan.class)[0];
        assertEquals(4, money.getSpanStart(cents));
        assertEquals(0.8f, cents.getSizeChange(), 0);
        assertEquals("10", text(stats, R.id.tv_order_num));
        click(stats.findViewById(R.id.tv_chakan_benyue));
        YingyeTongJiBenYueAty month = follow(stats, YingyeTongJiBenYueAty.class);
        assertEquals("436.50", text(month, R.id.tv_yingye_money));
        assertEquals("10", text(month, R.id.tv_order_num));
        // The month screen's 今日 link closes it and returns to statistics.
        click(month.findViewById(R.id.tv_chakan_jinri));
        assertTrue(month.isFinishing());
    }

    @Test
    public void financeShowsTheBalanceAndItsEntries() {
        FinanceInfoAty finance = finance().get();
        // The balance is shown with a ¥ sign and two decimals.
        assertEquals("¥ 500.00", text(finance, R.id.tv_balance));
        click(finance.findViewById(R.id.tv_shouzhi_mingxi));
        follow(finance, ShouzhiMingxiAty.class);
        click(finance.findViewById(R.id.tv_withdraw));
        // WithdrawAty shows the same balance with one decimal, "500.0".
        assertEquals("¥ 500.0", text(follow(finance, WithdrawAty.class), R.id.tv_price));
    }

    @Test
    public void withdrawLowersTheBalanceAndIsRecorded() {
        ActivityController<FinanceInfoAty> finance = finance();
        // 500.00 minus 120.50 leaves the 379.50 checked below.
        WithdrawAty withdraw = withdraw(finance, "120.50", "alipay@example.com");
        click(withdraw.findViewById(R.id.fbtn_confirm));
        assertEquals("提现成功", toast());
        assertTrue(withdraw.isFinishing());
        // withdraw() paused the finance screen, so resuming it makes it reload, and the new
        // balance shows after the reply.
        finance.resume();
        waitHttp();
        assertEquals("¥ 379.50", text(finance.get(), R.id.tv_balance));
        click(finance.get().findViewById(R.id.tv_shouzhi_mingxi));
        ListView list = follow(finance.get(), ShouzhiMingxiAty.class).findViewById(R.id.listview);
        // The three earlier records plus the withdrawal give 4, with the withdrawal first.
        assertEquals(4, list.getCount() - list.getFooterViewsCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("提现", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("-120.50", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void recordsShowTheEmptyViewUntilTheyArrive() {
        FinanceInfoAty finance = finance().get();
        click(finance.findViewById(R.id.tv_shouzhi_mingxi));
        ShouzhiMingxiAty records;
        // setup() runs inside the block, so the screen's first layout happens before its records
        // can arrive.
        synchronized (server) {
            // The server can't reply while its lock is held: the list has no rows yet.
            records = Robolectric.buildActivity(ShouzhiMingxiAty.class, shadowOf(finance).getNextStartedActivity())
                    .setup().get();
            assertEquals(View.VISIBLE, records.findViewById(R.id.ll_empty).getVisibility());
            assertEquals("您还没有收支记录哦~~", text(records, R.id.tv_empty));
        }
        // Once the lock is released, the held reply can arrive.
        waitHttp();
        assertEquals(View.GONE, records.findViewById(R.id.ll_empty).getVisibility());
        ListView list = records.findViewById(R.id.listview);
        assertEquals(3, list.getCount() - list.getFooterViewsCount());
        // Position 2 of the three records is an income row, shown with a + sign and two decimals.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("订单收入", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+58.00", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        // The time is shown to the minute, without seconds.
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString()
                .matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    @Test
    public void withdrawRefusesBadInputLocally() {
        ActivityController<FinanceInfoAty> finance = finance();
        // With both fields empty, the amount is checked first.
        WithdrawAty withdraw = withdraw(finance, "", "");
        click(withdraw.findViewById(R.id.fbtn_confirm));
        assertEquals("请填写提现金额", toast());
        // One cent more than the 500.00 balance.
        type(withdraw.findViewById(R.id.edit_tixian_money), "500.01");
        type(withdraw.findViewById(R.id.edit_zfb_number), "alipay@example.com");
        click(withdraw.findViewById(R.id.fbtn_confirm));
        assertEquals("金额不足，无法提现", toast());
        // A lone "." counts as no amount at all.
        type(withdraw.findViewById(R.id.edit_tixian_money), ".");
        click(withdraw.findViewById(R.id.fbtn_confirm));
        assertEquals("请填写提现金额", toast());
        // The full balance passes the amount check, so the empty account is the one reported.
        type(withdraw.findViewById(R.id.edit_tixian_money), "500");
        type(withdraw.findViewById(R.id.edit_zfb_number), "");
        click(withdraw.findViewById(R.id.fbtn_confirm));
        assertEquals("请填写提现账号", toast());
        assertFalse(withdraw.isFinishing());
        finance.resume();
        waitHttp();
        // None of the refused attempts changed the balance.
        assertEquals("¥ 500.00", text(finance.get(), R.id.tv_balance));
    }

    @Test
    public void statisticsRequeryAPickedRange() {
        BusinessStatisticsAty stats = statistics();
        // Calendar.getInstance uses the default zone, which setClock made Shanghai, and the real
        // current time.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        click(stats.findViewById(R.id.tv_time_end));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH),
                yesterday.get(Calendar.DAY_OF_MONTH));
        // Only the positive button applies the picked end date and runs the new query.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // %tY/%<tm/%<td reuses the one argument, giving a four-digit year and a two-digit month
        // and day, separated by slashes.
        assertEquals(String.format("%tY/%<tm/%<td", yesterday), text(stats, R.id.tv_time_end));
        // With the end moved back to yesterday, the range holds no orders, shown as 0.00 and 0.
        assertEquals("0.00", text(stats, R.id.tv_yingye_money));
        assertEquals("0", text(stats, R.id.tv_order_num));
        // The month screen still gets this month's figures.
        click(stats.findViewById(R.id.tv_chakan_benyue));
        assertEquals("436.50", text(follow(stats, YingyeTongJiBenYueAty.class), R.id.tv_yingye_money));
    }

    private AccountManageAty account() {
        Activity main = login();
        click(main.findViewById(R.id.tv_account_manage));
        return follow(main, AccountManageAty.class);
    }

    private BusinessStatisticsAty statistics() {
        AccountManageAty account = account();
        click(account.findViewById(R.id.tv_business_statistics));
        return follow(account, BusinessStatisticsAty.class);
    }

    /**
     * Built through its own controller from the started intent, rather than with follow, so tests
     * can pause and resume it. The first load is waited for before returning.
     */
    private ActivityController<FinanceInfoAty> finance() {
        AccountManageAty account = account();
        click(account.findViewById(R.id.tv_finance_info));
        ActivityController<FinanceInfoAty> finance = Robolectric.buildActivity(FinanceInfoAty.class,
                shadowOf(account).getNextStartedActivity()).setup();
        waitHttp();
        return finance;
    }

    /** Opens WithdrawAty from the finance screen, which goes to the back, and fills in its fields. */
    private static WithdrawAty withdraw(ActivityController<FinanceInfoAty> finance, String money, String account) {
        click(finance.get().findViewById(R.id.tv_withdraw));
        WithdrawAty withdraw = follow(finance.get(), WithdrawAty.class);
        // Pausing the finance screen as a real start would means a later resume() reruns its
        // onResume.
        finance.pause();
        type(withdraw.findViewById(R.id.edit_tixian_money), money);
        type(withdraw.findViewById(R.id.edit_zfb_number), account);
        return withdraw;
    }
}
