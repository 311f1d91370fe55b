/*
 * Shows one order's goods rows, each with its name, an "x"-prefixed count and a "¥"-prefixed
 * price, taken as the server's strings with no parsing or formatting.
 */
package com.alsavo.shop.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.and.yzy.frame.adapter.CommonAdapter;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.domain.OrderInfomaction;

import java.util.List;

/**
 * The goods of an order: name, count and price.
 */
public class OrderInfomactionAdapter extends CommonAdapter<OrderInfomaction> {

    public OrderInfomactionAdapter(Context context, List<OrderInfomaction> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * No per-row state is kept, so the three setText calls fully overwrite a recycled row.
     */
    @Override
    public void convert(View view, OrderInfomaction item, int position) {
        ((TextView) view.findViewById(R.id.tv_goods_name)).setText(item.getGoods_name());
        ((TextView) view.findViewById(R.id.tv_goods_num)).setText("x" + item.getGoods_num());
        ((TextView) view.findViewById(R.id.tv_goods_price)).setText("¥" + item.getGoods_price());
    }
}
