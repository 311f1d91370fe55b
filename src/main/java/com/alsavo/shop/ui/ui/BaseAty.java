/*
 * Gives each screen a fixed startup order: layout, view binding, registration with AppManger,
 * initData, then an optional first request. onDestroy undoes these steps. Replies to requests sent
 * through doHttp come back to the overridable onSuccess, onFailure and onError, and each of these
 * closes the shared loading dialog, so subclasses call super after their own handling.
 */
package com.alsavo.shop.ui.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.and.yzy.frame.util.AppManger;
import com.alsavo.shop.ui.util.AppJsonUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Base of every screen: layout, view binding, the open-screen list, loading dialog, toasts and
 * the server calls.
 */
public abstract class BaseAty extends FragmentActivity implements HttpCallBack {

    /**
     * Created on first use and reused for every later load.
     */
    private ProgressDialog mLoadingDialog;
    private boolean hasAnimiation = true;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void requestData();

    /**
     * true makes requestData run when the screen opens.
     */
    public boolean setIsInitRequestData() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, because ButterKnife.bind looks up views in the inflated
        // layout and initData relies on those bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        AppManger.getInstance().addActivity(this);
        initData();
        // Defaults to false; a screen that loads in onResume, such as FinanceInfoAty, keeps it
        // false so its first request is not sent twice.
        if (setIsInitRequestData()) {
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a dialog that is still showing from outliving
        // its window.
        dismissLoadingDialog();
        AppManger.getInstance().removeActivity(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    public void btnClick(View view) {

    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
        }
        // Null or empty text falls back to the default loading message.
        mLoadingDialog.setMessage(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        mLoadingDialog.show();
    }

    public void showLoadingContentDialog() {
        showLoadingDialog(null);
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void doHttp(Call<ResponseBody> call, int what) {
        HttpCallBack.doHttp(call, what, this);
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        dismissLoadingDialog();
    }

    /**
     * Shows the server's message.
     */
    @Override
    public void onFailure(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        dismissLoadingDialog();
        showToast(AppJsonUtil.getResultInfo(result).getMessage());
    }

    @Override
    public void onError(Call<ResponseBody> call, Throwable t, int what) {
        dismissLoadingDialog();
        // A network failure shows a fixed message instead of any server text.
        showToast("网络连接失败，请稍后重试");
    }

    public void setHasAnimiation(boolean hasAnimiation) {
        this.hasAnimiation = hasAnimiation;
    }

    /**
     * Null options start the screen with no extras; the slide transition follows only when
     * hasAnimiation is true.
     */
    public void startActivity(Class<?> className, Bundle options) {
        Intent intent = new Intent(this, className);
        if (options != null) {
            intent.putExtras(options);
        }
        startActivity(intent);
        if (hasAnimiation) {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Also runs on close, so entering and leaving use the same pair of slides.
        if (hasAnimiation) {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }
}
