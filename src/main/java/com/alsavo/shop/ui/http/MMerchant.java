/*
 * Declares the merchant calls as Retrofit POSTs under MMerchant/: login, verification codes,
 * password and account changes, shop details, business hours, finance figures, balance payment and
 * withdrawal, each returning the raw ResponseBody unparsed. Most take merchant_id as a form field;
 * Login, sendVerify and resetPassword take account instead. modifyAccount, resetPassword and
 * verifyBindingPhone send a verify value with the account, and modifyStoreInformation alone sends
 * a multipart map built by the caller. Every value, including money amounts and times, goes out as
 * a String exactly as passed, with no checks here.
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
 * 商家相关接口
 */

public interface MMerchant {

    String MODULE = "MMerchant/";

    /**
     * 商家登录
     */
    @FormUrlEncoded
    @POST(MODULE + "merchantLogin")
    Call<ResponseBody> Login(@Field("account")String account,@Field("password")String password);

    /**
     * 余额支付
     */
    @FormUrlEncoded
    @POST(MODULE + "balancePayments")
    Call<ResponseBody> balancePayments(@Field("merchant_id")String merchant_id);

    /**
     * 获取营业时间
     */
    @FormUrlEncoded
    @POST(MODULE + "businessHours")
    Call<ResponseBody> businessHours(@Field("merchant_id")String merchant_id);

    /**
     * 修改营业时间
     */
    @FormUrlEncoded
    @POST(MODULE + "changeBusinessHours")
    Call<ResponseBody> changeBusinessHours(@Field("merchant_id")String merchant_id, @Field("start_time")String start_time, @Field("end_time")String end_time, @Field("status")String status);

    /**
     * 财务信息接口
     */
    @FormUrlEncoded
    @POST(MODULE + "financialInformation")
    Call<ResponseBody> financialInformation(@Field("merchant_id")String merchant_id);

    /**
     * 商家中心
     */
    @FormUrlEncoded
    @POST(MODULE + "merchantCenter")
    Call<ResponseBody> merchantCenter(@Field("merchant_id")String merchant_id);

    /**
     * 修改账号
     */
    @FormUrlEncoded
    @POST(MODULE + "modifyAccount")
    Call<ResponseBody> modifyAccount(@Field("merchant_id")String merchant_id,@Field("account")String account,@Field("verify")String verify);

    /**
     * 修改店铺地址
     */
    @FormUrlEncoded
    @POST(MODULE + "modifyAddress")
    Call<ResponseBody> modifyAddress(@Field("merchant_id")String merchant_id,@Field("shop_address")String shop_address);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST(MODULE + "modifyPassword")
    Call<ResponseBody> modifyPassword(@Field("merchant_id")String merchant_id,@Field("password")String password,@Field("new_password")String new_password);

    /**
     * 修改已创建的店铺信息
     */
    @Multipart
    @POST(MODULE + "modifyStoreInformation")
    Call<ResponseBody> modifyStoreInformation(@PartMap Map<String, RequestBody> param);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST(MODULE + "forgetPassword")
    Call<ResponseBody> resetPassword(@Field("account")String account,@Field("new_password")String new_password,@Field("verify")String verify);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST(MODULE + "sendVerify")
    Call<ResponseBody> sendVerify(@Field("account")String account,@Field("type")String type);

    /**
     * 商家店铺信息
     */
    @FormUrlEncoded
    @POST(MODULE + "storeInformation")
    Call<ResponseBody> storeInformation(@Field("merchant_id")String merchant_id);

    /**
     * 营业总额
     */
    @FormUrlEncoded
    @POST(MODULE + "sumOfBusiness")
    Call<ResponseBody> sumOfBusiness(@Field("merchant_id")String merchant_id,@Field("start_time")String start_time,@Field("end_time")String end_time);

    /**
     * 验证绑定的手机号是否正确
     */
    @FormUrlEncoded
    @POST(MODULE + "verifyBindingPhone")
    Call<ResponseBody> verifyBindingPhone(@Field("merchant_id")String merchant_id,@Field("account")String account,@Field("verify")String verify);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST(MODULE + "withdraw")
    Call<ResponseBody> withdraw(@Field("merchant_id")String merchant_id,@Field("money")String money,@Field("alipay_number")String alipay_number);

}
