/*
 * Lets a merchant view and change the shop's hours and its open or closed status. requestData
 * loads start_time, end_time and status as request 0, and onSuccess shows them, setting the switch
 * image and keep-out layout from status. The pickers and the switch change only local fields and
 * views. Nothing is sent until confirm posts all three with the merchant id as request 1, and the
 * server's message is then shown as a toast. A failure on either request shows the message from
 * its result.
 */
package com.alsavo.shop.ui.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.and.yzy.frame.util.DateTool;
import com.and.yzy.frame.util.RetrofitUtils;
import com.bigkoo.pickerview.TimePickerView;
import com.orhanobut.logger.Logger;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.config.UserManger;
import com.alsavo.shop.ui.http.MMerchant;
import com.alsavo.shop.ui.ui.BaseToolbarAty;
import com.alsavo.shop.ui.util.AppJsonUtil;

import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description:营业时间
 */

public class BusinessTimeAty extends BaseToolbarAty {

    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.imgv_edit_start)
    ImageView imgvEditStart;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.imgv_edit_end)
    ImageView imgvEditEnd;
    @Bind(R.id.linerly_keep_out)
    LinearLayout linerlyKeepOut;
    @Bind(R.id.imgv_open)
    ImageView imgvOpen;

    /**
     * Hold "HH:mm" strings from the load response or a picker. Confirm sends whatever they hold,
     * including their initial null if the load has not completed.
     */
    private String start_time;
    private String end_time;
    /**
     * "0" and "2" show the closed image with the keep-out layout, and "1" shows the open image;
     * "2" cannot be changed by the toggle. Because it starts empty, a toggle before the load sets
     * it to "0".
     */
    private String status = "";

    @Override
    public int getLayoutId() {
        return R.layout.business_time_aty;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("营业时间");
    }


    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        Call<ResponseBody> business_hours = RetrofitUtils.createApi(MMerchant.class).businessHours(
                UserManger.getMerchant_id()
        );
        doHttp(business_hours, 0);
    }


    @Override
    @OnClick({R.id.imgv_edit_start, R.id.imgv_edit_end, R.id.imgv_open, R.id.fbtn_confirm,
            R.id.linerly_keep_out})
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.imgv_edit_start:
                TimePickerView pvTime1 = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
                pvTime1.setTitle("选择时间");
                pvTime1.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // For example, a pick at 9:05 gives "09:05", and the field and label are
                        // set to the same string.
                        start_time = DateTool.dateToStr(date, "HH:mm");
                        tvStartTime.setText(start_time);
                    }
                });
                pvTime1.show();
                break;

            case R.id.imgv_edit_end:
                TimePickerView pvTime2 = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
                pvTime2.setTitle("选择时间");
                pvTime2.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        end_time = DateTool.dateToStr(date, "HH:mm");
                        tvEndTime.setText(end_time);
                    }
                });
                pvTime2.show();
                break;


            case R.id.imgv_open:
                // Status "2" is locked, so the tap does nothing. Otherwise "0" flips to "1" (open
                // image, layout hidden), and anything else, including the empty value before
                // loading, flips to "0" (closed image, layout shown).
                if (!status.equals("2")) {
                    if (status.equals("0")) {
                        status = "1";
                        linerlyKeepOut.setVisibility(View.GONE);
                        imgvOpen.setImageResource(R.drawable.imgv_kaidian_open);
                    } else {
                        status = "0";
                        imgvOpen.setImageResource(R.drawable.imgv_kaidian_close);
                        linerlyKeepOut.setVisibility(View.VISIBLE);
                    }
                }
                break;


            case R.id.fbtn_confirm:
                showLoadingDialog("");

                Logger.i("请求状态是"+status);
                // The logged status is the exact string sent, which is still empty if the load has
                // not returned and the toggle was never tapped.
                Call<ResponseBody> change_business_hours = RetrofitUtils.createApi(MMerchant.class).changeBusinessHours(
                        UserManger.getMerchant_id(), start_time, end_time, status
                );
                doHttp(change_business_hours, 1);
                break;
        }
    }


    @Override
    public void onFailure(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        // Shows the message carried in the failure result for both request 0 and request 1, then
        // hands off to the base handling.
        showToast(AppJsonUtil.getResultInfo(result).getMessage());
        super.onFailure(result, call, response, what);
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        if (what == 0) {
            start_time = AppJsonUtil.getString(result, "start_time");
            end_time = AppJsonUtil.getString(result, "end_time");
            status = AppJsonUtil.getString(result, "status");

            tvStartTime.setText(start_time);
            tvEndTime.setText(end_time);
            // Uses the same display rules as the toggle, so the image and layout match the loaded
            // status; any value other than "0" or "2" shows as open.
            if (status.equals("0") || status.equals("2")) {
                imgvOpen.setImageResource(R.drawable.imgv_kaidian_close);
                linerlyKeepOut.setVisibility(View.VISIBLE);
            } else {
                imgvOpen.setImageResource(R.drawable.imgv_kaidian_open);
                linerlyKeepOut.setVisibility(View.GONE);
            }

        } else if (what == 1) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
        }
        super.onSuccess(result, call, response, what);
    }

}
