package com.alsavo.shop.ui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alsavo.shop.ui.util.AppJsonUtil;

import java.util.HashSet;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Base of the pages: the same surface as BaseAty, whose dialog, toasts and screen starts it uses.
 */
public abstract class BaseFgt extends Fragment implements HttpCallBack {

    /**
     * false: the failure of the next request sent shows no toast; sending it sets this back to true.
     */
    public boolean isShowToast = true;
    /**
     * The requests in flight that were sent with isShowToast false.
     */
    private final Set<Call<ResponseBody>> mQuietCalls = new HashSet<>();
    /**
     * Set once initData has run on the current views.
     */
    private boolean isPrepared;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void requestData();

    public boolean setIsInitRequestData() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs after the subclass's onActivityCreated has returned.
     */
    @Override
    public void onStart() {
        super.onStart();
        // initData runs once per set of views. onDestroyView clears isPrepared, so views made
        // again get initData again.
        if (!isPrepared) {
            isPrepared = true;
            initData();
            if (setIsInitRequestData()) {
                requestData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        ButterKnife.unbind(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Ignored until initData has run on the current views. onUserVisible never sees a page
        // without views.
        if (isVisibleToUser && isPrepared) {
            onUserVisible();
        }
    }

    /**
     * Each time this page is shown, once its views exist.
     */
    public void onUserVisible() {

    }

    public void btnClick(View view) {

    }

    private BaseAty getAty() {
        // Valid only while attached to a BaseAty. Inside any other activity the cast throws, and
        // once detached getActivity is null.
        return (BaseAty) getActivity();
    }

    public void showToast(String msg) {
        getAty().showToast(msg);
    }

    public void showLoadingDialog(String msg) {
        getAty().showLoadingDialog(msg);
    }

    public void showLoadingContentDialog() {
        getAty().showLoadingContentDialog();
    }

    public void startActivity(Class<?> className, Bundle options) {
        getAty().startActivity(className, options);
    }

    public void doHttp(Call<ResponseBody> call, int what) {
        // Example: set isShowToast to false, then call doHttp(a) and doHttp(b). Only a stays
        // quiet, because sending a sets the flag back.
        if (!isShowToast) {
            mQuietCalls.add(call);
            isShowToast = true;
        }
        HttpCallBack.doHttp(call, what, this);
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        // Each outcome takes its call out of the set, so the set holds only requests still in
        // flight.
        mQuietCalls.remove(call);
        getAty().dismissLoadingDialog();
    }

    @Override
    public void onFailure(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        getAty().dismissLoadingDialog();
        // remove returns true only for a quiet call, and it drops that call from the set at the
        // same time.
        if (!mQuietCalls.remove(call)) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
        }
    }

    @Override
    public void onError(Call<ResponseBody> call, Throwable t, int what) {
        // An error always shows a toast through the screen, quiet or not. The call is still
        // removed so it does not linger.
        mQuietCalls.remove(call);
        getAty().onError(call, t, what);
    }
}
