/*
 * Shows the about text. The first request goes out from onCreate because setIsInitRequestData
 * returns true, and the reply's data.content fills the label.
 */
package com.alsavo.shop.ui.ui.mine;

import android.widget.TextView;

import butterknife.Bind;

import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.http.MArticle;
import com.alsavo.shop.ui.ui.BaseToolbarAty;
import com.alsavo.shop.ui.util.AppJsonUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description:关于我们
 */
public class MineAboutUsAty extends BaseToolbarAty {

    @Bind(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.mine_about_us_aty;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("关于我们");
    }

    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // This is the screen's only request, so onSuccess does not check what.
        doHttp(RetrofitUtils.createApi(MArticle.class).aboutUs(), 0);
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        // Read from data.content before super closes the dialog.
        tvContent.setText(AppJsonUtil.getString(result, "content"));
        super.onSuccess(result, call, response, what);
    }
}
