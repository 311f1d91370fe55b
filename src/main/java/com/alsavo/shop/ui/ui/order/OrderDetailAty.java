/*
 * Shows one order's details to the shop and lets it act on the order according to its status.
 * requestData fetches the order by the id passed in the launching intent with request code 1, and
 * onSuccess fills the bound views from the parsed reply and sets up the action buttons for the
 * order's status. Each action asks for confirmation in a dialog and sends its own request: code 2
 * to accept or deliver, code 3 to agree to or refuse a cancellation. Any action reply toasts the
 * server's message and closes the screen, so the details are not refreshed in place.
 */
package com.alsavo.shop.ui.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.and.yzy.frame.util.DateTool;
import com.and.yzy.frame.util.RetrofitUtils;
import com.and.yzy.frame.view.dialog.MaterialDialog;
import com.and.yzy.frame.view.listview.ListViewForScrollView;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.adapter.OrderInfomactionAdapter;
import com.alsavo.shop.ui.domain.OrderDetailResult;
import com.alsavo.shop.ui.http.MOrder;
import com.alsavo.shop.ui.ui.BaseToolbarAty;
import com.alsavo.shop.ui.util.AppJsonUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class OrderDetailAty extends BaseToolbarAty {

    /**
     * These fields are filled by OrderDetailAty$$ViewBinder and are null before binding and after
     * unbinding; mLv holds the goods list of the order.
     */
    @Bind(R.id.lv_data) ListViewForScrollView mLv;
    @Bind(R.id.tv_order_code) TextView mTvOrderCode;
    @Bind(R.id.tv_create_time) TextView mTvCreateTime;
    @Bind(R.id.tv_pay_type) TextView mTvPayType;
    @Bind(R.id.tv_take_time) TextView mTvTakeTime;
    @Bind(R.id.tv_order_state) TextView tv_state;
    @Bind(R.id.tv_takeman_name) TextView mTvTakemanName;
    @Bind(R.id.tv_shop_phone) TextView mTvTakemanPhone;
    @Bind(R.id.ll_takeman) LinearLayout mLlTakeman;
    @Bind(R.id.tv_user_name) TextView mTvUserName;
    @Bind(R.id.tv_user_phone) TextView mTvUserPhone;
    @Bind(R.id.tv_user_address) TextView mTvUserAddress;
    @Bind(R.id.tv_price) TextView mTvPrice;
    /**
     * tv_commit is the single action button whose text, visibility and click handler are set per
     * status in onSuccess; tv_cancle is used only as the second button for status 6.
     */
    @Bind(R.id.tv_commit) TextView tv_commit;
    @Bind(R.id.tv_cancle) TextView tv_cancle;
    @Bind(R.id.tv_beizhu) TextView mTvBeizhu;

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound above, or the binder throws when the activity
        // binds its views.
        return R.layout.order_detail_layout;
    }

    @Override
    public void initData() {
        // mToolbar comes from BaseToolbarAty; the title is fixed text, and all order data is
        // filled later in onSuccess.
        mToolbar.setTitle("订单详情");

    }

    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    public void requestData() {
        // The loading dialog is shown before the call. Request code 1 sends the reply to the
        // detail branch of onSuccess, and the order id is read from the intent extra named
        // order_id, which the launching screen has to supply.
        showLoadingContentDialog();
        doHttp(RetrofitUtils.createApi(MOrder.class).orderInfo(getIntent().getExtras().getString("order_id")),1);
    }


    /**
     * what is the request code given to doHttp and picks the branch; result is the response body
     * as text and is parsed separately in each branch.
     */
    @Override
    public void onSuccess(final String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        switch (what){
            case 1:{
                // Every later step reads this one parsed object; the equals checks below call
                // methods on its strings, so those fields are expected to be non-null.
                final OrderDetailResult detailResult = AppJsonUtil.getObject(result,OrderDetailResult.class);
                // The adapter builds one row per entry of the goods list using the
                // order_order_detail_lv_item layout.
                OrderInfomactionAdapter adapter = new OrderInfomactionAdapter(this,detailResult.getGoods_list(),R.layout.order_order_detail_lv_item);
                mLv.setAdapter(adapter);
                mTvOrderCode.setText(detailResult.getOrder_sn());
                // Both timestamps go through DateTool with the same year-to-second pattern, so
                // creation and delivery times read alike.
                mTvCreateTime.setText(DateTool.timestampToStrTime(detailResult.getCreate_time(),"yyyy-MM-dd HH:mm:ss"));
                // A delivery_time of "0" means no set time: the label shows the immediate-delivery
                // text; any other value is formatted like the creation time.
                if (detailResult.getDelivery_time().equals("0")){
                    mTvTakeTime.setText("立即配送");
                }else {
                    mTvTakeTime.setText(DateTool.timestampToStrTime(detailResult.getDelivery_time(),"yyyy-MM-dd HH:mm:ss"));
                }
                // The courier block is shown only when is_need_delivery is exactly "1". The
                // courier's mobile goes to the view with the id tv_shop_phone.
                if (detailResult.getIs_need_delivery().equals("1")){
                    mLlTakeman.setVisibility(View.VISIBLE);
                    mTvTakemanName.setText(detailResult.getDelivery_name());
                    mTvTakemanPhone.setText(detailResult.getDelivery_mobile());
                }else {
                    mLlTakeman.setVisibility(View.GONE);
                }
                mTvUserName.setText(detailResult.getConsignee());
                mTvUserPhone.setText(detailResult.getMobile());
                mTvUserAddress.setText(detailResult.getAddress());
                if (detailResult.getRemark().equals("")){
                    mTvBeizhu.setText("无备注");
                }else {
                    mTvBeizhu.setText(detailResult.getRemark());
                }
                // The currency suffix is appended to the raw price string, so a price of "25.00"
                // shows as "25.00元".
                mTvPrice.setText(detailResult.getOrder_price()+"元");
                // Status codes are compared as strings from "0" to "7"; each branch sets the state
                // label and decides whether tv_commit is shown and what it does. A status outside
                // this set leaves both views as the layout left them.
                switch (detailResult.getStatus()){
                    case "0":
                        tv_state.setText("待支付");
                        tv_commit.setVisibility(View.GONE);
                        break;
                    case "1":
                        tv_state.setText("待接单");
                        tv_commit.setVisibility(View.VISIBLE);
                        tv_commit.setText("接单");
                        // The listener captures detailResult, so the accept request uses the
                        // order_id from this reply. The loading dialog shows once it is confirmed.
                        tv_commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new MaterialDialog(OrderDetailAty.this).setMDMessage("是否立即接单?").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                                    @Override
                                    public void dialogBtnOnClick() {
                                        showLoadingDialog(null);
                                        doHttp(RetrofitUtils.createApi(MOrder.class).acceptOrder(detailResult.getOrder_id()),2);
                                    }
                                }).show();
                            }
                        });
                        break;
                    case "2":
                        tv_state.setText("待配送");
                        // For orders with is_need_delivery "1" no button is offered in this state;
                        // otherwise the shop can mark the order delivered, again confirmed by
                        // dialog and sent with request code 2.
                        if (detailResult.getIs_need_delivery().equals("1")){
                            tv_commit.setVisibility(View.GONE);
                        }else {
                            tv_commit.setVisibility(View.VISIBLE);
                            tv_commit.setText("配送");
                            tv_commit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new MaterialDialog(OrderDetailAty.this).setMDMessage("是否立即配送?").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                                        @Override
                                        public void dialogBtnOnClick() {
                                            showLoadingDialog(null);
                                            doHttp(RetrofitUtils.createApi(MOrder.class).deliveryOrder(detailResult.getOrder_id()),2);
                                        }
                                    }).show();
                                }
                            });
                        }

                        break;
                    case "3":
                        tv_state.setText("待收货");
                        tv_commit.setVisibility(View.GONE);
                        break;
                    case "4":
                        tv_state.setText("待评价");
                        tv_commit.setVisibility(View.GONE);
                        break;
                    case "5":
                        tv_state.setText("已完成");
                        tv_commit.setVisibility(View.GONE);
                        break;
                    case "6":
                        // For status 6 the two buttons answer a cancellation: tv_commit agrees to
                        // it and tv_cancle refuses it. Both send the order id from this reply with
                        // request code 3.
                        tv_state.setText("取消订单");
                        tv_commit.setVisibility(View.VISIBLE);
                        tv_commit.setText("取消订单");
                        tv_commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new MaterialDialog(OrderDetailAty.this).setMDMessage("是否同意取消该订单?").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                                    @Override
                                    public void dialogBtnOnClick() {
                                        showLoadingDialog(null);
                                        // Code 3, like 2, toasts the server message and
                                        // finishes the activity.
                                        doHttp(RetrofitUtils.createApi(MOrder.class).agreeCancelOrder(detailResult.getOrder_id()), 3);
                                    }
                                }).show();
                            }
                        });
                        // This branch is the only one that shows tv_cancle, so every other status
                        // keeps the visibility the layout gives it.
                        tv_cancle.setVisibility(View.VISIBLE);
                        tv_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new MaterialDialog(OrderDetailAty.this).setMDMessage("是否拒绝取消该订单?").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                                    @Override
                                    public void dialogBtnOnClick() {
                                        showLoadingDialog(null);
                                        doHttp(RetrofitUtils.createApi(MOrder.class).refuseCancelOrder(detailResult.getOrder_id()), 3);
                                    }
                                }).show();
                            }
                        });
                        break;
                    case "7":
                        tv_state.setText("已取消");
                        tv_commit.setVisibility(View.GONE);
                        break;
                }
                break;
            }
            // Shared by accept, deliver and agree or refuse to cancel: toast the message, then
            // close the screen.
            case 2:
            case 3:{
                // getResultInfo parses the reply again to read just its message for the toast;
                // finish then closes the detail screen rather than reloading the order.
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
            }
        }
        // Runs for every request code, after the branch-specific handling above.
        super.onSuccess(result, call, response, what);
    }
}
