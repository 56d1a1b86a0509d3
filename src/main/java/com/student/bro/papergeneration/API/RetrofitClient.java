/*
 * Builds the Retrofit implementation of Api and stores it in a static field. Every caller of
 * getApi therefore gets the instance made by the most recent constructor call, and null before the
 * first one. It also derives the server URL constants by appending fixed suffixes to a base
 * address taken from a system property.
 */
package com.student.bro.papergeneration.API;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.student.bro.papergeneration.BuildConfig;
import com.student.bro.papergeneration.Constant.HSecondaryStandard;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {

    private static Api api;

    private String serverUrl;
    private Context appContext;


    // the server's address: System property papergeneration.server (e.g. http://127.0.0.1:8080/), else the hidden string
    public static final String MainUrl = System.getProperty("papergeneration.server", HSecondaryStandard.decodeString(""));
    public static final String BASE = new StringBuilder().insert(0, MainUrl).append(BuildConfig.decodeString("")).toString();
    public static final String API_BASE_FORCE = new StringBuilder().insert(0, MainUrl).append(HSecondaryStandard.decodeString("")).toString();
    public static final String API_SLIDER_IMAGE = new StringBuilder().insert(0, MainUrl).append(BuildConfig.decodeString("")).toString();
    public static final String API_NOTIFICATION_IMAGE = new StringBuilder().insert(0, MainUrl).append(HSecondaryStandard.decodeString("")).toString();

    public Api getApi() {
        return api;
    }

    public RetrofitClient(Context applicationContext, String serverUrl) {
        this.appContext = applicationContext;
        this.serverUrl = serverUrl;
        Gson gson = new GsonBuilder().setLenient().create();
        OkHttpClient client = (new OkHttpClient.Builder()).readTimeout(2L, TimeUnit.MINUTES).connectTimeout(2L, TimeUnit.MINUTES).build();
        // baseUrl throws IllegalArgumentException if serverUrl is not a valid HTTP URL, or if it
        // has a path that does not end in '/'. The lenient Gson lets slightly malformed JSON
        // replies still parse.
        Retrofit retrofit = (new Retrofit.Builder()).baseUrl(serverUrl).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build();
        api = retrofit.create(Api.class);
    }
}
