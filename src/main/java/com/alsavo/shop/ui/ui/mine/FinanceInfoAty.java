/*
 * Shows the merchant's balance, fetched from the server with request code 0 and fetched again on
 * every resume. It hands the last fetched balance string to the withdraw screen under "price".
 */
package com.alsavo.shop.ui.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.config.UserManger;
import com.alsavo.shop.ui.http.MMerchant;
import com.alsavo.shop.ui.ui.BaseToolbarAty;
import com.alsavo.shop.ui.util.AppJsonUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description:财务信息
 */
public class FinanceInfoAty extends BaseToolbarAty {

    @Bind(R.id.tv_balance)
    TextView tvBalance;

    /**
     * Raw balance string from the last successful reply. It is null until then, so a withdraw tap
     * before the first reply puts null under "price".
     */
    private String balance;

    @Override
    public int getLayoutId() {
        return R.layout.finance_info_aty;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("财务信息");
    }

    /**
     * The balance is asked for each time the screen comes to the front, so a withdrawal shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // setIsInitRequestData stays false, so this call also makes the first request and none is
        // sent twice when the screen opens.
        requestData();
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        doHttp(RetrofitUtils.createApi(MMerchant.class).financialInformation(UserManger.getMerchant_id()), 0);
    }

    @Override
    @OnClick({R.id.tv_withdraw, R.id.tv_shouzhi_mingxi})
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.tv_withdraw:
                Bundle bundle = new Bundle();
                bundle.putString("price", balance);
                startActivity(WithdrawAty.class, bundle);
                break;
            case R.id.tv_shouzhi_mingxi:
                startActivity(ShouzhiMingxiAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        if (what == 0) {
            // Example: data {"balance":"12.50"} stores "12.50" and shows "¥ 12.50".
            balance = AppJsonUtil.getString(result, "balance");
            tvBalance.setText("¥ " + balance);
        }
        // super closes the loading dialog only after the label is set.
        super.onSuccess(result, call, response, what);
    }
}
