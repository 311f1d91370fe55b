/*
 * Shows one tab's paged list of orders, with pull-to-refresh and automatic loading of more pages;
 * the type argument picks which orders the list holds. Every request goes through doHttp with a
 * "what" code, and each callback branches on it: 1 reloads from page 1, 2 appends the next page,
 * and 3 is an order action whose success starts a page-1 reload. The field p is the next page to
 * fetch. A reload resets it to 1, and each non-empty page moves it up by one. Row buttons call
 * adapterInfotoActiity, which asks for confirmation before sending the action. isLoadMoreFinish
 * and loadMoreCall keep load-more requests from overlapping and drop their late results.
 */
package com.alsavo.shop.ui.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.and.yzy.frame.adapter.AdapterCallback;
import com.and.yzy.frame.util.RetrofitUtils;
import com.and.yzy.frame.view.dialog.MaterialDialog;
import com.orhanobut.logger.Logger;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.adapter.OrderAdapter;
import com.alsavo.shop.ui.config.UserManger;
import com.alsavo.shop.ui.domain.OrderInfo;
import com.alsavo.shop.ui.http.MOrder;
import com.alsavo.shop.ui.ui.BaseFgt;
import com.alsavo.shop.ui.util.AppJsonUtil;
import com.alsavo.shop.ui.util.PtrInitHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class OrderFgt extends BaseFgt implements AdapterCallback{
    @Bind(R.id.lv_data)
    ListView mLvData;
    @Bind(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreListViewContainer;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout mPtrFrame;
    private OrderAdapter mAdapter;
    @Bind(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Filter sent with every list request; it holds "0" until onActivityCreated reads it from the
     * arguments.
     */
    private String type="0";
    /**
     * Page to request next. After page 1 loads it is 2, so the first load-more asks for page 2,
     * then 3, and so on.
     */
    private int p =1;
    /**
     * True when no load-more request is pending. Every outcome of a load-more sets it back to
     * true: success, stale result, failure, and onError.
     */
    boolean isLoadMoreFinish = true;
    /** The pending load-more request; a reload from page 1 forgets it, so its late result is dropped. */
    private Call<ResponseBody> loadMoreCall;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoadingContentDialog();
        // The arguments must hold "type"; OrderTabFgt sets it for each page it creates.
        type=getArguments().getString("type");
        Logger.v("type=="+type);
	}

    @Override
    public int getLayoutId() {
        return R.layout.order_layout;
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(getActivity(), mPtrFrame);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh starts over. p goes back to 1 and paging is enabled again. A pending
                // load-more is forgotten, so its result is dropped in onSuccess case 2.
                p = 1;
                mLoadMoreListViewContainer.loadMoreFinish(false, true);
                loadMoreCall = null;
                doHttp(RetrofitUtils.createApi(MOrder.class).orderList(UserManger.getMerchant_id(),type,p+""),1);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling down starts a refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mLvData, header);
            }
        });
        // 这里的LoadMoreListViewContainer的引用为xml中的id
        // load_more_list_view_container
        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setAutoLoadMore(true);
        // The second argument says whether more pages remain. It starts as true so that reaching
        // the end of the list triggers onLoadMore.
        mLoadMoreListViewContainer.loadMoreFinish(false, true);
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Skips the request while one is pending, so scrolling to the end several times
                // sends one request per page.
                if(isLoadMoreFinish){
                    isLoadMoreFinish = false;
                    // Keeps this Call so its response can be checked against it. A reload clears
                    // the field, so this response becomes stale.
                    loadMoreCall = RetrofitUtils.createApi(MOrder.class).orderList(UserManger.getMerchant_id(),type,p+"");
                    doHttp(loadMoreCall,2);
                }
            }
        });

        mLvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the OrderInfo at the clicked row; its order id opens the detail
                // screen.
                OrderInfo orderInfo = (OrderInfo)parent.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                bundle.putString("order_id",orderInfo.getOrder_id());
                startActivity(OrderDetailAty.class,bundle);
            }
        });
	}
	@Override
	public boolean setIsInitRequestData() {
        return true;
	}

    @Override
    public void requestData() {
        isShowToast = false;
        loadMoreCall = null;
        // Always asks for page "1" without changing p. Callers that need paging restarted, such as
        // onUserVisible and case 3, set p to 1 first.
        doHttp(RetrofitUtils.createApi(MOrder.class).orderList(UserManger.getMerchant_id(),type,"1"),1);
    }

    @Override
    public void onUserVisible() {
        showLoadingContentDialog();
        p=1;
        mLoadMoreListViewContainer.loadMoreFinish(false, true);
        requestData();
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call,
                          Response<ResponseBody> response, int what) {
        switch (what){
            case 1:
                List<OrderInfo> list= AppJsonUtil.getArrayList(result,OrderInfo.class);
                mPtrFrame.refreshComplete();
                // The adapter is made on the first page-1 result. Later reloads replace its rows
                // in place.
                if(mAdapter == null){
                    mAdapter = new OrderAdapter(getActivity(), list, R.layout.order_lv_item,this);
                    mLvData.setAdapter(mAdapter);
                }else{
                    mAdapter.removeAll();
                    mAdapter.addAll(list);
                }
                // A non-empty first page shows the list and sets p to 2. An empty page hides the
                // list, shows the empty view and turns off load-more.
                if(list.size()>0){
                    mLoadMoreListViewContainer.loadMoreFinish(false, true);
                    mLoadMoreListViewContainer.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                    p++;
                }else{
                    mLoadMoreListViewContainer.loadMoreFinish(false, false);
                    mLoadMoreListViewContainer.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // A load-more response that is no longer the current loadMoreCall arrived after a
                // reload, so its rows are not appended. For example, page 3 is pending, the user
                // refreshes and page 1 fills the list; page 3's rows would otherwise land after
                // page 1 and push p up. The flag is still cleared. A reload leaves the flag alone,
                // so a new load-more waits until the dropped one returns.
                if (call != loadMoreCall) {
                    isLoadMoreFinish = true;
                    break;
                }
                List<OrderInfo> infoList= AppJsonUtil.getArrayList(result,OrderInfo.class);
                if(infoList.size()>0){
                    mLoadMoreListViewContainer.loadMoreFinish(false, true);
                    mAdapter.addAll(infoList);
                    p++;
                }else{
                    // An empty page means the last page was reached, so load-more stops offering
                    // more.
                    mLoadMoreListViewContainer.loadMoreFinish(false, false);
                }
                isLoadMoreFinish = true;
                break;
            // An order action succeeded, so the list is reloaded from page 1 to show the new order
            // states, and the server's message is shown.
            case 3:
                p=1;
                mLoadMoreListViewContainer.loadMoreFinish(false, true);
                requestData();
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onFailure(String result, Call<ResponseBody> call,
                          Response<ResponseBody> response, int what) {
        switch (what){
            case 1:
                // A failed reload leaves the list hidden and the empty view showing, with
                // load-more turned off.
                mPtrFrame.refreshComplete();
                mLoadMoreListViewContainer.loadMoreFinish(false, false);
                mLoadMoreListViewContainer.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                break;
            case 2:
                // A failed page stops load-more but frees the flag.
                mLoadMoreListViewContainer.loadMoreFinish(false, false);
                isLoadMoreFinish = true;
                break;
        }
        super.onFailure(result, call, response, what);
    }

    @Override
    public void onError(Call<ResponseBody> call, Throwable t, int what) {
        // Runs for every request code. It ends any refresh, allows more pages again and frees the
        // load-more flag, so the list can be retried.
        mPtrFrame.refreshComplete();
        mLoadMoreListViewContainer.loadMoreFinish(false, true);
        isLoadMoreFinish = true;
        super.onError(call, t, what);
    }


    /**
     * Required by AdapterCallback; it does nothing here.
     */
    @Override
    public void adapterstartActivity(Class<?> className, Bundle options) {

    }

    @Override
    public void adapterstartActivityForResult(Class<?> className, Bundle options, int requestcode) {

    }

    @Override
    public void adapterInfotoActiity(Object data, int what) {
        // data is the row position, boxed as an Integer. what picks the action: 1 accepts, 2
        // starts delivery, 3 agrees to cancel, 4 refuses to cancel. Any other value shows no
        // dialog.
        final int position = (int)data;
        final MaterialDialog materialDialog = new MaterialDialog(getActivity());
        switch (what){
            case 1:
                materialDialog.setMDMessage("是否立即接单?").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {
                        showLoadingDialog(null);
                        // The order is looked up from the adapter when the user confirms. The
                        // action is sent with code 3, so success reloads the list.
                        OrderInfo info = mAdapter.getItem(position);
                        doHttp(RetrofitUtils.createApi(MOrder.class).acceptOrder(info.getOrder_id()),3);
                    }
                }).show();
                break;
            case 2:
                materialDialog.setMDMessage("是否立即配送?").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {
                        showLoadingDialog(null);
                        OrderInfo info = mAdapter.getItem(position);
                        doHttp(RetrofitUtils.createApi(MOrder.class).deliveryOrder(info.getOrder_id()),3);
                    }
                }).show();
                break;
            case 3:
                materialDialog.setMDMessage("是否同意取消该订单?").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {
                        showLoadingDialog(null);
                        OrderInfo info = mAdapter.getItem(position);
                        doHttp(RetrofitUtils.createApi(MOrder.class).agreeCancelOrder(info.getOrder_id()),3);
                    }
                }).show();
                break;
            case 4:
                materialDialog.setMDMessage("是否拒绝取消该订单?").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {
                        showLoadingDialog(null);
                        OrderInfo info = mAdapter.getItem(position);
                        doHttp(RetrofitUtils.createApi(MOrder.class).refuseCancelOrder(info.getOrder_id()),3);
                    }
                }).show();
                break;
        }

    }
}
