/*
 * Declares two parameterless Retrofit POST calls under MArticle/, each giving the raw ResponseBody
 * to the caller unparsed.
 */
package com.alsavo.shop.ui.http;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;

public interface MArticle {

    /**
     * 关于我们
     */
    @POST("MArticle/aboutUs")
    Call<ResponseBody> aboutUs();

    /**
     * 服务协议
     */
    @POST("MArticle/serviceLine")
    Call<ResponseBody> serviceLine();

}
