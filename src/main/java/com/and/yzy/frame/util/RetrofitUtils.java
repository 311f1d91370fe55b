package com.and.yzy.frame.util;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * The one Retrofit (and OkHttpClient) of the app. The API interfaces return Call&lt;ResponseBody&gt;,
 * so no converter is added; callbacks are delivered on the main thread.
 */
public class RetrofitUtils {

    private static final String BASE_URL = "http://www.shop.example/index.php/Api/";

    private static final String SHOP_HOST = "www.shop.example";

    /** System property naming another server (e.g. http://127.0.0.1:8089) for SHOP_HOST's requests. */
    private static final String SERVER_PROPERTY = "shop.server";

    /**
     * Retrofit and AppUpdateUtil share this one client, so both pass through ServerInterceptor.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new ServerInterceptor())
            .build();

    /**
     * The baseUrl must end in "/" for Retrofit to accept it. Relative API paths are resolved
     * against .../Api/.
     */
    private static final Retrofit RETROFIT = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(CLIENT)
            // Retrofit only uses the main thread by itself on Dalvik; this does it everywhere.
            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
            .build();

    public static <T> T createApi(Class<T> clazz) {
        return RETROFIT.create(clazz);
    }

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    /** Sends requests for SHOP_HOST to the server the property names, read on each request. */
    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The property is read on every request, so changing it takes effect without
            // rebuilding the client.
            String server = System.getProperty(SERVER_PROPERTY);
            // If the property cannot be parsed, HttpUrl.parse gives null and requests go out
            // unchanged.
            HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
            // Only SHOP_HOST requests are redirected; other hosts, such as a down_url elsewhere,
            // pass through.
            if (target != null && SHOP_HOST.equals(request.url().host())) {
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}
