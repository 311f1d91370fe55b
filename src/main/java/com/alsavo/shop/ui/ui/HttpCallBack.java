/*
 * Sends a Retrofit call asynchronously and sorts its outcome three ways for the holder. The body
 * text goes to onSuccess or onFailure depending on the JSON flag, and transport or read errors go
 * to onError. The what code passes through untouched, so one holder can tell its requests apart.
 */
package com.alsavo.shop.ui.ui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The one doHttp of BaseAty and BaseFgt: a reply whose envelope flag is "success" goes to
 * onSuccess, any other reply to onFailure, a network failure to onError.
 */
public interface HttpCallBack {

    void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what);

    void onFailure(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what);

    void onError(Call<ResponseBody> call, Throwable t, int what);

    static void doHttp(Call<ResponseBody> call, final int what, final HttpCallBack back) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String result;
                try {
                    // A non-2xx reply still has its error body read, so the HTTP status never
                    // decides the branch; only flag does. Example: HTTP 500 with {"flag":"error"}
                    // reaches onFailure, and a missing body becomes an empty string.
                    ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
                    result = body == null ? "" : body.string();
                } catch (IOException e) {
                    back.onError(call, e, what);
                    // The return keeps a failed read from also reaching onSuccess or onFailure.
                    return;
                }
                JSONObject json = null;
                try {
                    // Text that is not a JSON object leaves json null and so goes to onFailure.
                    json = JSON.parseObject(result);
                } catch (Exception ignored) {
                }
                if (json != null && "success".equals(json.getString("flag"))) {
                    back.onSuccess(result, call, response, what);
                } else {
                    back.onFailure(result, call, response, what);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                back.onError(call, t, what);
            }
        });
    }
}
