/*
 * Shows the merchant's balance-payment records in a list, fetched by one MMerchant.balancePayments
 * request for the current merchant id. initData builds an empty list handed to the adapter and
 * sets an empty-state view. requestData shows a loading dialog and sends the request tagged 0.
 * onSuccess for that tag replaces the list contents and refreshes the adapter. The pull-to-refresh
 * and load-more callbacks start no request, so rows arrive only through requestData.
 */
package com.alsavo.shop.ui.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.adapter.ShouzhiAdapter;
import com.alsavo.shop.ui.config.UserManger;
import com.alsavo.shop.ui.domain.ShouZhiInfo;
import com.alsavo.shop.ui.http.MMerchant;
import com.alsavo.shop.ui.ui.BaseToolbarAty;
import com.alsavo.shop.ui.util.AppJsonUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ShouzhiMingxiAty extends BaseToolbarAty implements PtrHandler,LoadMoreHandler {
    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    private ShouzhiAdapter adapter;
    private List<ShouZhiInfo> list;
    @Override
    public int getLayoutId() {
        return R.layout.shouzhi_mingxi_aty;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("收支明细");
        // Auto load-more is switched off and the footer is told there is no further page, which
        // matches the empty onLoadMore below.
        loadMoreListViewContainer.setAutoLoadMore(false);
        loadMoreListViewContainer.loadMoreFinish(false,false);
        list = new ArrayList<>();
        adapter = new ShouzhiAdapter(this,list,R.layout.shouzhi_mingxi_item);
        listView.setAdapter(adapter);
        tvEmpty.setText("您还没有收支记录哦~~");
        // While the list holds no rows, llEmpty with the message set above is shown in place of
        // the list.
        listView.setEmptyView(llEmpty);
    }

    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // The tag 0 passed here is what onSuccess checks before touching the list.
        doHttp(RetrofitUtils.createApi(MMerchant.class).balancePayments(UserManger.getMerchant_id()),0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The list view itself is tested rather than the passed content view, so a pull can only
        // start when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
    }

    // Pull-to-refresh does nothing on this screen
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
    }

    // Load-more does nothing on this screen
    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        if(what == 0){
            // Clearing first makes each response replace the rows rather than add to them; a
            // second response of 3 records leaves 3 rows, not 6.
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result,ShouZhiInfo.class));
            adapter.notifyDataSetChanged();
        }

        super.onSuccess(result, call, response, what);
    }
}
