/*
 * Declares the Retrofit calls for nearby search, follows, blocking and reports, blogs and their
 * comments, chat rooms, greetings and daily sign-in. Each call gives an absolute URL, so any base
 * URL is overridden. Most calls return a Single that emits one ApiResponse or an error. The
 * exception is downloadBlogs, which takes its full address at call time and returns a Flowable.
 * POST calls send form fields, the two upload calls send multipart bodies, and GET calls put their
 * arguments in the query string.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatMessageBody;
import com.dalretec.modellib.data.model.DataSinged;
import com.dalretec.modellib.data.model.DataListRealm;
import com.dalretec.modellib.data.model.FloatAdResp;
import com.dalretec.modellib.data.model.FriendListRealm;
import com.dalretec.modellib.data.model.FullscreenAction;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;
import com.dalretec.modellib.data.model.MessageList;
import com.dalretec.modellib.data.model.RankResponse;
import com.dalretec.modellib.data.model.ResultResponse;
import com.dalretec.modellib.data.model.SignSuccess;
import com.dalretec.modellib.data.model.TaskStatusResponse;
import com.dalretec.modellib.data.model.TextContent;
import com.dalretec.modellib.data.model.UserDetail;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogContent;
import com.dalretec.modellib.data.model.dynamic.DynamicBlogs;
import com.dalretec.modellib.data.model.dynamic.DynamicNotice;
import com.dalretec.modellib.data.model.dynamic.NewBlogsResult;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.callback.UploadResult;

import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.List;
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
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface NearbyApi {

    @GET("https://server.example/nearby/fullscreen.php")
    Single<ApiResponse<FullscreenAction>> getFullscreen();

    /**
     * offset and limit page through results and are sent as form fields.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/search/index_top.php")
    Single<ApiResponse<FriendListRealm>> getSearchTop(
        @Field("offset") int offset,
        @Field("limit") int limit
    );

    @FormUrlEncoded
    @POST("https://server.example/nearby/blocked.php")
    Single<ApiResponse<UploadResult>> blockUser(
        @Field("userid") String userId
    );

    @FormUrlEncoded
    @POST("https://server.example/nearby/report.php")
    Single<ApiResponse<UploadResult>> reportUser(
        @Field("userid") String userId, @Field("type") int type
    );

    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs.php")
    Single<ApiResponse<DynamicBlogs>> getBlogs(
        @Field("tab") String tab,
        @Field("offset") int offset,
        @Field("limit") int limit
    );

    /**
     * All three values are sent as query parameters, and Retrofit leaves any null value out of the
     * URL.
     */
    @GET("https://server.example/nearby/chatroom/init.php")
    Single<ApiResponse<ChatRequest>> getChatRoomInit(
        @Query("roomid") String roomId,
        @Query("timestamp") String timestamp,
        @Query("s") String str
    );

    /**
     * Primitive fields are always sent, with the floats written through String.valueOf, while a
     * null changeGender is left out of the form.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/search.php")
    Single<ApiResponse<FriendListRealm>> searchNearby(@Field("tab") String tab, @Field("gender") int gender, @Field("verified") int verified, @Field("longitude") float longitude, @Field("latitude") float latitude, @Field("offset") int offset, @Field("timestamp") int timestamp, @Field("limit") int limit, @Field("change_gender") String changeGender);

    /**
     * The userId argument is sent under the form name keyword, not userid.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/funs.php")
    Single<ApiResponse<List<UserDetail>>> getFuns(
        @Field("keyword") String userId,
        @Field("offset") int offset,
        @Field("limit") int limit,
        @Field("lasttime") int lasttime
    );

    /**
     * The result is a map from names to integers instead of a model type.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/addfollow.php")
    Single<ApiResponse<Map<String,Integer>>> addFollow(
            @Field("userid") String userId,
            @Field("roomid") String roomId
    );

    /**
     * pictures and video_url are sent as plain strings, and the lock argument goes out as the
     * integer field locked.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/add.php")
    Single<ApiResponse<UploadResult>> addBlog(
        @Field("description") String description,
        @Field("pictures") String pictures,
        @Field("video_url") String videoUrl,
        @Field("locked") int lock
    );

    /**
     * isDanmu goes out as the integer field danmu, while timestamp and s are sent exactly as the
     * caller gives them.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/chatroom/send.php")
    Single<ApiResponse<ChatMessageBody>> sendChatMessage(
        @Field("roomid") String roomId,
        @Field("content") String content,
        @Field("timestamp") String timestamp,
        @Field("danmu") int isDanmu,
        @Field("forcepushlist") String forcepushlist,
        @Field("s") String s
    );

    /**
     * The single part carries its own name and file headers, which the caller builds.
     */
    @Multipart
    @POST("https://server.example/nearby/blogs/upload.php")
    Single<ApiResponse<Map<String, String>>> uploadBlogPicture(
        @Part MultipartBody.Part image
    );

    /**
     * idnumber becomes a named part from the RequestBody, while imgCard brings its own part
     * header.
     */
    @Multipart
    @POST("https://server.example/nearby/live/realnameauth.php")
    Single<ApiResponse<UploadResult>> realNameAuth(
        @Part("idnumber") RequestBody idcard,
        @Part MultipartBody.Part imgCard
    );

    @GET("https://server.example/nearby/fullscreen/say_hello.php")
    Single<ApiResponse<MessageList>> getSayHello();

    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/new_comments.php")
    Single<ApiResponse<List<DynamicNotice>>> getNewComments(@Field("offset") int offset, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("https://server.example/nearby/unblock.php")
    Single<ApiResponse<UploadResult>> unblockUser(@Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/comments.php")
    Single<ApiResponse<List<BlogCommentInfo>>> getBlogComments(@Field("blogid")String id,
                                           @Field("offset")
                                                    int offset, @Field("limit")int limit);

    /**
     * A null replytoId is left out of the form, so only blogid and content are sent.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/add_comments.php")
    Single<ApiResponse<UploadResult>> addBlogComment(@Field("blogid")String blogid,@Field("replyto_id")String replytoId,@Field("content")String text);

    @GET("https://server.example/nearby/fullscreen/avatar_not.php")
    Single<ApiResponse<Object>> getAvatarNotice();

    @GET("https://server.example/nearby/chatrequest.php")
    Single<ApiResponse<ChatRequest>> getChatRequest(
        @Query("userid") String userId
    );

    @GET("https://server.example/nearby/chatroom/rooms.php")
    Single<ApiResponse<DataListRealm>> getChatRooms();

    @FormUrlEncoded
    @POST("https://server.example/nearby/delfuns.php")
    Single<ApiResponse<UploadResult>> deleteFuns(@Field("userid")String userid);

    @GET("https://server.example/nearby/blogs/new_blogs")
    Single<ApiResponse<NewBlogsResult>> getNewBlogs();

    /**
     * There is no fixed path: url supplies the whole address at call time, and the Flowable emits
     * the body converted to FloatAdResp.
     */
    @Streaming
    @GET
    Flowable<FloatAdResp> downloadBlogs(@Url String url);

    /**
     * This call uses the user path instead of nearby, even though it is declared here.
     */
    @GET("https://server.example/user/notice_task.php")
    Single<ApiResponse<TaskStatusResponse>> getNoticeTask();

    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/detail.php")
    Single<ApiResponse<BlogContent>> getBlogDetail(@Field("blogid") String blogid);

    @GET("https://server.example/user/back_transom")
    Single<ApiResponse<List<LeaveRecommendInfo>>> getBackTransom();

    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/praise.php")
    Single<ApiResponse<UploadResult>> praiseBlog(@Field("blogid") String blogid);

    @GET("https://server.example/nearby/signed/sign_in")
    Single<ApiResponse<SignSuccess>> signIn();

    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/delete.php")
    Single<ApiResponse<UploadResult>> deleteBlog(@Field("blogid") String blogid);

    /**
     * The Java parameter id is sent under the form name userid.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/accost/sayhello_list")
    Single<ApiResponse<RankResponse>> getSayHelloList(@Field("userid")String id);

    @FormUrlEncoded
    @POST("https://server.example/user/accost/sayhello_delete")
    Single<ApiResponse<UploadResult>> deleteSayHello(@Field("id")String id);

    @FormUrlEncoded
    @POST("https://server.example/user/accost/sayhello_add")
    Single<ApiResponse<ResultResponse>> addSayHello(@Field("content")String content);

    @FormUrlEncoded
    @POST("https://server.example/nearby/daily_share.php")
    Single<ApiResponse<TextContent>> shareBlogDaily(@Field("blogid")String blogId);

    /**
     * isPopup is a String query value, and a null value leaves it out of the URL.
     */
    @GET("https://server.example/nearby/signed")
    Single<ApiResponse<DataSinged>> getSigned(@Query("is_popup") String isPopup);
}
