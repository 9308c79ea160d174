/*
 * Declares the server endpoints, resolved against the base URL: login and update post form-encoded
 * fields, and they and usercount parse into MainLogin, while botvideos parses into MainBoatVideos.
 */
package com.solravan.randomvideochat.retrofit;

import com.solravan.randomvideochat.pojo.login.MainLogin;
import com.solravan.randomvideochat.pojo.login.video.MainBoatVideos;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("login")
    Call<MainLogin> login(@Field("android_id") String androidId, @Field("name") String name, @Field("gender") int gender);

    @FormUrlEncoded
    @POST("update")
    Call<MainLogin> update(@Field("android_id") String androidId, @Field("q_id") int qbUserId, @Field("name") String name);

    @GET("usercount")
    Call<MainLogin> getUsercount();

    @GET("botvideos")
    Call<MainBoatVideos> getBotVideo();
}
