package com.dalretec.modellib.api;

import com.dalretec.modellib.data.model.DataSinged;
import com.dalretec.modellib.data.model.FloatAdResp;
import com.dalretec.modellib.data.model.FriendListRealm;
import com.dalretec.modellib.data.model.FullscreenAction;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;
import com.dalretec.modellib.data.model.MessageList;
import com.dalretec.modellib.data.model.RankResponse;
import com.dalretec.modellib.data.model.ResultResponse;
import com.dalretec.modellib.data.model.SignSuccess;
import com.dalretec.modellib.data.model.TextContent;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogContent;
import com.dalretec.modellib.data.model.dynamic.DynamicBlogs;
import com.dalretec.modellib.data.model.dynamic.DynamicNotice;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.NearbyApi;
import com.dalretec.modellib.net.callback.UploadResult;
import com.dalretec.modellib.net.response.ResponseTransformer;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The shared, user-independent requests of NearbyApi: the home lists, blogs and comments,
 * reports and the blacklist, sign-in, greetings and sharing.
 */
public class ShareRepository {

    private static NearbyApi api() {
        return ApiClient.createService(NearbyApi.class);
    }

    // ---- home lists

    /**
     * One page of a home tab (nearby/search.php). The list is always requested from the server;
     * the filter and the two flags select nothing there.
     */
    public static Flowable<FriendListRealm> getFriendList(String tab, int gender, String filter, float longitude,
                                                          float latitude, int offset, int timestamp, int limit,
                                                          boolean refresh, boolean withTop, int verified,
                                                          String changeGender) {
        return api().searchNearby(tab, gender, verified, longitude, latitude, offset, timestamp, limit, changeGender)
                .compose(ResponseTransformer.create(FriendListRealm.class)).toFlowable();
    }

    /**
     * The home list presenter's form of getFriendList: it hands the user's avatar and guardian
     * where the others hand a gender and a filter, so every gender (0) is asked for.
     */
    public static Flowable<FriendListRealm> searchUsers(String tab, String avatar, Object guardian, float longitude,
                                                        float latitude, int offset, int timestamp, int limit,
                                                        boolean refresh, boolean withTop, int verified,
                                                        String changeGender) {
        return getFriendList(tab, 0, null, longitude, latitude, offset, timestamp, limit, refresh, withTop,
                verified, changeGender);
    }

    /**
     * Reports a click on a floating ad by requesting its report URL.
     */
    public static Flowable<FloatAdResp> reportClick(String url) {
        return api().downloadBlogs(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<FullscreenAction> fetchFullscreenAction() {
        return api().getFullscreen().compose(ResponseTransformer.create(FullscreenAction.class));
    }

    /** The avatar notice (nearby/fullscreen/avatar_not.php). */
    public static Single<Object> fetchStatus() {
        return api().getAvatarNotice().compose(ResponseTransformer.create(Object.class));
    }

    public static Single<MessageList> fetchMessageList() {
        return api().getSayHello().compose(ResponseTransformer.create(MessageList.class));
    }

    public static Single<List<LeaveRecommendInfo>> fetchLeaveRecommends() {
        return api().getBackTransom()
                .compose(ResponseTransformer.<List<LeaveRecommendInfo>>create(new TypeToken<List<LeaveRecommendInfo>>() {
                }.getType()));
    }

    // ---- reports and the blacklist

    public static Single<UploadResult> report(String userId, int type) {
        return api().reportUser(userId, type).compose(ResponseTransformer.create(UploadResult.class));
    }

    public static Single<UploadResult> reportUser(String userId, int type) {
        return report(userId, type);
    }

    /** Puts a user on the blacklist (nearby/blocked.php). */
    public static Single<UploadResult> addBlack(String userId) {
        return api().blockUser(userId).compose(ResponseTransformer.create(UploadResult.class));
    }

    public static Single<UploadResult> addBlacklist(String userId) {
        return addBlack(userId);
    }

    public static Single<UploadResult> addToBlackList(String userId) {
        return addBlack(userId);
    }

    public static Single<UploadResult> blockUser(String userId) {
        return addBlack(userId);
    }

    public static Single<UploadResult> removeBlack(String userId) {
        return api().unblockUser(userId).compose(ResponseTransformer.create(UploadResult.class));
    }

    public static Single<UploadResult> removeBlacklist(String userId) {
        return removeBlack(userId);
    }

    public static Single<UploadResult> unblockUser(String userId) {
        return removeBlack(userId);
    }

    // ---- blogs

    /**
     * One page of a blog tab; the list is always requested from the server.
     */
    public static Flowable<DynamicBlogs> fetchDynamicBlogs(String tab, int offset, int limit, boolean withCache) {
        return api().getBlogs(tab, offset, limit).compose(ResponseTransformer.create(DynamicBlogs.class)).toFlowable();
    }

    public static Single<BlogContent> fetchBlogContent(String blogId) {
        return api().getBlogDetail(blogId).compose(ResponseTransformer.create(BlogContent.class));
    }

    public static Single<BlogContent> getBlog(String blogId) {
        return fetchBlogContent(blogId);
    }

    public static Single<UploadResult> likeBlog(String blogId) {
        return api().praiseBlog(blogId).compose(ResponseTransformer.create(UploadResult.class));
    }

    public static Single<UploadResult> deleteBlog(String blogId) {
        return api().deleteBlog(blogId).compose(ResponseTransformer.create(UploadResult.class));
    }

    public static Single<List<BlogCommentInfo>> fetchComments(String blogId, int offset, int limit) {
        return api().getBlogComments(blogId, offset, limit)
                .compose(ResponseTransformer.<List<BlogCommentInfo>>create(new TypeToken<List<BlogCommentInfo>>() {
                }.getType()));
    }

    public static Single<UploadResult> sendComment(String blogId, String content, String replyToId) {
        return api().addBlogComment(blogId, replyToId, content).compose(ResponseTransformer.create(UploadResult.class));
    }

    public static Single<List<DynamicNotice>> fetchNotices(int offset, int limit) {
        return api().getNewComments(offset, limit)
                .compose(ResponseTransformer.<List<DynamicNotice>>create(new TypeToken<List<DynamicNotice>>() {
                }.getType()));
    }

    /**
     * Uploads a blog's image or video (nearby/blogs/upload.php) and gives its URL.
     */
    public static Single<String> uploadFile(String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);
        return api().uploadBlogPicture(part)
                .compose(ResponseTransformer.<Map<String, String>>create(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> map) throws Exception {
                        return map.get("iconurl");
                    }
                });
    }

    /** Posts a blog (nearby/blogs/add.php); locked 1 makes it public. */
    public static Single<UploadResult> publishVideo(String description, String pictures, String videoUrl, int locked) {
        return api().addBlog(description, pictures, videoUrl, locked).compose(ResponseTransformer.create(UploadResult.class));
    }

    public static Single<UploadResult> sendRecord(String description, String pictures, String videoUrl, int locked) {
        return publishVideo(description, pictures, videoUrl, locked);
    }

    /** The share text of a blog, encrypted (see ShareDialog). */
    public static Single<TextContent> getShareData(String blogId) {
        return api().shareBlogDaily(blogId).compose(ResponseTransformer.create(TextContent.class));
    }

    // ---- sign-in

    public static Single<DataSinged> fetchSigned(String isPopup) {
        return api().getSigned(isPopup).compose(ResponseTransformer.create(DataSinged.class));
    }

    public static Single<SignSuccess> signIn() {
        return api().signIn().compose(ResponseTransformer.create(SignSuccess.class));
    }

    // ---- greeting phrases

    public static Single<RankResponse> getUsefulLanguageList(String userId) {
        return api().getSayHelloList(userId).compose(ResponseTransformer.create(RankResponse.class));
    }

    public static Single<UploadResult> deleteUsefulLanguage(String id) {
        return api().deleteSayHello(id).compose(ResponseTransformer.create(UploadResult.class));
    }

    public static Single<ResultResponse> addUsefulLanguage(String content) {
        return api().addSayHello(content).compose(ResponseTransformer.create(ResultResponse.class));
    }
}
