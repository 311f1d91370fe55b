/*
 * Fills each order row and shows at most two action buttons, chosen by the order's status string.
 * A tap passes the row position and an action code to the AdapterCallback, which decides what to
 * do. CommonAdapter recycles rows, so convert resets both buttons before choosing.
 */
package com.alsavo.shop.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.and.yzy.frame.adapter.AdapterCallback;
import com.and.yzy.frame.adapter.CommonAdapter;
import com.and.yzy.frame.util.DateTool;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.domain.OrderInfo;

import java.util.List;

/**
 * Order list rows: the order, its status label and the actions the status allows, as on the
 * detail screen. A button hands the row position and the action (what) to the callback.
 */
public class OrderAdapter extends CommonAdapter<OrderInfo> {

    /**
     * Status "0" to "7", as OrderDetailAty labels them.
     */
    private static final String[] STATES = {"待支付", "待接单", "待配送", "待收货", "待评价", "已完成", "取消订单", "已取消"};

    /**
     * Receives every button tap; set once in the constructor.
     */
    private AdapterCallback mCallback;

    public OrderAdapter(Context context, List<OrderInfo> list, int layoutId, AdapterCallback callback) {
        super(context, list, layoutId);
        mCallback = callback;
    }

    @Override
    public void convert(View view, OrderInfo item, final int position) {
        ((TextView) view.findViewById(R.id.tv_order_code)).setText(item.getOrder_sn());
        ((TextView) view.findViewById(R.id.tv_create_time)).setText(DateTool.timestampToStrTime(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        ((TextView) view.findViewById(R.id.tv_user_name)).setText(item.getConsignee());
        ((TextView) view.findViewById(R.id.tv_user_address)).setText(item.getAddress());
        ((TextView) view.findViewById(R.id.tv_price)).setText(item.getOrder_price() + "元");
        ((TextView) view.findViewById(R.id.tv_order_state)).setText(STATES[Integer.parseInt(item.getStatus())]);
        TextView tvCommit = view.findViewById(R.id.tv_commit);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);
        // Rows are reused, so both buttons are hidden first; without this a reused row would keep
        // the buttons of the order it showed before.
        tvCommit.setVisibility(View.GONE);
        tvCancle.setVisibility(View.GONE);
        // Only statuses "1", "2" and "6" get buttons, with codes 1 and 2 for the single button and
        // 3 and 4 for the pair; any other status, such as "0" or "5", shows none. Example: status
        // "6" at row 4 shows both, and tapping the second calls adapterInfotoActiity(4, 4).
        switch (item.getStatus()) {
            case "1":
                showAction(tvCommit, "接单", position, 1);
                break;
            case "2":
                // A status "2" order whose is_need_delivery is "1" shows no button.
                if (!item.getIs_need_delivery().equals("1")) {
                    showAction(tvCommit, "配送", position, 2);
                }
                break;
            case "6":
                showAction(tvCommit, "同意取消", position, 3);
                showAction(tvCancle, "拒绝取消", position, 4);
                break;
        }
    }

    /**
     * A fresh listener is set on every bind, so the captured position and what always belong to
     * the row now shown.
     */
    private void showAction(TextView button, String text, final int position, final int what) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.adapterInfotoActiity(position, what);
            }
        });
    }
}
