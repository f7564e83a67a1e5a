/*
 * Declares Retrofit calls for the gift list, a user's gifts and gift categories. Each call posts
 * form fields to an absolute URL and yields one ApiResponse through a Single.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftCategory;
import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.net.response.ApiResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GiftApi {

    /**
     * isAll is sent as a plain integer and streamsId as text.
     */
    @POST("https://server.example/gift/giftshop.php")
    @FormUrlEncoded
    Single<ApiResponse<List<Gift>>> getGiftShop(@Field("is_all") int isAll, @Field("streams_id") String streamsId);

    @POST("https://server.example/gift/usergift.php")
    @FormUrlEncoded
    Single<ApiResponse<List<MyGift>>> getMyGifts(@Field("userid") String userId);

    @POST("https://server.example/gift/giftshop/getGifts.php")
    @FormUrlEncoded
    Single<ApiResponse<List<GiftCategory>>> getGifts(@Field("scene")String scene);

}
