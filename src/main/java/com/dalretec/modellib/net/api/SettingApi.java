/*
 * Declares Retrofit calls that read and change user settings, set and list video and audio fee
 * rates, send feedback and reset the password. GET calls put arguments in the query string, POST
 * calls send form fields, and each call returns one ApiResponse through a Single.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.Category;
import com.dalretec.modellib.data.model.UserSettingsRealm;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.callback.UploadResult;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SettingApi {
    @GET("https://server.example/setting/get.php")
    Single<ApiResponse<UserSettingsRealm>> getSettings();

    /**
     * The Integer parameters let a caller send only some settings, because a null argument is left
     * out of the form. For example, updateSettings(1, null, null) sends only msgaccept=1.
     */
    @POST("https://server.example/setting/set.php")
    @FormUrlEncoded
    Single<ApiResponse<UploadResult>> updateSettings(
            @Field("msgaccept") Integer msgaccept,
            @Field("callaccept") Integer callaccept,
            @Field("msgcharge") Integer msgcharge
    );


    /**
     * A GET carries the category id as the cid query value.
     */
    @GET("https://server.example/setting/setvideofee.php")
    Single<ApiResponse<UploadResult>> setVideoFee(@Query("cid") String videochargeCategoryId);

    @POST("https://server.example/setting/feedback.php")
    @FormUrlEncoded
    Single<ApiResponse<UploadResult>> sendFeedback(@Field("contact") String contact,
                                               @Field("info") String info);


    @GET("https://server.example/setting/videofeerate.php")
    Single<ApiResponse<List<Category>>> getVideoFeeRate();

    @GET("https://server.example/setting/setaudiofee.php")
    Single<ApiResponse<UploadResult>> setAudioFee(@Query("cid") String cid);

    /**
     * The two password fields are sent as given, and no check here that they match.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/login/reset_passwd.php")
    Single<ApiResponse<UploadResult>> resetPassword(
        @Field("passwd_one") String passwd_one,
        @Field("passwd_two") String passwd_two
    );

    @GET("https://server.example/setting/audiofeerate.php")
    Single<ApiResponse<List<Category>>> getAudioFeeRate();
}
