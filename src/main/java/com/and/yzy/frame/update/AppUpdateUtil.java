/*
 * Reads the installed versionCode, posts the form body through the shared OkHttpClient and reads
 * the JSON reply with fastjson. When the server's version_code is greater, it posts a confirm
 * dialog to the main thread and then reports isUpdate; otherwise it reports isNoUpdate. A failed
 * package lookup, a failed request, a refused reply or a reply that can't be read each report
 * onError. Each check ends in exactly one of the three callback methods.
 */
package com.and.yzy.frame.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.and.yzy.frame.util.RetrofitUtils;
import com.and.yzy.frame.view.dialog.MaterialDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Asks the server for the latest version and compares it with this app's versionCode. The reply:
 * {"flag":"success","message":"…","data":{"version_code":"1","down_url":"http://…"}}.
 */
public class AppUpdateUtil {

    /**
     * Used on the HTTP thread for nothing but the package lookup, and on the main thread to build
     * the dialog and start the download.
     */
    private final Context mContext;
    private final String mUrl;
    /**
     * The same body is posted on every check made with this instance.
     */
    private final FormBody mBody;

    public AppUpdateUtil(Context context, String url, FormBody body) {
        mContext = context;
        mUrl = url;
        mBody = body;
    }

    /** Posts the body to the url; the callback is called on the HTTP thread. */
    public void checkUpdate(final UpdateCallBack callBack) {
        // Read before any request, so a failed lookup reports onError without touching the
        // network.
        final int currentCode;
        try {
            // versionCode: getLongVersionCode needs API 28, the app runs from 21
            currentCode = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            callBack.onError();
            return;
        }
        // Shares RetrofitUtils's client, so its ServerInterceptor also redirects this url when the
        // host is SHOP_HOST. This is OkHttp's own callback, not Retrofit's main-thread executor,
        // so it runs off the main thread.
        Request request = new Request.Builder().url(mUrl).post(mBody).build();
        RetrofitUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError();
            }

            @Override
            public void onResponse(Call call, Response response) {
                int latestCode;
                String downUrl;
                // try-with-resources closes the body on every path, the early return for a refusal
                // included.
                try (ResponseBody body = response.body()) {
                    JSONObject json = JSON.parseObject(body.string());
                    // The body is parsed before the status is checked, so an error page that isn't
                    // JSON lands in the catch and still reports onError.
                    if (!response.isSuccessful() || !"success".equals(json.getString("flag"))) {
                        callBack.onError();
                        return;
                    }
                    JSONObject data = json.getJSONObject("data");
                    // fastjson turns the reply's string "12" into 12. A missing key yields a null
                    // Integer, and unboxing it throws into the catch.
                    latestCode = data.getInteger("version_code");
                    downUrl = data.getString("down_url");
                } catch (Exception e) {
                    // no body, not JSON, no data or no version_code
                    callBack.onError();
                    return;
                }
                // Strictly greater: with 11 installed, "12" shows the dialog and calls isUpdate,
                // while "11" or "10" calls isNoUpdate.
                if (latestCode > currentCode) {
                    // Posted to the main thread before the callback runs.
                    showDownloadDialog(downUrl);
                    // The dialog is only queued, so isUpdate may run before it appears.
                    callBack.isUpdate(downUrl);
                } else {
                    callBack.isNoUpdate();
                }
            }
        });
    }

    /** On the main thread: a dialog whose 确定 opens the download url. */
    private void showDownloadDialog(final String downUrl) {
        // The AlertDialog has to be built and shown on the main thread, not on the HTTP thread
        // this is called from.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                new MaterialDialog(mContext)
                        .setMDMessage("发现新版本，是否立即下载?")
                        .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downUrl)));
                            }
                        })
                        .show();
            }
        });
    }
}
