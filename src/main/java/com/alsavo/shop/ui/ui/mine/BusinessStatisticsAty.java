/*
 * Shows a merchant's turnover and order count for a date range, which starts as the current month.
 * initData sets start_time to the first of the month and end_time to now, and requestData sends
 * both with the merchant id as request 0. Picking a new start or end date re-sends the range as
 * request 1. onSuccess prints the price with two decimals and shrinks the decimal digits. Only
 * request 0 stores yinyee and order_num, which the monthly-view button forwards to
 * YingyeTongJiBenYueAty.
 */
package com.alsavo.shop.ui.ui.mine;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.Time;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.and.yzy.frame.util.DateTool;
import com.and.yzy.frame.util.RetrofitUtils;
import com.bigkoo.pickerview.TimePickerView;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.config.UserManger;
import com.alsavo.shop.ui.http.MMerchant;
import com.alsavo.shop.ui.ui.BaseToolbarAty;
import com.alsavo.shop.ui.util.AppJsonUtil;

import java.text.DecimalFormat;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description:营业统计
 */

public class BusinessStatisticsAty extends BaseToolbarAty {

    @Bind(R.id.tv_yingye_money)
    TextView tvYingyeMoney;
    @Bind(R.id.tv_time_start)
    TextView tvTimeStart;
    @Bind(R.id.tv_time_end)
    TextView tvTimeEnd;
    @Bind(R.id.tv_chakan_benyue)
    TextView tvChakanBenyue;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;

    /**
     * Request bounds, first set by initData and then replaced by the date pickers.
     */
    private String start_time;
    private String end_time;
    /**
     * Formatted price and raw order count from request 0 only; later range queries leave them as
     * they are.
     */
    private String yinyee;
    private String order_num;
    private DecimalFormat df;

    @Override
    public int getLayoutId() {
        return R.layout.business_statistics_aty;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("营业统计");
        df = new DecimalFormat("0.00");

        //本月时间初始化
        Time t = new Time("GMT+8");
        t.setToNow();
        int year = t.year;
        int month = t.month;
        start_time = year + "-" + (month + 1) + "-01 00:00:00";
        tvTimeStart.setText(year + "/" + (month + 1) + "/01");
        // The end bound is the current moment, so the first query covers the start of the month up
        // to now.
        end_time = DateTool.getformatDate("yyyy-MM-dd HH:mm:ss");
        tvTimeEnd.setText(DateTool.getformatDate("yyyy/MM/dd"));

    }

    /**
     * Returning true opts into the base class's startup request. requestData is the only shown
     * place that issues request 0, which fills yinyee and order_num.
     */
    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        Call<ResponseBody> call = RetrofitUtils.createApi(MMerchant.class).sumOfBusiness(
                UserManger.getMerchant_id(),start_time,end_time
        );
        doHttp(call, 0);
    }


    @Override
    @OnClick({R.id.tv_time_start, R.id.tv_time_end, R.id.tv_chakan_benyue})
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.tv_time_start:
                TimePickerView pvTime1 = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                // The picked date updates the label and start_time, then re-queries straight away
                // as request 1 with the end_time already held.
                pvTime1.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        tvTimeStart.setText(DateTool.dateToStr(date, "yyyy/MM/dd"));
                        start_time = DateTool.dateToStr(date, "");

                        showLoadingDialog("");
                        Call<ResponseBody> sum_of_business = RetrofitUtils.createApi(MMerchant.class).sumOfBusiness(
                                UserManger.getMerchant_id(),start_time,end_time
                        );
                        doHttp(sum_of_business, 1);
                    }
                });
                pvTime1.show();
                break;

            case R.id.tv_time_end:
                TimePickerView pvTime2 = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                pvTime2.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        tvTimeEnd.setText(DateTool.dateToStr(date, "yyyy/MM/dd"));
                        end_time = DateTool.dateToStr(date, "");

                        showLoadingDialog("");
                        Call<ResponseBody> sum_of_business = RetrofitUtils.createApi(MMerchant.class).sumOfBusiness(
                                UserManger.getMerchant_id(),start_time,end_time
                        );
                        doHttp(sum_of_business, 1);
                    }
                });
                pvTime2.show();
                break;

            case R.id.tv_chakan_benyue:
                //查看本月统计
                Bundle bundle = new Bundle();
                // Both values come from request 0, and each is still null if that response has not
                // arrived.
                bundle.putString("price", yinyee);
                bundle.putString("num", order_num);
                startActivity(YingyeTongJiBenYueAty.class, bundle);
                break;
        }
    }


    /**
     * Holds the most recently styled price, and each response replaces it.
     */
    SpannableString msp = null;

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        if (what == 0) {
            // Double.valueOf throws if price is missing or not numeric, so the server must always
            // send a number here.
            yinyee = df.format(Double.valueOf(AppJsonUtil.getString(result, "price")));
            order_num = AppJsonUtil.getString(result, "num");

            tvOrderNum.setText(AppJsonUtil.getString(result, "num"));

            msp = new SpannableString(yinyee);
            // The "0.00" pattern always yields at least four characters ending in two decimal
            // digits, so length - 2 is never negative. For example, 1234.5 becomes "1234.50" and
            // only "50" is drawn at 0.8 size.
            msp.setSpan(new RelativeSizeSpan(0.8f), yinyee.length() - 2, yinyee.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvYingyeMoney.setText(msp);

        } else if (what == 1) {
            // Request 1 only updates the labels, so the monthly-view extras still hold the values
            // from the first query.
            String total = df.format(Double.valueOf(AppJsonUtil.getString(result, "price")));

            tvOrderNum.setText(AppJsonUtil.getString(result, "num"));

            msp = new SpannableString(total);
            msp.setSpan(new RelativeSizeSpan(0.8f), total.length() - 2, total.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvYingyeMoney.setText(msp);
        }

        super.onSuccess(result, call, response, what);
    }

}
