/*
 * Logs in before each test and drives MainAty's order pager by index, from tab 0 (all orders) to
 * tab 4. Rows are read as fresh adapter views and orders are identified by the last four digits of
 * their order numbers. The tests cover paging and pull-to-refresh, the label and buttons for each
 * status, and the accept, deliver and cancel decisions from a row or the detail screen. Server
 * state changes made within a test carry over to its later steps, so the order of the steps
 * matters.
 */
package com.alsavo.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alsavo.shop.ui.ui.MainAty;
import com.alsavo.shop.ui.ui.order.OrderDetailAty;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The order tabs and their pages, the row actions, the detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends ShopTest {

    /**
     * Set afresh by login() before each test.
     */
    private MainAty main;

    @Before
    public void logIn() {
        main = login();
    }

    @Test
    public void tabsListPagesAndOpenDetail() throws Exception {
        // The first page holds the 10 newest orders, highest id first.
        assertEquals("12 11 10 9 8 7 6 5 4 3", ids(0));
        // Scrolling to the footer asks for the next page, which here brings orders 2 and 1.
        scrollToEnd(0);
        assertEquals("12 11 10 9 8 7 6 5 4 3 2 1", ids(0));
        scrollToEnd(0);
        // A third request adds nothing and switches the footer to the no-more text.
        assertEquals(12, rows(0));
        assertEquals("没有更多了", footer(0));
        // A refresh goes back to the first page alone and restores the load-more footer.
        refresh(0);
        assertEquals("12 11 10 9 8 7 6 5 4 3", ids(0));
        assertEquals("点击加载更多", footer(0));
        tab(1);
        assertEquals("12 9 3", ids(1));
        tab(2);
        assertEquals("10 8", ids(2));
        tab(3);
        // An empty page shows ll_empty and hides the list container.
        assertEquals(View.VISIBLE, page(3).findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, page(3).findViewById(R.id.load_more_list_view_container).getVisibility());
        tab(4);
        assertEquals("7 5 1", ids(4));
        // Row 1 of tab 4 is order 5, and its detail screen must show the same order number.
        String sn = text(row(4, 1), R.id.tv_order_code);
        assertEquals(sn, text(open(4, 1), R.id.tv_order_code));
    }

    @Test
    public void rowAcceptsOrder() {
        tab(1);
        View row = row(1, 0);
        // The state reads as the label, the commit button and the cancel button, with - for a
        // hidden one.
        assertEquals("待接单 接单 -", state(row));
        click(row.findViewById(R.id.tv_commit));
        assertEquals("是否立即接单?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        confirm();
        assertEquals("接单成功", toast());
        // Accepting moves order 12 from tab 1 to the head of tab 2.
        assertEquals("9 3", ids(1));
        tab(2);
        assertEquals("12 10 8", ids(2));
        assertEquals("待配送 配送 -", state(row(2, 0)));
    }

    @Test
    public void detailShowsOrderAndDelivers() {
        tab(2);
        String sn = text(row(2, 1), R.id.tv_order_code);
        OrderDetailAty detail = open(2, 1);
        View v = detail.findViewById(android.R.id.content);
        assertEquals(sn, text(v, R.id.tv_order_code));
        // Order numbers are the creation time in seconds followed by the four-digit id, so
        // dropping the last four digits leaves the seconds, which are multiplied by 1000 for Date.
        long created = Long.parseLong(sn.substring(0, sn.length() - 4)) * 1000;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(created)), text(v, R.id.tv_create_time));
        assertEquals("立即配送", text(v, R.id.tv_take_time));
        // Only order 10 shows ll_takeman, as statusGivesLabelAndButtons checks.
        assertEquals(View.GONE, v.findViewById(R.id.ll_takeman).getVisibility());
        // 37.00 is the sum of the two goods below, 12.00 and 25.00.
        assertEquals("刘二 13900000008 示例小区8-808 无备注 37.00元", text(v, R.id.tv_user_name) + " " + text(v, R.id.tv_user_phone)
                + " " + text(v, R.id.tv_user_address) + " " + text(v, R.id.tv_beizhu) + " " + text(v, R.id.tv_price));
        ListView goods = v.findViewById(R.id.lv_data);
        assertEquals(2, goods.getCount());
        for (int i = 0; i < 2; i++) {
            View g = goods.getAdapter().getView(i, null, goods);
            assertEquals(i == 0 ? "柴鸡蛋 x1 ¥12.00" : "富士苹果 x1 ¥25.00", text(g, R.id.tv_goods_name) + " "
                    + text(g, R.id.tv_goods_num) + " " + text(g, R.id.tv_goods_price));
        }
        assertEquals("待配送 配送 -", state(v));
        click(v.findViewById(R.id.tv_commit));
        confirm();
        assertEquals("配送成功", toast());
        // Delivering closes the detail screen, and tab 3 then holds order 8, so its empty view
        // hides.
        assertTrue(detail.isFinishing());
        tab(3);
        assertEquals("8", ids(3));
        assertEquals(View.GONE, page(3).findViewById(R.id.ll_empty).getVisibility());
    }

    /**
     * Status "0"-"7": the label and the buttons, on the 全部 page's row and on the detail screen
     * (they differ only in 6's agree button); 3 comes from delivering order 8 from its row; agree
     * and refuse to cancel from the detail screen give 7 and the status before; 取消 on the refusal's
     * confirm leaves nothing on screen.
     */
    @Test
    public void statusGivesLabelAndButtons() throws Exception {
        // All 12 orders are loaded so that row(0, 12 - id) reaches any of them: ids descend from
        // 12, so order 4 sits at position 8.
        scrollToEnd(0);
        // Each entry is id, label, commit, cancel, plus for order 11 the detail screen's commit
        // text. There, commit reads 取消订单 instead of 同意取消.
        String[] rule = {"4 待支付 - -", "12 待接单 接单 -", "8 待配送 配送 -", "10 待配送 - -", "5 待评价 - -",
                "7 已完成 - -", "11 取消订单 同意取消 拒绝取消 取消订单", "2 已取消 - -"};
        for (String r : rule) {
            String[] f = r.split(" ");
            int id = Integer.parseInt(f[0]);
            String expected = f[1] + " " + f[2] + " " + f[3];
            assertEquals(expected, state(row(0, 12 - id)));
            View v = open(0, 12 - id).findViewById(android.R.id.content);
            assertEquals(f.length > 4 ? f[1] + " " + f[4] + " " + f[3] : expected, state(v));
            assertEquals(id == 10, v.findViewById(R.id.ll_takeman).getVisibility() == View.VISIBLE);
        }
        // Position 4 is order 8, delivered from its row.
        click(row(0, 4).findViewById(R.id.tv_commit));
        confirm();
        assertEquals("配送成功", toast());
        assertEquals("待收货 - -", state(row(0, 4)));
        assertEquals("待收货 - -", state(open(0, 4).findViewById(android.R.id.content)));
        // Position 1 is order 11. Agreeing to cancel turns it into 已取消 after the refresh.
        click(open(0, 1).findViewById(R.id.tv_commit));
        confirm();
        // Position 6 is order 6. Refusing its cancellation brings it back to 待配送.
        View refuse = open(0, 6).findViewById(R.id.tv_cancle);
        click(refuse);
        cancelLeavesNoDialog();
        click(refuse);
        confirm();
        // The page doesn't reload after actions taken on the detail screen, so it is refreshed
        // before the rows are read.
        refresh(0);
        assertEquals("已取消 - -", state(row(0, 1)));
        assertEquals("待配送 配送 -", state(row(0, 6)));
    }

    /**
     * Order 12 accepted on its detail screen (取消 on the first confirm leaves nothing on screen);
     * the 全部 page, not reloaded, still offers 接单: the server refuses, its message shows and
     * nothing changes.
     */
    @Test
    public void staleRowGetsServerRefusal() {
        // Position 0 is order 12, the newest.
        OrderDetailAty detail = open(0, 0);
        click(detail.findViewById(R.id.tv_commit));
        cancelLeavesNoDialog();
        click(detail.findViewById(R.id.tv_commit));
        confirm();
        assertTrue(detail.isFinishing());
        // The page wasn't reloaded, so the row still offers 接单 though the server has already
        // accepted the order.
        assertEquals("待接单 接单 -", state(row(0, 0)));
        click(row(0, 0).findViewById(R.id.tv_commit));
        confirm();
        assertEquals("订单状态不允许此操作", toast());
        assertEquals("待接单 接单 -", state(row(0, 0)));
        tab(2);
        // Order 12 appears once in tab 2, so the refused second accept changed nothing.
        assertEquals("12 10 8", ids(2));
    }

    /** 取消 on the confirm dialog leaves no dialog, a loading one included, on screen. */
    private static void cancelLeavesNoDialog() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        // Checks every dialog shown so far, a loading dialog included, not only the confirm
        // dialog.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    private View page(int tab) {
        return ((ViewGroup) main.findViewById(R.id.view_pager)).getChildAt(tab);
    }

    private ListView list(int tab) {
        return page(tab).findViewById(R.id.lv_data);
    }

    private void tab(int tab) {
        // The tab strip's first child holds the tab views, at the same indexes as the pages.
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0)).getChildAt(tab));
        assertTrue(page(tab).isShown());
    }

    private int rows(int tab) {
        return list(tab).getCount() - list(tab).getFooterViewsCount();
    }

    private View row(int tab, int pos) {
        // A fresh view from the adapter, so rows outside the visible area can be read and clicked
        // too.
        return list(tab).getAdapter().getView(pos, null, list(tab));
    }

    private String footer(int tab) {
        // The footer is the adapter's last item, read as a TextView.
        return ((TextView) list(tab).getAdapter().getView(list(tab).getCount() - 1, null, list(tab))).getText().toString();
    }

    /**
     * The order ids of the page's rows: an order number ends in the id in four digits.
     */
    private String ids(int tab) {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < rows(tab); i++) {
            String sn = text(row(tab, i), R.id.tv_order_code);
            // An order number ending in 0012 gives 12.
            ids.append(i > 0 ? " " : "").append(Integer.parseInt(sn.substring(sn.length() - 4)));
        }
        return ids.toString();
    }

    private void scrollToEnd(int tab) {
        // The last position is the footer. Two seconds on the paused clock let the smooth scroll
        // finish before the page request is waited for.
        list(tab).smoothScrollToPosition(list(tab).getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitHttp();
    }

    /**
     * A pull on the page: its own handler, as the pull calls it (autoRefresh's header animation
     * never ends on Robolectric's paused clock).
     */
    private void refresh(int tab) throws Exception {
        PtrFrameLayout ptr = (PtrFrameLayout) page(tab).findViewById(R.id.ptr_frame);
        // Reads the handler the page registered on PtrFrameLayout, so the refresh runs the page's
        // own code.
        Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        handler.setAccessible(true);
        ((PtrHandler) handler.get(ptr)).onRefreshBegin(ptr);
        waitHttp();
    }

    private OrderDetailAty open(int tab, int pos) {
        // Position and id are both pos, so the list's item listener opens that row's order.
        list(tab).performItemClick(row(tab, pos), pos, pos);
        return follow(main, OrderDetailAty.class);
    }

    /**
     * Status label, then each button's text, or - when hidden.
     */
    private static String state(View v) {
        return text(v, R.id.tv_order_state) + " " + button(v, R.id.tv_commit) + " " + button(v, R.id.tv_cancle);
    }

    private static String button(View v, int id) {
        // Any visibility other than VISIBLE, INVISIBLE as well as GONE, counts as hidden.
        return v.findViewById(id).getVisibility() == View.VISIBLE ? text(v, id) : "-";
    }
}
