/*
 * Wraps the user-related endpoints of UserApi as RxJava Single and Flowable streams, and keeps the
 * signed-in account, the user profile, the settings and per-slot media containers in Realm. Each
 * request is built by ApiClient.createService and unwrapped by ResponseTransformer.create into the
 * expected model type. Several calls first encrypt fields with TextUtil.encrypt and sign the
 * parameters with TextUtil.sign. Two static fields hold detached copies of the stored account and
 * profile. The getters fill these fields lazily, and the save methods replace them before the
 * asynchronous Realm write runs, so readers see the new value at once. clearUserCache empties both
 * the fields and the stored rows.
 */
package com.dalretec.modellib.api;

import android.content.ContentResolver;
import android.net.Uri;

import com.pingan.baselibs.AppContext;
import com.dalretec.modellib.data.model.FollowStats;
import com.dalretec.modellib.data.model.MediaContainer;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.PlistResp;
import com.dalretec.modellib.data.model.PopupInfo2;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.ResultResponse;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserListResponse;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.ViedoEvaluate;
import com.dalretec.modellib.data.model.ApiResponse;
import com.dalretec.modellib.data.model.ApiResponse2;
import com.dalretec.modellib.data.model.AlertInfo;
import com.dalretec.modellib.data.model.GiftDetail;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.response.ResponseTransformer;
import com.dalretec.modellib.net.callback.UploadResult;
import com.dalretec.modellib.net.api.UserApi;
import com.dalretec.modellib.util.CacheUtil;
import com.dalretec.modellib.util.TextUtil;

import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Flowable;
import io.realm.Realm;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * All members are static and the class holds no instance state, so its two cache fields are shared
 * by every caller in the process.
 */
public class UserRepository {

    /**
     * Declaring the type codes in an interface makes each constant implicitly public, static and
     * final.
     */
    public interface UserTypes {
        int TYPE_ONE   = 1;
        int TYPE_TWO   = 2;
        int TYPE_THREE = 3;
    }

    // 缓存当前登录用户信息
    private static UserAccount cachedLoginInfo;
    // 缓存当前登录用户的详细信息
    private static UserInfo    cachedUserInfo;

    /**
     * Returns the cached account, loading it on first use from the first UserAccount row in the
     * default Realm. The row is detached with copyFromRealm before the Realm is closed, because a
     * managed object cannot be read once its Realm closes; the copy also has no thread
     * confinement. When no row exists the field stays null, so the next call queries Realm again
     * rather than remembering the absence.
     */
    public static UserAccount getLoginInfo() {
        if (cachedLoginInfo == null) {
            Realm realm = Realm.getDefaultInstance();
            cachedLoginInfo = realm.where(UserAccount.class).findFirst();
            if (cachedLoginInfo != null) {
                cachedLoginInfo = realm.copyFromRealm(cachedLoginInfo);
            }
            realm.close();
        }
        return cachedLoginInfo;
    }

    /**
     * Sets the in-memory cache synchronously, then writes the account in a background Realm
     * transaction. A null account sets the cache field to null but leaves the stored row
     * untouched, because the transaction returns early. The account's init info goes to
     * ProfileRepository.cacheProfile inside the same transaction as the insert, so both writes
     * commit together.
     */
    public static void saveLoginInfo(final UserAccount userAccount) {
        cachedLoginInfo = userAccount;
        Realm c = Realm.getDefaultInstance();
        c.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (userAccount == null) {
                    return;
                }
                ProfileRepository.cacheProfile(realm, userAccount.getInitInfo());
                realm.insertOrUpdate(userAccount);
            }
        });
        c.close();
    }

    /**
     * Loads the first UserInfo row the same lazy, detached way as getLoginInfo. A missing row is
     * not cached, so an empty table is queried again on every call.
     */
    public static UserInfo getUserInfo() {
        if (cachedUserInfo == null) {
            Realm realm = Realm.getDefaultInstance();
            cachedUserInfo = realm.where(UserInfo.class).findFirst();
            if (cachedUserInfo != null) {
                cachedUserInfo = realm.copyFromRealm(cachedUserInfo);
            }
            realm.close();
        }
        return cachedUserInfo;
    }

    /**
     * Saves the profile without writing any settings, by passing null settings to
     * saveUserInfoWithCallback.
     */
    public static void saveUserInfo(final UserInfo userInfo) {
        saveUserInfoWithCallback(userInfo, null);
    }

    /**
     * Replaces the stored profile. The cache field is updated at once. The transaction then
     * deletes the current first UserInfo row together with its linked objects via cascadeDelete
     * and inserts the new one, so replaced profiles and their linked rows do not pile up. When
     * settings are given, they are stored through ProfileRepository.cacheProfile in the same
     * transaction.
     */
    public static void saveUserInfoWithCallback(final UserInfo userInfo, final SysInitInfo sysInit) {
        cachedUserInfo = userInfo;
        Realm c = Realm.getDefaultInstance();
        c.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                UserInfo account = realm.where(UserInfo.class).findFirst();
                if (account != null) {
                    account.cascadeDelete();
                }
                realm.insertOrUpdate(userInfo);
                if (sysInit != null) {
                    sysInit.getIcons();
                    ProfileRepository.cacheProfile(realm, sysInit);
                }
            }
        });
        c.close();
    }

    /**
     * Null settings are ignored before any Realm is opened. Otherwise one background transaction
     * cascade-deletes the first stored SysInitInfo with its linked objects and then inserts the
     * new settings. There is no in-memory field to update here, unlike for the account and the
     * profile.
     */
    public static void saveUserSettings(final SysInitInfo settings) {
        if (settings == null) {
            return;
        }

        Realm c = Realm.getDefaultInstance();
        c.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                settings.getIcons();
                SysInitInfo preSettings = realm.where(SysInitInfo.class).findFirst();
                if (preSettings != null) {
                    preSettings.cascadeDelete();
                }
                realm.insertOrUpdate(settings);
            }
        });
        c.close();
    }

    /**
     * Signs the login fields together with the device id, then calls the open-id login endpoint
     * with the same values. The reply is parsed as a UserAccount but not stored, so a caller that
     * wants it cached passes it to saveLoginInfo.
     */
    public static Single<UserAccount> loginByThirdParty(String deviceToken, String loginType, String openId, String unionId,
                                                    String name, int gender, String iconUrl) {
        String udid = TextUtil.getDeviceId();
        String sign = TextUtil.sign("devicetoken", deviceToken,
                "gender", gender,
                "iconurl", iconUrl,
                "name", name,
                "device", udid,
                "openid", openId,
                "unionid", unionId,
                "type", loginType);
        return ApiClient.createService(UserApi.class)
                .openIdLogin(loginType, openId, unionId, name, gender, iconUrl, deviceToken, udid, sign)
                .compose(ResponseTransformer.create(UserAccount.class));
    }

    /**
     * Signs the channel id under logintoken and the token under devicetoken, plus the device id,
     * and calls the quick-login endpoint. The parsed account is returned without being stored.
     */
    public static Single<UserAccount> loginByToken(String channelId, String fpToken) {
        String udid = TextUtil.getDeviceId();
        String sign = TextUtil.sign("logintoken", channelId,
                "devicetoken", fpToken,
                "device", udid);
        return ApiClient.createService(UserApi.class)
                .quickLogin(channelId, fpToken, udid, sign)
                .compose(ResponseTransformer.create(UserAccount.class));
    }

    /**
     * Puts uid in the first argument of getUserInfoByName and null in the second, while
     * fetchUserInfoById uses the opposite slot. The result is only returned, not cached.
     */
    public static Single<UserInfo> requestUserInfo(String uid) {
        return ApiClient.createService(UserApi.class)
                .getUserInfoByName(uid, null)
                .compose(ResponseTransformer.create(UserInfo.class));
    }

    /**
     * On success the profile is stored as the local user's profile through saveUserInfo, replacing
     * the cached one, and then CacheUtil.refresh is called. Because this runs in doOnSuccess, it
     * happens before the subscriber receives the value, and an error leaves the stored profile
     * unchanged. Since any profile returned here overwrites the local one, requestUserInfo is the
     * call for looking at other users.
     */
    public static Single<UserInfo> fetchUserInfo(final String uid) {
        return requestUserInfo(uid).doOnSuccess(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                saveUserInfo(userInfo);
                CacheUtil.refresh();
            }
        });
    }

    /**
     * Follow and unfollow differ only in their endpoint. Both parse the reply as UploadResult and
     * change no local state.
     */
    public static Single<UploadResult> follow(String userId) {
        return ApiClient.createService(UserApi.class)
                .addFollow(userId)
                .compose(ResponseTransformer.create(UploadResult.class));
    }

    public static Single<UploadResult> unfollow(String userId) {
        return ApiClient.createService(UserApi.class)
                .delFollow(userId)
                .compose(ResponseTransformer.create(UploadResult.class));
    }

    /**
     * Reuses the profile endpoint with the marker group as its third argument, so a group's info
     * comes back parsed as a UserInfo.
     */
    public static Single<UserInfo> fetchGroupInfo(String gid) {
        return ApiClient.createService(UserApi.class)
                .getUserInfo(gid, null, "group")
                .compose(ResponseTransformer.create(UserInfo.class));
    }

    /**
     * Looks a user up by the id in the second slot of getUserInfoByName; nothing is cached.
     */
    public static Single<UserInfo> fetchUserInfoById(String userId) {
        return ApiClient.createService(UserApi.class).getUserInfoByName(null, userId)
                .compose(ResponseTransformer.create(UserInfo.class));
    }

    /**
     * Clears both cache fields, then deletes the first stored profile and account in a background
     * transaction. It uses deleteFromRealm instead of cascadeDelete, so only those two rows are
     * removed: their linked objects and the stored settings stay in place.
     */
    public static void clearUserCache() {
        // 重置缓存过的用户信息
        cachedLoginInfo = null;
        cachedUserInfo = null;

        Realm c = Realm.getDefaultInstance();
        c.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                UserInfo userInfo = realm.where(UserInfo.class).findFirst();
                if (userInfo != null) {
                    userInfo.deleteFromRealm();
                }

                UserAccount account = realm.where(UserAccount.class).findFirst();
                if (account != null) {
                    account.deleteFromRealm();
                }
            }
        });
        c.close();
    }

    public static Single<String> uploadImage(String path) {
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        ContentResolver contentResolver = AppContext.getContext().getContentResolver();
        String mimeType = contentResolver.getType(uri);
        RequestBody body = RequestBody.create(MediaType.parse(mimeType == null ? "image/*" : mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);
        return ApiClient.createService(UserApi.class)
                .uploadImage(part)
                .compose(ResponseTransformer.create(new com.google.gson.reflect.TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> map) throws Exception {
                        // A missing key makes this return null, which RxJava 2's map turns into a
                        // NullPointerException error on the Single.
                        return map.get("iconurl_l");
                    }
                });
    }

    public static Single<String> uploadVideo(String path) {
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        ContentResolver contentResolver = AppContext.getContext().getContentResolver();
        String mimeType = contentResolver.getType(uri);
        RequestBody body = RequestBody.create(MediaType.parse(mimeType == null ? "video/*" : mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("video", file.getName(), body);
        return ApiClient.createService(UserApi.class)
                .uploadImageVideo(part)
                .compose(ResponseTransformer.create(new com.google.gson.reflect.TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> map) throws Exception {
                        return map.get("iconurl");
                    }
                });
    }

    /**
     * Sends one named property and its value to updateVideoPictures. On success the cached profile
     * gets the same property and value and is saved again, so the local copy matches the request
     * without a refetch. With no cached profile nothing is stored.
     */
    public static Single<UserUpdateResp> updateProfile(final String property, final String value) {
        return ApiClient.createService(UserApi.class)
                .updateVideoPictures(property, value)
                .compose(ResponseTransformer.create(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {
                        UserInfo userInfo = UserRepository.getUserInfo();
                        if (userInfo != null) {
                            userInfo.setProperty(property);
                            userInfo.setPropertyValue(value);
                            saveUserInfo(userInfo);
                        }
                    }
                });
    }

    /**
     * Each single-field update below puts its value in one position of updateProfile and nulls the
     * rest: nickname first, birthday second, signature fourth, avatar fifth and device token
     * sixth. This one sends the device token.
     */
    public static Single<UserUpdateResp> updateDeviceToken(final String value) {
        return ApiClient.createService(UserApi.class)
                .updateProfile(null, null, null, null, null, value, null)
                .compose(ResponseTransformer.create(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {

                    }
                });
    }

    /**
     * Only the request is made here: the cached profile keeps its previous nickname until it is
     * refetched or changed through updateUserInfo.
     */
    public static Single<UserUpdateResp> updateNickname(final String value) {
        return ApiClient.createService(UserApi.class)
                .updateProfile(value, null, null, null, null, null, null)
                .compose(ResponseTransformer.create(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {

                    }
                });
    }

    /**
     * On success the new birthday is also written into the cached profile and saved, when a cached
     * profile exists.
     */
    public static Single<UserUpdateResp> updateBirthday(final String value) {
        return ApiClient.createService(UserApi.class)
                .updateProfile(null, value, null, null, null, null, null)
                .compose(ResponseTransformer.create(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {
                        UserInfo userInfo = UserRepository.getUserInfo();
                        if (userInfo != null) {
                            userInfo.setBirthday(value);
                            saveUserInfo(userInfo);
                        }
                    }
                });
    }

    /**
     * In this class only this method fills the fourth slot, which updateUserInfo always leaves
     * null, so signature changes go through here. Local data is not touched.
     */
    public static Single<UserUpdateResp> updateSignature(final String value) {
        return ApiClient.createService(UserApi.class)
                .updateProfile(null, null, null, value, null, null, null)
                .compose(ResponseTransformer.create(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {

                    }
                });
    }

    /**
     * The avatar goes in the fifth slot, and the cached profile is not changed. By contrast,
     * updateUserInfo copies a new icon URL into both avatar fields.
     */
    public static Single<UserUpdateResp> updateAvatar(final String value) {
        return ApiClient.createService(UserApi.class)
                .updateProfile(null, null, null, null, value, null, null)
                .compose(ResponseTransformer.create(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {

                    }
                });
    }

    /**
     * Gender is an Integer so it can be left null. The fourth request argument is always null
     * here. On success, the account's new-user flag is set to 0, and each non-null profile argument
     * is copied into the local profile. The icon URL is stored as both avatar and large avatar,
     * as the server sets both. With no local profile, only the returned settings are saved.
     */
    public static Single<UserUpdateResp> updateUserInfo(final String nickName,
                                                    final String birthDay,
                                                    final Integer gender,
                                                    final String iconUrl,
                                                    final String deviceToken,
                                                    final String cover) {
        return ApiClient.createService(UserApi.class)
                .updateProfile(nickName, birthDay, gender, null, iconUrl, deviceToken, cover)
                .compose(ResponseTransformer.create(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {
                        // The account step and the profile step are independent: each is skipped
                        // only when its own cache is empty.
                        UserAccount account = UserRepository.getLoginInfo();
                        if (account != null) {
                            account.b(0);
                            UserRepository.saveLoginInfo(account);
                        }
                        UserInfo userInfo = UserRepository.getUserInfo();
                        if (userInfo != null) {
                            if (nickName != null) userInfo.setNickname(nickName);
                            if (birthDay != null) userInfo.setBirthday(birthDay);
                            if (gender != null) userInfo.setGender(gender);
                            if (iconUrl != null) {
                                userInfo.setAvatar(iconUrl);
                                userInfo.setAvatarLarge(iconUrl);
                            }
                            // Passing resp.sysInit lets the profile and the returned settings be
                            // written in a single transaction; a null sysInit just skips the
                            // settings write.
                            UserRepository.saveUserInfoWithCallback(userInfo, resp.sysInit);
                        } else {
                            // saveUserSettings returns at once when the response has no settings,
                            // so in that case nothing is written.
                            UserRepository.saveUserSettings(resp.sysInit);
                        }
                    }
                });
    }

    /**
     * With the cache enabled, concat first emits the stored container for this slot, or nothing if
     * none is found. Only after that does it subscribe to the network request, so a caller can get
     * a cached value followed by a fresh one. For example, loadPosition(3, true) can emit twice,
     * while loadPosition(3, false) emits once.
     */
    public static Flowable<MediaContainer> loadPosition(final int pos, boolean withCache) {
        if (withCache) {
            return Flowable.concat(loadCachedPosition(pos),
                    fetchPosition(pos).toFlowable());
        }
        return fetchPosition(pos).toFlowable();
    }

    /**
     * Fetches the media container for a slot. On success it stores the container under that slot:
     * the transaction cascade-deletes the old container with the same pos, sets pos on the new one
     * and inserts it. Setting pos is what lets loadCachedPosition find the row later by its
     * equalTo query. The subscriber receives the value without waiting for the write.
     */
    public static Single<MediaContainer> fetchPosition(final int pos) {
        return ApiClient.createService(UserApi.class).getBanner(pos)
                .compose(ResponseTransformer.create(MediaContainer.class))
                .doOnSuccess(new Consumer<MediaContainer>() {
                    @Override
                    public void accept(final MediaContainer container) throws Exception {
                        Realm c = Realm.getDefaultInstance();
                        c.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                MediaContainer mediaContainer = realm.where(MediaContainer.class)
                                        .equalTo("pos", pos).findFirst();
                                if (mediaContainer != null) {
                                    mediaContainer.cascadeDelete();
                                }
                                container.setPos(pos);
                                realm.insertOrUpdate(container);
                            }
                        });
                        c.close();
                    }
                });
    }

    /**
     * Reads the stored container for a slot as a one-shot stream. The Realm sits in a one-element
     * array so the anonymous callbacks can both use it and set it to null. findFirstAsync returns
     * an unloaded placeholder, so filter waits for the first loaded emission and firstOrError
     * keeps only that one.
     */
    public static Flowable<MediaContainer> loadCachedPosition(final int pos) {
        final Realm[] realms = new Realm[1];
        realms[0] = Realm.getDefaultInstance();
        MediaContainer container = realms[0].where(MediaContainer.class)
                .equalTo("pos", pos).findFirstAsync();

        // 流结束或取消时关闭 Realm 实例
        return container.<MediaContainer>asFlowable().filter(new Predicate<MediaContainer>() {
            @Override
            public boolean test(MediaContainer container) throws Exception {
                return container.isLoaded();
            }
        }).firstOrError().toFlowable().flatMap(new Function<MediaContainer, org.reactivestreams.Publisher<MediaContainer>>() {
            @Override
            public org.reactivestreams.Publisher<MediaContainer> apply(MediaContainer container) throws Exception {
                // A loaded but invalid object means no row matched, so the stream ends empty. A
                // matching row is detached so it stays readable after the Realm is closed below.
                if (container.isValid()) {
                    return Flowable.just(realms[0].copyFromRealm(container));
                }
                return Flowable.empty();
            }
        }).onErrorResumeNext(Flowable.empty()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                if (realms[0] != null) {
                    realms[0].close();
                    realms[0] = null;
                }
            }
        }).doOnCancel(new Action() {
            @Override
            public void run() throws Exception {
                if (realms[0] != null) {
                    realms[0].close();
                    realms[0] = null;
                }
            }
        });
    }

    /**
     * Parses the guard info reply as a GiftDetail; nothing is stored.
     */
    public static Single<GiftDetail> fetchGuardInfo(String userId) {
        return ApiClient.createService(UserApi.class)
                .getGuardInfo(userId)
                .compose(ResponseTransformer.create(GiftDetail.class));
    }

    public static Single<PopupInfo2> openRedPacket(String redPacketId) {
        // Integer division turns milliseconds into whole seconds, for example 12,345,678 ms into
        // 12,345. The same value is both signed and sent, so the two always agree.
        long timestamp = System.currentTimeMillis() / 1000;
        String sign = TextUtil.sign("redpacket_id", redPacketId, "timestamp", timestamp);
        return ApiClient.createService(UserApi.class).openRedPacket(redPacketId, timestamp, sign)
                .compose(ResponseTransformer.create(PopupInfo2.class));
    }

    // 手机号密码登录
    public static Single<UserAccount> loginByPhone(String phoneNo, String userId, String password, String deviceToken) {
        // The phone number and password are encrypted before signing, so the signature covers the
        // encrypted values that are actually sent. The account is returned without being stored.
        String udid = TextUtil.getDeviceId();
        password = TextUtil.encrypt(password);
        phoneNo = TextUtil.encrypt(phoneNo);
        // sign
        String mapCache = TextUtil.sign("areacode", "0086",
                "mobile", phoneNo,
                "userid", userId,
                "password", password,
                "device", udid,
                "devicetoken", deviceToken);
        // The same fixed area code string and trailing "1" argument appear in every password
        // login, register, verify-code and reset request in this class.
        return ApiClient.createService(UserApi.class).loginWithPassword("0086", phoneNo, userId, password, deviceToken, udid, "1", mapCache).compose(ResponseTransformer.create(UserAccount.class));
    }

    // 用户名密码登录
    public static Single<UserAccount> loginByPassword(String userId, String password) {
        String udid = TextUtil.getDeviceId();
        password = TextUtil.encrypt(password);
        // Empty strings are signed for mobile and devicetoken, and the same empty strings are
        // sent, so the signed and sent values stay equal.
        String mapCache = TextUtil.sign("areacode", "0086",
                "mobile", "",
                "userid", userId,
                "password", password,
                "device", udid,
                "devicetoken", "");
        return ApiClient.createService(UserApi.class).loginWithPassword("0086", "", userId, password, "", udid, "1", mapCache)
                .compose(ResponseTransformer.create(UserAccount.class))
                .doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount userAccount) throws Exception {
                        saveLoginInfo(userAccount);
                    }
                });
    }

    // 手机号密码注册
    public static Single<UserAccount> registerByPhone(String phoneNo, String verifyCode, String password, String deviceToken) {
        // The device identifier from the OAID library is encrypted together with the password,
        // code and phone number. It is signed under the key oadid, while the device token is
        // signed and sent unencrypted. Nothing is stored on success.
        String oaid = TextUtil.encrypt(com.github.gzuliyujiang.oaid.DeviceIdentifier.getOAID(AppContext.getContext()));
        password = TextUtil.encrypt(password);
        verifyCode = TextUtil.encrypt(verifyCode);
        phoneNo = TextUtil.encrypt(phoneNo);
        String mapCache = TextUtil.sign("areacode", "0086",
                "mobile", phoneNo,
                "verifycode", verifyCode,
                "password", password,
                "devicetoken", deviceToken,
                "oadid", oaid);
        return ApiClient.createService(UserApi.class).register("0086", phoneNo, verifyCode, deviceToken, password, oaid, "1", mapCache)
                .compose(ResponseTransformer.create(UserAccount.class));
    }

    // 发送验证码
    public static Single<UploadResult> sendVerifyCode(int usertype, String phoneNo) {
        String udid = TextUtil.getDeviceId();
        phoneNo = TextUtil.encrypt(phoneNo);
        // Signs the type, the encrypted phone number and the device id, and sends exactly those
        // values. The int type is passed as is to both the signature and the request.
        String mapCache = TextUtil.sign("areacode", "0086",
                "mobile", phoneNo,
                "type", usertype,
                "udid", udid);
        return ApiClient.createService(UserApi.class).sendVerifyCode(usertype, "0086", phoneNo, udid, "1", mapCache).compose(ResponseTransformer.create(UploadResult.class));
    }

    /**
     * Builds its timestamp and signature the same way as openRedPacket.
     */
    public static Single<PopupInfo2> grabRedPacket(String redPacketId) {
        long timestamp = System.currentTimeMillis() / 1000;
        String sign = TextUtil.sign("redpacket_id", redPacketId, "timestamp", timestamp);
        // Only the endpoint differs from openRedPacket; the reply is parsed as the same PopupInfo2
        // type.
        return ApiClient.createService(UserApi.class).grabRedPacket(redPacketId, timestamp, sign)
                .compose(ResponseTransformer.create(PopupInfo2.class));
    }

    /**
     * Passes room, amount, count and remark through as strings, with no signature and no
     * encryption.
     */
    public static Single<RedPacketInfo> sendRedPacket(String roomId, String gold, String num, String remark) {
        return ApiClient.createService(UserApi.class)
                .putRedPacket(roomId, gold, num, remark)
                .compose(ResponseTransformer.create(RedPacketInfo.class));
    }

    /**
     * The response is parsed as a list of MsgUserInfo and returned as a stream of the list.
     */
    public static Flowable<List<MsgUserInfo>> fetchFollowList(String offset, String limit) {
        return ApiClient.createService(UserApi.class)
                .getFollowList(offset, limit)
                .compose(ResponseTransformer.create(new com.google.gson.reflect.TypeToken<List<MsgUserInfo>>() {
                }.getType())).toFlowable();
    }

    public static Flowable<UploadResult> resetPassword(String phoneNo, String verifyCode, String password) {
        phoneNo = TextUtil.encrypt(phoneNo);
        password = TextUtil.encrypt(password);
        verifyCode = TextUtil.encrypt(verifyCode);
        // The phone number, code and password are encrypted first and signed with the fixed area
        // code, with the password under passwd_one. The Single is converted to a Flowable for the
        // caller.
        String sign = TextUtil.sign("areacode", "0086",
                "mobile", phoneNo,
                "verifycode", verifyCode,
                "passwd_one", password);
        return ApiClient.createService(UserApi.class)
                .resetPassword("0086", phoneNo, verifyCode, password, "1", sign)
                .compose(ResponseTransformer.create(UploadResult.class)).toFlowable();

    }

    public static Flowable<UserListResponse> fetchRedPacketDetails(String redPacketId, String timestamp) {
        // Unlike openRedPacket, the timestamp comes from the caller as a string and is signed
        // exactly as given.
        String sign = TextUtil.sign("redpacket_id", redPacketId, "timestamp", timestamp);
        return ApiClient.createService(UserApi.class).getRedPacketDetails(redPacketId, timestamp, sign)
                .compose(ResponseTransformer.create(UserListResponse.class)).toFlowable();
    }

    /**
     * Sends the id to setDatingAlbum and parses the reply as PlistResp without storing it.
     */
    public static Single<PlistResp> setDatingAlbum(String id) {
        return ApiClient.createService(UserApi.class)
                .setDatingAlbum(id)
                .compose(ResponseTransformer.create(PlistResp.class));
    }

    public static Single<String> uploadDatingPhoto(String path) {
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        ContentResolver contentResolver = AppContext.getContext().getContentResolver();
        String mimeType = contentResolver.getType(uri);
        RequestBody body = RequestBody.create(MediaType.parse(mimeType == null ? "image/*" : mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);
        return ApiClient.createService(UserApi.class)
                .uploadDatingPhoto(part)
                .compose(ResponseTransformer.create(new com.google.gson.reflect.TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> map) throws Exception {
                        return map.get("iconurl");
                    }
                });
    }

    /**
     * Calls only the server logout. Local caches and stored rows remain until clearUserCache is
     * called.
     */
    public static Single<UploadResult> logout() {
        return ApiClient.createService(UserApi.class)
                .logout()
                .compose(ResponseTransformer.create(UploadResult.class));
    }

    /**
     * Parses the random-name reply as ApiResponse with no local storage.
     */
    public static Single<ApiResponse> fetchRandomName() {
        return ApiClient.createService(UserApi.class)
                .randomName()
                .compose(ResponseTransformer.create(ApiResponse.class));
    }

    /**
     * Passes the area code through unsigned and parses the reply as ApiResponse2.
     */
    public static Single<ApiResponse2> clickSayHello(String areaCode) {
        return ApiClient.createService(UserApi.class)
                .clickSayHello(areaCode)
                .compose(ResponseTransformer.create(ApiResponse2.class));
    }

    /**
     * Fetches the evaluation tags for a channel, parsed as ViedoEvaluate.
     */
    public static Single<ViedoEvaluate> fetchVideoEvaluate(String channelId) {
        return ApiClient.createService(UserApi.class)
                .getEvaluateTags(channelId)
                .compose(ResponseTransformer.create(ViedoEvaluate.class));
    }

    public static Single<ResultResponse> submitEvaluation(String channelId, String userId, String userStars, String desc) {
        // Signs all four values as given: the star value under star and the description under tag.
        String sign = TextUtil.sign("channelid", channelId, "userid", userId, "star", userStars, "tag", desc);
        return ApiClient.createService(UserApi.class)
                .submitVideoReview(channelId, userId, userStars, desc, sign)
                .compose(ResponseTransformer.create(ResultResponse.class));
    }

    public static Single<ResultResponse> sendGreeting(String channelId, String timestamp, String op) {
        // The channel id is signed under the key userid and sent as the second argument, after op.
        String sign = TextUtil.sign("op", op, "userid", channelId, "timestamp", timestamp);
        return ApiClient.createService(UserApi.class)
                .sendGreeting(op, channelId, timestamp, sign)
                .compose(ResponseTransformer.create(ResultResponse.class));
    }

    public static Single<AlertInfo> sendMessage(String userId, String timestamp, String msg, String channelId) {
        // The message is encrypted first, and the encrypted text is both signed under content and
        // sent. channelId is sent but left out of the signature.
        msg = TextUtil.encrypt(msg);
        String sign = TextUtil.sign("userid", userId, "timestamp", timestamp, "content", msg);
        return ApiClient.createService(UserApi.class)
                .sendChatRequest(userId, timestamp, msg, sign, channelId)
                .compose(ResponseTransformer.create(AlertInfo.class));
    }

    /**
     * Parses the growth reply as FollowStats with no local storage.
     */
    public static Single<FollowStats> fetchGrowth() {
        return ApiClient.createService(UserApi.class)
                .getGrowth()
                .compose(ResponseTransformer.create(FollowStats.class));
    }

}
