/*
 * Declares Retrofit calls for starting up the app, checking for updates, downloading files and
 * getting channel info. It also declares calls to the public WeChat OAuth endpoints for tokens and
 * user info. Calls to the app's server return ApiResponse wrappers, the WeChat calls return their
 * own response types, and downloadFile streams a raw body from an address given at call time.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.ChannelInfo;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.data.model.WxTokenResponse;
import com.dalretec.modellib.net.response.ApiResponse;

import io.reactivex.Single;
import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface SysApi {
    @GET("https://server.example/sys/init.php")
    Single<ApiResponse<SysInitInfo>> getInit();

    /**
     * The three WeChat calls return WxTokenResponse or WXUserInfo directly, with no ApiResponse
     * wrapper.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    Single<WxTokenResponse> refreshWxToken(
        @Query("appid") String appid,
        @Query("refresh_token") String refresh_token,
        @Query("grant_type") String grant_type
    );

    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Single<WxTokenResponse> getWxAccessToken(
        @Query("appid") String appId,
        @Query("secret") String secret,
        @Query("code") String code,
        @Query("grant_type") String grantType
    );

    @GET("https://api.weixin.qq.com/sns/userinfo")
    Single<WXUserInfo> getWxUserInfo(
        @Query("access_token") String token, @Query("openid") String openid
    );

    /**
     * device and sign are sent as given, and the reply has the same type as getInit.
     */
    @FormUrlEncoded
    @POST("https://server.example/sys/init/abc.php")
    Single<ApiResponse<SysInitInfo>> postInit(
        @Field("device") String device,
        @Field("sign") String sign
    );

    @GET("https://server.example/sys/ext/get_new.php")
    Single<ApiResponse<UpgradeInfo>> getNewExt();

    @GET()
    @Streaming
    Flowable<ResponseBody> downloadFile(@Url String url);

    @GET("http://203.0.113.10/bkdm.php")
    Single<ApiResponse<ChannelInfo>> getBkdm();
}
