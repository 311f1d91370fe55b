/*
 * Declares the order calls as form-encoded Retrofit POSTs under MOrder/, each returning the raw
 * ResponseBody. Accept, agree or refuse cancel, delivery and detail each send only order_id;
 * orderList sends merchant_id, type and p as strings.
 */
package com.alsavo.shop.ui.http;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 订单接口
 */

public interface MOrder {

    /**
     * Joined to each path at compile time, so acceptOrder posts to MOrder/acceptOrder relative to
     * the base URL.
     */
    String MODULE = "MOrder/";

    /**
     * 接单
     */
    @FormUrlEncoded
    @POST(MODULE + "acceptOrder")
    Call<ResponseBody> acceptOrder(@Field("order_id")String order_id);

    /**
     * 同意取消订单
     */
    @FormUrlEncoded
    @POST(MODULE + "agreeCancelOrder")
    Call<ResponseBody> agreeCancelOrder(@Field("order_id")String order_id);

    /**
     * 订单发货
     */
    @FormUrlEncoded
    @POST(MODULE + "deliveryOrder")
    Call<ResponseBody> deliveryOrder(@Field("order_id")String order_id);

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST(MODULE + "orderInfo")
    Call<ResponseBody> orderInfo(@Field("order_id")String order_id);

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST(MODULE + "orderList")
    Call<ResponseBody> orderList(@Field("merchant_id")String merchant_id,@Field("type")String type,@Field("p")String p);

    /**
     * 拒绝取消订单
     */
    @FormUrlEncoded
    @POST(MODULE + "refuseCancelOrder")
    Call<ResponseBody> refuseCancelOrder(@Field("order_id")String order_id);

}
