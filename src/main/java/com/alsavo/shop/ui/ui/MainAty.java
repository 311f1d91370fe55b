/*
 * The main screen places an order-tab fragment in fl_content on creation and sends no request.
 * Each of the five entry taps opens one screen with no extras, through BaseAty.startActivity and
 * its slide transition.
 */
package com.alsavo.shop.ui.ui;

import android.view.View;

import butterknife.OnClick;

import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.ui.mine.AccountManageAty;
import com.alsavo.shop.ui.ui.mine.BusinessTimeAty;
import com.alsavo.shop.ui.ui.mine.EditMendianAddressAty;
import com.alsavo.shop.ui.ui.mine.MineSystemSettingAty;
import com.alsavo.shop.ui.ui.mine.MineUpdatePhoneFirstAty;
import com.alsavo.shop.ui.ui.order.OrderTabFgt;

/**
 * 主页: the order tabs and the entries to the shop's own screens.
 */
public class MainAty extends BaseAty {

    @Override
    public int getLayoutId() {
        return R.layout.main_aty;
    }

    @Override
    public void initData() {
        // Runs once per onCreate; the fragment is added into fl_content, not replaced.
        getFragmentManager().beginTransaction().add(R.id.fl_content, new OrderTabFgt()).commit();
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.tv_account_manage, R.id.tv_business_time, R.id.tv_store_address, R.id.tv_bind_phone, R.id.tv_setting})
    public void btnClick(View view) {
        // The base btnClick does nothing. Each case opens its screen with no Bundle, and an id
        // outside the five is left unhandled.
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.tv_account_manage:
                startActivity(AccountManageAty.class, null);
                break;
            case R.id.tv_business_time:
                startActivity(BusinessTimeAty.class, null);
                break;
            case R.id.tv_store_address:
                startActivity(EditMendianAddressAty.class, null);
                break;
            case R.id.tv_bind_phone:
                startActivity(MineUpdatePhoneFirstAty.class, null);
                break;
            case R.id.tv_setting:
                startActivity(MineSystemSettingAty.class, null);
                break;
        }
    }
}
