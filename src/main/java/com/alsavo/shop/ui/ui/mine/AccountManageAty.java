/*
 * Shows an account menu whose two entries open the business statistics screen and the finance info
 * screen; initData sets the toolbar title, and no request is made.
 */
package com.alsavo.shop.ui.ui.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.ui.BaseToolbarAty;

/**
 * @Description:账户管理
 */

public class AccountManageAty extends BaseToolbarAty {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.accoun_manage_aty;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("账户管理");
    }

    @Override
    public void requestData() {

    }


    @Override
    @OnClick({R.id.tv_business_statistics, R.id.tv_finance_info})
    public void btnClick(View view) {
        super.btnClick(view);
        // super.btnClick runs first for every clicked view, and any other id falls through the
        // switch untouched. Each launch passes a null Bundle, so the target screens start with no
        // extras.
        switch (view.getId()) {
            case R.id.tv_business_statistics:
                startActivity(BusinessStatisticsAty.class, null);
                break;

            case R.id.tv_finance_info:
                startActivity(FinanceInfoAty.class, null);
                break;
        }
    }
}
