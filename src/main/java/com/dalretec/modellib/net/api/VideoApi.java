/*
 * Declares the video call endpoints as a Retrofit interface, each method returning an RxJava
 * Single that runs the request on subscription and emits an ApiResponse or an error. Most methods
 * target fixed absolute URLs, while uploadVideoFile takes its address at call time. createSession
 * and verifyVideoCdr send the same caller, called, channel and stream fields, the latter adding
 * cid, and both return JoinInfo.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.callback.UploadResult;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 视频接口
 */
public interface VideoApi {

    /**
     * Audio and video join differ only by path; both post the given userid and return JoinInfo.
     */
    @FormUrlEncoded
    @POST("https://backend.example/video/joinaudio.php")
    Single<ApiResponse<JoinInfo>> joinAudio(@Field("userid") String userid);

    @FormUrlEncoded
    @POST("https://backend.example/video/join.php")
    Single<ApiResponse<JoinInfo>> joinVideo(@Field("userid") String userid);


    /**
     * The Java parameter userid is sent as called_userid.
     */
    @FormUrlEncoded
    @POST("https://backend.example/video/cdr.php")
    Single<ApiResponse<UploadResult>> reportVideoCdr(
            @Field("called_userid") String userid,
            @Field("channelid") String channelid,
            @Field("status") String status,
            @Field("type") String type,
            @Field("sign") String sign);

    @FormUrlEncoded
    @POST("https://backend.example/video/session.php")
    Single<ApiResponse<JoinInfo>> createSession(
            @Field("caller_userid") String caller_userid,
            @Field("called_userid") String called_userid,
            @Field("channelid") String channelid,
            @Field("streamtype") String streamtype,
            @Field("sign") String sign);


    @FormUrlEncoded
    @POST("https://backend.example/video/session/cdr_verify.php")
    Single<ApiResponse<JoinInfo>> verifyVideoCdr(
            @Field("caller_userid") String caller_userid,
            @Field("called_userid") String called_userid,
            @Field("channelid") String channelid,
            @Field("streamtype") String streamtype,
            @Field("sign") String sign,
            @Field("cid") String cid);

    @Multipart
    @POST
    Single<ApiResponse<UploadResult>> uploadVideoFile(
            @Url String postFix,
            @Part MultipartBody.Part file,
            @Part("channelid") RequestBody channelid,
            @Part("streamsid") RequestBody streamsid,
            @Part("s") RequestBody s);

    @Multipart
    @POST("https://backend.example/video/videoverify.php")
    Single<ApiResponse<UploadResult>> verifyVideo(@Part MultipartBody.Part file);

    /**
     * The raw Map type leaves the payload untyped, so callers must cast whatever values they read.
     */
    @GET("https://backend.example/video/cdr/get_token")
    Single<ApiResponse<Map>> getToken(@Query("uid") String uid);

}
