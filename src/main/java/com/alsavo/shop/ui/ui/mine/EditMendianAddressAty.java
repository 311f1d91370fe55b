/*
 * Edits the shop address kept in the cached user info. initData fills the field from UserManger,
 * and confirm sends a non-empty address with the merchant id as request 0. On success the screen
 * toasts the server message, writes the address back into the cache and closes.
 */
package com.alsavo.shop.ui.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.config.UserManger;
import com.alsavo.shop.ui.domain.UserInfo;
import com.alsavo.shop.ui.http.MMerchant;
import com.alsavo.shop.ui.ui.BaseToolbarAty;
import com.alsavo.shop.ui.util.AppJsonUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description:编辑门店地址
 */

public class EditMendianAddressAty extends BaseToolbarAty {

    @Bind(R.id.edit_address)
    EditText editAddress;

    @Override
    public int getLayoutId() {
        return R.layout.edit_mendian_address_aty;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("编辑门店地址");
        // The field starts with whatever address the cached UserInfo holds, and no server value is
        // read.
        editAddress.setText(UserManger.getUserInfo().getShop_address());
    }

    /**
     * Nothing is fetched when the screen opens, so the prefill in initData is the only source of
     * the starting text.
     */
    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.fbtn_confirm})
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.fbtn_confirm:
                String address = editAddress.getText().toString();
                // TextUtils.isEmpty only rejects null or zero length, so an address made only of
                // spaces passes and is sent as typed.
                if (TextUtils.isEmpty(address)) {
                    showToast("地址不能为空");
                    return;
                }

                showLoadingDialog("");
                Call<ResponseBody> modify_address = RetrofitUtils.createApi(MMerchant.class).modifyAddress(
                        UserManger.getMerchant_id(), address
                );
                doHttp(modify_address, 0);

                break;
        }
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        if (what == 0) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            // Closes after the server accepts the change, keeping the new address in the cached
            // UserInfo so the screen shows it when opened again.
            UserInfo userInfo = UserManger.getUserInfo();
            // The cached address is read from the field at the time the response arrives.
            userInfo.setShop_address(editAddress.getText().toString());
            UserManger.setUserInfo(userInfo);
            finish();
        }
        super.onSuccess(result, call, response, what);
    }
}
