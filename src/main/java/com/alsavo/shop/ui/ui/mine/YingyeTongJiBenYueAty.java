/*
 * Shows this month's business totals, passed in by the caller as the string extras "price" and
 * "num", under a year/month heading built from the current time. It makes no request of its own;
 * tapping the "view today" text just closes the screen.
 */
package com.alsavo.shop.ui.ui.mine;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.Time;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.ui.BaseToolbarAty;

public class YingyeTongJiBenYueAty extends BaseToolbarAty {
    @Bind(R.id.tv_time_yue)
    TextView tvTimeYue;
    @Bind(R.id.tv_chakan_jinri)
    TextView tvChakanJinri;
    @Bind(R.id.tv_yingye_money)
    TextView tvYingyeMoney;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;

    private String price;
    private String num;
    SpannableString msp = null;

    @Override
    public int getLayoutId() {
        return R.layout.business_statistics_benyue_aty;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("营业统计");

        // The time is read in the GMT+8 zone, so the month shown follows that zone rather than the
        // device's.
        Time time = new Time("GMT+8");
        //初始化Time为当前时间
        time.setToNow();

        int year = time.year;
        int month = time.month;

        // Time.month counts from 0, hence the +1. The month has no zero padding, so the third
        // month ends the heading with "/3".
        tvTimeYue.setText(year+"/"+(month+1));

        price = getIntent().getStringExtra("price");
        num = getIntent().getStringExtra("num");

        msp = new SpannableString(price);
        // Shrinks the last two characters to 80% size, so "1234.56" draws "56" smaller. price must
        // be non-null and at least two characters long, or this throws.
        msp.setSpan(new RelativeSizeSpan(0.8f), price.length() -2, price.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvYingyeMoney.setText(msp);
        tvOrderNum.setText(num);

    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.tv_chakan_jinri)
    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()){
            case R.id.tv_chakan_jinri:  //查看今日
                finish();
                break;
        }
    }
}
