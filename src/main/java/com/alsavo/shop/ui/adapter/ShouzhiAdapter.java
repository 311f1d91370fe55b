/*
 * Lists balance records: each row shows the title, the create_time formatted by DateTool to minute
 * precision, and the money string exactly as the server sent it.
 */
package com.alsavo.shop.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.and.yzy.frame.adapter.CommonAdapter;
import com.and.yzy.frame.util.DateTool;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.domain.ShouZhiInfo;

import java.util.List;

/**
 * The balance's ins and outs: title, time and amount.
 */
public class ShouzhiAdapter extends CommonAdapter<ShouZhiInfo> {

    public ShouzhiAdapter(Context context, List<ShouZhiInfo> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * The money string goes in unchanged, so any sign or decimals come from the server.
     */
    @Override
    public void convert(View view, ShouZhiInfo item, int position) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.tv_time)).setText(DateTool.timestampToStrTime(item.getCreate_time(), "yyyy-MM-dd HH:mm"));
        ((TextView) view.findViewById(R.id.tv_money)).setText(item.getMoney());
    }
}
