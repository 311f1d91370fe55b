/*
 * Declares the goods and goods-category calls as Retrofit POSTs under MGoods/, each returning the
 * raw ResponseBody for the caller to parse. Most send form-encoded fields keyed by merchant_id,
 * g_id or g_t_id. addGoods and modifyGoods instead send multipart bodies whose part names are the
 * keys of a map the caller builds, so those field names are not fixed here.
 */
package com.alsavo.shop.ui.http;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 商品相关接口
 */

public interface MGoods {

    /**
     * Joined to each path at compile time, so goodsList posts to MGoods/goodsList relative to the
     * Retrofit base URL; changing it moves every call in this interface.
     */
    String MODULE = "MGoods/";

    /**
     * 添加商品
     */
    @Multipart
    @POST(MODULE + "addGoods")
    Call<ResponseBody> addGoods(@PartMap Map<String, RequestBody> map);

    /**
     * 添加商品分类
     */
    @FormUrlEncoded
    @POST(MODULE + "addGoodsType")
    Call<ResponseBody> addGoodsType(@Field("merchant_id")String merchant_id,@Field("g_t_name")String g_t_name);

    /**
     * 删除商品
     */
    @FormUrlEncoded
    @POST(MODULE + "deleteGoods")
    Call<ResponseBody> deleteGoods(@Field("merchant_id")String merchant_id,@Field("g_id")String g_id);

    /**
     * 删除商品分类
     */
    @FormUrlEncoded
    @POST(MODULE + "deleteGoodsType")
    Call<ResponseBody> deleteGoodsType(@Field("g_t_id")String g_t_id);

    /**
     * 商品状态变更
     */
    @FormUrlEncoded
    @POST(MODULE + "goodsFrame")
    Call<ResponseBody> goodsFrame(@Field("g_id")String g_id,@Field("type")String type);

    /**
     * 商品列表
     */
    @FormUrlEncoded
    @POST(MODULE + "goodsList")
    Call<ResponseBody> goodsList(@Field("merchant_id")String merchant_id,@Field("g_t_id")String g_t_id);

    /**
     * 商品分类列表
     */
    @FormUrlEncoded
    @POST(MODULE + "goodsTypeList")
    Call<ResponseBody> goodsTypeList(@Field("merchant_id")String merchant_id);

    /**
     * 修改商品
     */
    @Multipart
    @POST(MODULE + "modifyGoods")
    Call<ResponseBody> modifyGoods(@PartMap Map<String, RequestBody> param);

    /**
     * 修改商品分类
     */
    @FormUrlEncoded
    @POST(MODULE + "modifyGoodsType")
    Call<ResponseBody> modifyGoodsType(@Field("merchant_id")String merchant_id,@Field("g_t_id")String g_t_id,@Field("g_t_name")String g_t_name);

}
