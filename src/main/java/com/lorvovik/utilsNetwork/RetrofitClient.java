/*
 * Builds a shared Retrofit instance for the API address in the lorvovik.api.url system property,
 * with a built-in default. It is rebuilt when that property changes. Responses are Gson-decoded
 * and callbacks are posted to the main thread.
 */
package com.lorvovik.utilsNetwork;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static Retrofit retrofit;
    public static String baseUrl;

    public static Retrofit getClient() {
        String url = System.getProperty("lorvovik.api.url", "https://app.learning-portal.example/");
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
