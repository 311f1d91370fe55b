/*
 * Lets the merchant withdraw from a balance passed in the intent extra "price". initData parses
 * and shows that balance. The confirm click checks that the amount is present, numeric and not
 * above the balance, then that an account is entered. Only then does it send MMerchant.withdraw
 * tagged 0. onSuccess for tag 0 shows the server's message and closes the screen.
 */
package com.alsavo.shop.ui.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.config.UserManger;
import com.alsavo.shop.ui.http.MMerchant;
import com.alsavo.shop.ui.ui.BaseToolbarAty;
import com.alsavo.shop.ui.util.AppJsonUtil;

import info.hoang8f.widget.FButton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class WithdrawAty extends BaseToolbarAty {
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.edit_tixian_money)
    EditText editTixianMoney;
    @Bind(R.id.edit_zfb_number)
    EditText editZfbNumber;
    @Bind(R.id.fbtn_confirm)
    FButton fbtnConfirm;

    private float price;
    @Override
    public int getLayoutId() {
        return R.layout.withdraw_aty;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("提现");
        // The extra must be a numeric string: a missing or non-numeric value makes parseFloat
        // throw here. Float formatting drops trailing zeros, so "12.50" is shown as "¥ 12.5".
        price = Float.parseFloat(getIntent().getStringExtra("price"));
        tvPrice.setText("¥ "+price);
    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.fbtn_confirm)
    @Override
    public void btnClick(final View view) {
        super.btnClick(view);
        String money = editTixianMoney.getText().toString();
        String alipay_number = editZfbNumber.getText().toString();

        if (TextUtils.isEmpty(money)){
            showToast("请填写提现金额");
            return;
        }
        // The amount is compared as a float against the balance, so an amount equal to the balance
        // passes; non-numeric input, such as a lone ".", is refused like an empty amount.
        float amount;
        try {
            amount = Float.parseFloat(money);
        } catch (NumberFormatException e) {
            showToast("请填写提现金额");
            return;
        }
        // With a balance of 12.5, an entered 12.5 passes and 12.51 is refused.
        if(amount>price){
            showToast("金额不足，无法提现");
            return;
        }
        if (TextUtils.isEmpty(alipay_number)){
            showToast("请填写提现账号");
            return;
        }
        showLoadingDialog("");
        // The typed text is sent, not the parsed float, so an entry such as "012" reaches the
        // server exactly as typed.
        doHttp(RetrofitUtils.createApi(MMerchant.class).withdraw(UserManger.getMerchant_id(),money,alipay_number),0);
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        if(what == 0){
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            // The screen closes after showing whatever message the tag-0 response carries, without
            // checking its content.
            finish();
        }
        super.onSuccess(result, call, response, what);
    }
}
