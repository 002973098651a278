/*
 * Holds the app's single Retrofit setup: one static OkHttpClient with 500-second timeouts and
 * request logging, one Retrofit built on it with a FastJson converter, and one lazily created
 * RetrofitApi proxy. Callers go through getInstance() and then getRetrofitApi().
 */
package com.example.dsjjapp.net;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Retrofit;

public class RetrofitUtil {

    /**
     * Read from a system property, with a built-in default. Retrofit throws unless the URL ends
     * with a slash, and the relative Url paths are appended after it.
     */
    public final String BASE_URL = System.getProperty("dsjj.base_url", "https://api.tutoring.example/");

    public String convert(ResponseBody body) throws IOException {
        BufferedSource source = Okio.buffer(body.source());
        String text = source.readUtf8();
        source.close();

        return JSON.parseObject(text,String.class);
    }

    private static RetrofitUtil mRUtils;
    private RetrofitApi mRetrofitApi;
    private Retrofit mRetrofit;
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(500, TimeUnit.SECONDS)
            .readTimeout(500, TimeUnit.SECONDS)
            .writeTimeout(500, TimeUnit.SECONDS)
            .addInterceptor(getLoging())
            .build();

    /**
     * Field initializers, including BASE_URL, run before this constructor body, so the URL is
     * already set when Retrofit is built.
     */
    private RetrofitUtil() {
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .build();
        }
    }

    /**
     * Synchronized so that two threads making the first call cannot build two instances.
     */
    public static synchronized RetrofitUtil getInstance() {
        if (mRUtils == null) {
            mRUtils = new RetrofitUtil();
        }
        return mRUtils;
    }

    public RetrofitApi getRetrofitApi() {
        if (mRetrofitApi == null) {
            mRetrofitApi = mRetrofit.create(RetrofitApi.class);
        }
        return mRetrofitApi;
    }

    private static HttpLoggingInterceptor getLoging() {
        // request line and status only, so tokens and passwords stay out of the log
        HttpLoggingInterceptor.Level l = HttpLoggingInterceptor.Level.BASIC;
        HttpLoggingInterceptor log = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("OKHTTP", "OKHTTP:" + message);
            }
        });
        log.setLevel(l);
        return log;
    }
}
