package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.ChannelInfo;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.data.model.WxTokenResponse;
import com.dalretec.modellib.net.response.ApiResponse;

import io.reactivex.ai;
import io.reactivex.j;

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
    ai<ApiResponse<SysInitInfo>> getInit();

    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    ai<WxTokenResponse> refreshWxToken(
        @Query("appid") String appid,
        @Query("refresh_token") String refresh_token,
        @Query("grant_type") String grant_type
    );

    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    ai<WxTokenResponse> getWxAccessToken(
        @Query("appid") String appId,
        @Query("secret") String secret,
        @Query("code") String code,
        @Query("grant_type") String grantType
    );

    @GET("https://api.weixin.qq.com/sns/userinfo")
    ai<WXUserInfo> getWxUserInfo(
        @Query("access_token") String token, @Query("openid") String openid
    );

    @FormUrlEncoded
    @POST("https://server.example/sys/init/abc.php")
    ai<ApiResponse<SysInitInfo>> postInit(
        @Field("device") String device,
        @Field("sign") String sign
    );

    @GET("https://server.example/sys/ext/get_new.php")
    ai<ApiResponse<UpgradeInfo>> getNewExt();

    @GET()
    @Streaming
    j<ResponseBody> downloadFile(@Url String url);

    @GET("http://203.0.113.10/bkdm.php")
    ai<ApiResponse<ChannelInfo>> getBkdm();
}
