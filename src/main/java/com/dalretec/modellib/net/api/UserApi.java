/*
 * Declares the user-side HTTP endpoints as a Retrofit interface. Each method maps to one fixed
 * absolute URL on the backend and returns an RxJava Single that performs the request once
 * subscribed, then emits the parsed ApiResponse wrapper or an error. Form-encoded methods send
 * their @Field arguments as a url-encoded body, and multipart methods send prebuilt MultipartBody
 * parts. The remaining methods carry their arguments, if any, in the query string. Methods share
 * no state, and values such as sign, encrypt and timestamp are sent exactly as the caller supplies
 * them.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.ViedoEvaluate;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.PlistResp;
import com.dalretec.modellib.data.model.FollowStats;
import com.dalretec.modellib.data.model.ApiResponse2;
import com.dalretec.modellib.data.model.UserListResponse;
import com.dalretec.modellib.data.model.PopupInfo2;
import com.dalretec.modellib.data.model.ResultResponse;
import com.dalretec.modellib.data.model.AlertInfo;
import com.dalretec.modellib.data.model.MediaContainer;
import com.dalretec.modellib.data.model.SayHelloResult;
import com.dalretec.modellib.data.model.GiftDetail;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.callback.UploadResult;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 用户接口
 */
public interface UserApi {

    /**
     * Because the annotation holds a full URL, Retrofit ignores the configured base URL for this
     * call; pos goes into the query string, so pos 2 produces banner.php?pos=2.
     */
    @GET("https://backend.example/user/banner.php")
    Single<ApiResponse<MediaContainer>> getBanner(@Query("pos") int pos);


    /**
     * type is a primitive int converted to its decimal string, so 1 is sent as type=1; register
     * and resetPassword later take a verifycode alongside the same areacode and mobile fields.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/verifycode.php")
    Single<ApiResponse<UploadResult>> sendVerifyCode(
            @Field("type") int type,
            @Field("areacode") String areacode,
            @Field("mobile") String mobile,
            @Field("udid") String udid,
            @Field("encrypt") String encrypt,
            @Field("sign") String sign);


    /**
     * gender is a primitive int, so it is always sent, while any String argument passed as null is
     * left out of the body instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/openid_login.php")
    Single<ApiResponse<UserAccount>> openIdLogin(
            @Field("type") String type,
            @Field("openid") String openid,
            @Field("unionid") String unionid,
            @Field("name") String name,
            @Field("gender") int gender,
            @Field("iconurl") String iconurl,
            @Field("devicetoken") String devicetoken,
            @Field("device") String device,
            @Field("sign") String sign);


    /**
     * mobile and userid are separate fields of the same request; passing null for one leaves it
     * out of the body entirely.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/login.php")
    Single<ApiResponse<UserAccount>> loginWithPassword(
            @Field("areacode") String areacode,
            @Field("mobile") String mobile,
            @Field("userid") String userid,
            @Field("password") String password,
            @Field("devicetoken") String devicetoken,
            @Field("device") String device,
            @Field("encrypt") String encrypt,
            @Field("sign") String sign);


    /**
     * POST with no parameters and no form encoding, so the request carries an empty body and the
     * reply is parsed as FollowStats.
     */
    @POST("https://backend.example/user/mygrowth.php")
    Single<ApiResponse<FollowStats>> getGrowth();


    /**
     * offset and limit are typed as Strings, so callers convert any numeric paging values
     * themselves before calling.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/followlist/json.php")
    Single<ApiResponse<List<MsgUserInfo>>> getFollowList(
            @Field("offset") String offset,
            @Field("limit") String limit);


    /**
     * GET with the target userid in the query string, parsed as GiftDetail.
     */
    @GET("https://backend.example/user/guardquery.php")
    Single<ApiResponse<GiftDetail>> getGuardInfo(@Query("userid") String userid);


    /**
     * Bodyless POST whose only result is an UploadResult status.
     */
    @POST("https://backend.example/user/login/logout")
    Single<ApiResponse<UploadResult>> logout();


    /**
     * gender is a boxed Integer, unlike the int in openIdLogin, so it may be null; like any null
     * String here it is then omitted, and the request contains only the non-null fields.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> updateProfile(
            @Field("nickname") String nickname,
            @Field("birthday") String birthday,
            @Field("gender") Integer gender,
            @Field("signtext") String signtext,
            @Field("iconurl") String iconurl,
            @Field("devicetoken") String devicetoken,
            @Field("invite") String invite);


    /**
     * Same update.php endpoint as updateProfile but with a disjoint set of fields; the Java names
     * pictures and videos are sent as video_pictures_url and image_video_url.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> updateVideoPictures(
            @Field("video_pictures_url") String pictures,
            @Field("image_video_url") String videos);


    /**
     * Follow and unfollow differ only in path; both send the target as userid in the query string,
     * although the Java parameter is named referUid.
     */
    @GET("https://backend.example/user/addfollow.php")
    Single<ApiResponse<UploadResult>> addFollow(@Query("userid") String referUid);


    @GET("https://backend.example/user/delfollow.php")
    Single<ApiResponse<UploadResult>> delFollow(@Query("userid") String referUid);


    /**
     * Shares viewinfo.php with getUserInfoByName; null userid or username is dropped from the
     * body, so either key can be sent alone.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/viewinfo.php")
    Single<ApiResponse<UserInfo>> getUserInfo(
            @Field("userid") String userid,
            @Field("username") String username,
            @Field("refer") String refer);

    /**
     * Posts the same fields as getUserInfo minus refer, and despite its name still sends userid as
     * well.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/viewinfo.php")
    Single<ApiResponse<UserInfo>> getUserInfoByName(
            @Field("userid") String userid,
            @Field("username") String username);


    /**
     * A third login path next to loginWithPassword and openIdLogin, all returning UserAccount;
     * here the account is identified only by logintoken.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/quicklogin.php")
    Single<ApiResponse<UserAccount>> quickLogin(
            @Field("logintoken") String logintoken,
            @Field("devicetoken") String devicetoken,
            @Field("device") String device,
            @Field("sign") String sign);


    /**
     * All amounts travel as Strings, for example goldnum "100" and num "5", and this interface
     * performs no numeric check on them.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/putpackets.php")
    Single<ApiResponse<RedPacketInfo>> putRedPacket(
            @Field("roomid") String roomid,
            @Field("goldnum") String goldnum,
            @Field("num") String num,
            @Field("remark") String remark);

    @Multipart
    @POST("https://backend.example/user/upload.php")
    Single<ApiResponse<Map<String, String>>> uploadImage(@Part MultipartBody.Part file);


    /**
     * Same multipart shape and string-map result as uploadImage, sent to a different path.
     */
    @Multipart
    @POST("https://backend.example/user/upload/image_video.php")
    Single<ApiResponse<Map<String, String>>> uploadImageVideo(@Part MultipartBody.Part file);


    /**
     * password and verifycode travel as form fields together with encrypt and sign; nothing is
     * hashed or encrypted inside this interface.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/register.php")
    Single<ApiResponse<UserAccount>> register(
            @Field("areacode") String areacode,
            @Field("mobile") String mobile,
            @Field("verifycode") String verifycode,
            @Field("devicetoken") String devicetoken,
            @Field("password") String password,
            @Field("oaid") String oaid,
            @Field("encrypt") String encrypt,
            @Field("sign") String sign);


    /**
     * The Java parameter password is sent under the wire name passwd_one.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/dating_login/reset_passwd.php")
    Single<ApiResponse<UploadResult>> resetPassword(
            @Field("areacode") String areacode,
            @Field("mobile") String mobile,
            @Field("verifycode") String verifycode,
            @Field("passwd_one") String password,
            @Field("encrypt") String encrypt,
            @Field("sign") String sign);

    /**
     * all_album is a single String, so the whole album must be serialized by the caller into one
     * value.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/dating_album_photo/set.php")
    Single<ApiResponse<PlistResp>> setDatingAlbum(@Field("all_album") String allAlbum);


    /**
     * Same multipart shape as uploadImage, posted to the dating upload path.
     */
    @Multipart
    @POST("https://backend.example/user/dating_upload.php")
    Single<ApiResponse<Map<String, String>>> uploadDatingPhoto(@Part MultipartBody.Part file);


    /**
     * Each vararg MultipartBody.Part becomes its own section of one multipart body; calling with
     * no parts fails when the request is built, because OkHttp rejects a multipart body without
     * parts.
     */
    @Multipart
    @POST("https://backend.example/user/upload/err_log.php")
    Single<ApiResponse<UploadResult>> uploadErrorLog(@Part MultipartBody.Part... parts);


    /**
     * The result is nested: the outer ApiResponse wraps another envelope of type ApiResponse2.
     */
    @POST("https://backend.example/user/rand/randName")
    Single<ApiResponse<ApiResponse2>> randomName();


    /**
     * All four fields, including timestamp and sign, are Strings prepared by the caller and parsed
     * back as ResultResponse.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/accost/greetings.php")
    Single<ApiResponse<ResultResponse>> sendGreeting(
            @Field("op") String op,
            @Field("userid") String userid,
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);


    /**
     * grabRedPacket and openRedPacket send identical fields to sibling paths; timestamp is a long
     * here but a String in getRedPacketDetails, so each caller formats it accordingly.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/getredpacket.php")
    Single<ApiResponse<PopupInfo2>> grabRedPacket(
            @Field("redpacket_id") String redpacket_id,
            @Field("timestamp") long timestamp,
            @Field("sign") String signstr);


    /**
     * Takes the same three fields as grabRedPacket and also yields a PopupInfo2.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/getredpacket/openpacket.php")
    Single<ApiResponse<PopupInfo2>> openRedPacket(
            @Field("redpacket_id") String redpacket_id,
            @Field("timestamp") long timestamp,
            @Field("sign") String signstr);


    /**
     * Same redpacket_id and sign fields as the grab and open calls, but with timestamp as a String
     * and a UserListResponse result.
     */
    @FormUrlEncoded
    @POST("https://backend.example/user/getredpacket/getpacketdetails.php")
    Single<ApiResponse<UserListResponse>> getRedPacketDetails(
            @Field("redpacket_id") String redpacket_id,
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);


    /**
     * Posts to a video path although declared in this user interface; star and tag are sent as
     * Strings.
     */
    @FormUrlEncoded
    @POST("https://backend.example/video/cdr/review.php")
    Single<ApiResponse<ResultResponse>> submitVideoReview(
            @Field("channelid") String channelid,
            @Field("userid") String userid,
            @Field("star") String star,
            @Field("tag") String tag,
            @Field("sign") String sign);


    /**
     * 评价标签
     */
    @POST("https://backend.example/video/cdr/tags.php")
    Single<ApiResponse<ViedoEvaluate>> getEvaluateTags(@Query("userid") String userid);


    /**
     * 点击搭讪接口
     */
    @POST("https://backend.example/nearby/fullscreen/click_say_hello")
    Single<ApiResponse<SayHelloResult>> clickSayHello(
            @Query("userid") String userid
    );


    /**
     * 申请搭讪接口
     */
    @FormUrlEncoded
    @POST("https://backend.example/nearby/chatrequest/send")
    Single<ApiResponse<AlertInfo>> sendChatRequest(
            @Field("userid") String userid,
            @Field("timestamp") String timestamp,
            @Field("content") String content,
            @Field("sign") String sign,
            @Field("is_pickup") String is_pickup
    );

}
