/*
 * Builds a new Retrofit with a Gson converter on every call, reading the base URL from Const at
 * that moment, so changing Const first redirects all later requests.
 */
package com.solravan.randomvideochat.retrofit;

import com.livechat.videocallchat.Const;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit getClient() {
        return build(Const.BASE_URL);
    }

    public static Retrofit getClientG() {
        return build(Const.BASE_URL_G);
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
