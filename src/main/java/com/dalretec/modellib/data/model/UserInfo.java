/*
 * Models the user profile that Gson fills from the server's JSON and that Realm caches as a single
 * row. Nested parts, such as charm, tuhao and guardian and the growing and tag lists, are Realm
 * objects of their own linked from here. cascadeDelete walks some of those links before it removes
 * the row itself. Besides plain getters and setters, setProperty and then setPropertyValue form a
 * two-step pair that updates one field chosen by its JSON key, found by reflection over the public
 * annotated fields. The constructor fixes the primary key at 1 for every instance.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.database.CacheableModel;
import com.dalretec.modellib.data.model.dynamic.DynamicInfo;
import com.dalretec.modellib.data.model.msg.UserIdentity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Being both a RealmObject and Serializable, an instance can be stored in Realm and also passed
 * through Java serialization. cascadeDelete is the method it supplies for CacheableModel.
 */
public class UserInfo extends RealmObject implements CacheableModel, Serializable {

    @SerializedName("video_verified")//# 是否通过视频认证
    public int videoVerified;

    @SerializedName("guardian")
    //守护者信息
    public UserInfo_Guardian guardian;

    @SerializedName("guardstat")
    //守护信息统计
    public UserInfo_Guardstat guardStat;

    @SerializedName("setinfo")
    public int setInfo;
    @SerializedName("growing")
    public RealmList<UserInfo_Growing> growing;
    @SerializedName("tags")
    public RealmList<UserInfo_Tag> tags;
    @SerializedName("profile")
    public RealmList<LabelInfo> profile;

    @SerializedName("age")
    public int age;
    @SerializedName("video_verify_tip")
    public int videoVerifyTip;
    @SerializedName("blocked")
    public int blocked;
    @SerializedName("medals")
    public MedalsInfo medals;
    @SerializedName("blog")
    public DynamicInfo blog;
    @SerializedName("city")
    public String city;
    @SerializedName("filter_type")
    public String filterType;
    /**
     * A list of plain strings rather than linked Realm objects, so the values live inside the list
     * itself and there are no separate rows for cascadeDelete to remove.
     */
    @SerializedName("review_tags")
    public RealmList<String> reviewTags;
    @SerializedName("live")
    public UserInfo_Live live;
    @SerializedName("management")
    public UserManagerInfo management;
    @SerializedName("album_photo")
    public Album_Photo albumPhoto;

    @SerializedName("identity_verify")
    public UserIdentity identity;

    @SerializedName("my_qinmidu")
    public MyDensity myDensity;

    /**
     * 妹子消息回复率
     */
    @SerializedName("wenchat_rate_text")
    public String wenchatRateText;

    /**
     * 是否过审   1：已过审，0还没通过
     */
    @SerializedName("is_pass_avatar")
    public String isPassAvatar;

    /**
     * 是否签到1=已签到，0=未签到
     */
    @SerializedName("is_signed")
    public String isSigned;

    // 固定主键，缓存中只保存一条用户信息
    @Expose
    @PrimaryKey
    public int primaryKey;

    /**
     * Kept as a String, so ids from the JSON stay text. The Realm key is primaryKey, not this
     * field, so profiles of two different users still map to the same cached row.
     */
    @SerializedName("userid")
    public String userId;
    @SerializedName("username")
    public String userName;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("gender")
    public int gender;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("signtext")
    public String signText;
    @SerializedName("status")
    public int status;
    @SerializedName("avatar_l")
    public String avatarLarge;
    @SerializedName("tuhao")
    public UserInfo_Tuhao tuhao;
    @SerializedName("charm")
    public UserInfo_Charm charm;
    @SerializedName("vip")
    public int vip;
    @SerializedName("video_rate")
    public int videoRate;
    @SerializedName("video_rate_text")
    public String videoRateText;
    @SerializedName("audio_rate")
    public int audioRate;
    @SerializedName("audio_rate_text")
    public String audioRateText;
    @SerializedName("isfollowed")
    public int isFollowed;
    @SerializedName("gift_num")
    public int giftNum;
    @SerializedName("lastlogin")
    public String lastLogin;
    @SerializedName("distance")
    public String distance;
    @SerializedName("avatar_video_pictures")
    public String avatarVideoPictures;
    @SerializedName("avatar_video")
    public String avatarVideo;
    @SerializedName("setpasswd")
    public String setPassword;
    @SerializedName("viplist")
    public RealmList<UserInfo_VipList> vipList;
    @SerializedName("greetings")
    public Greetings greetings;
    public String taskCenterStatus;
    public int vipState;
    public int pointRate;
    public int userType;

    /** The JSON name of the field that setPropertyValue writes; never stored. */
    private transient String property;

    /**
     * The int constants 0, 1 and 2, grouped in a nested interface so callers can write
     * UserInfo.UserInfoCodes.CODE_A and so on.
     */
    public interface UserInfoCodes {
        int CODE_A = 0;
        int CODE_B = 1;
        int CODE_C = 2;
    }

    /**
     * Every new instance gets primary key 1, and Gson uses this no-arg constructor too, so parsed
     * profiles also carry key 1 unless the JSON sets a primaryKey entry. As a result, storing a
     * second profile hits the same key as the first: depending on the Realm call used, it either
     * collides with the first or replaces it.
     */
    public UserInfo() {
        setPrimaryKey(1);
    }

    public MedalsInfo getMedals() {
        return medals;
    }

    /**
     * 删除
     */
    @Override
    public void cascadeDelete() {
        // Linked objects go first. Once deleteFromRealm runs on this object it is no longer valid,
        // and its getters would throw, so every link must be read before the last step. Realm
        // needs all of this to run on a managed object inside a write transaction.
        if (getTuhao() != null) {
            getTuhao().deleteFromRealm();
        }
        if (getCharm() != null) {
            getCharm().deleteFromRealm();
        }

        // The guardian is removed through its own cascadeDelete, which also deletes its icon. A
        // plain deleteFromRealm here would leave that icon row in Realm.
        if (getGuardian() != null) {
            getGuardian().cascadeDelete();
        }
        if (getGuardStat() != null) {
            getGuardStat().deleteFromRealm();
        }

        // deleteAllFromRealm deletes the linked growing objects themselves from Realm, not just
        // their entries in the list. An empty list deletes nothing.
        if (getGrowing() != null) {
            getGrowing().deleteAllFromRealm();
        }

        // The same applies to the tag image objects.
        if (getTags() != null) {
            getTags().deleteAllFromRealm();
        }

        // Runs last, after every link above has been read.
        deleteFromRealm();
    }


    public Greetings getGreetings() {
        return greetings;
    }

    public int getVideoVerified() {
        return videoVerified;
    }

    public UserInfo_Guardian getGuardian() {
        return guardian;
    }

    public UserInfo_Guardstat getGuardStat() {
        return guardStat;
    }

    public int getSetInfo() {
        return setInfo;
    }

    public RealmList<UserInfo_Growing> getGrowing() {
        return growing;
    }

    public RealmList<UserInfo_Tag> getTags() {
        return tags;
    }

    public RealmList<LabelInfo> getProfile() {
        return profile;
    }

    public int getAge() {
        return age;
    }

    public int getVideoVerifyTip() {
        return videoVerifyTip;
    }

    public int getBlocked() {
        return blocked;
    }

    public DynamicInfo getBlog() {
        return blog;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returned as a raw RealmList, so callers see each element as Object and must cast it to
     * String.
     */
    public RealmList getReviewTags() {
        return reviewTags;
    }

    public UserInfo_Live getLive() {
        return live;
    }

    public UserManagerInfo getManagement() {
        return management;
    }

    public Album_Photo getAlbumPhoto() {
        return albumPhoto;
    }

    public UserIdentity getIdentity() {
        return identity;
    }

    public MyDensity getMyDensity() {
        return myDensity;
    }

    public String getWenchatRateText() {
        return wenchatRateText;
    }

    public String getIsPassAvatar() {
        return isPassAvatar;
    }

    public String getIsSigned() {
        return isSigned;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setAlbumPhoto(Album_Photo albumPhoto) {
        this.albumPhoto = albumPhoto;
    }

    public void setGreetings(Greetings greetings) {
        this.greetings = greetings;
    }

    public void setMedals(MedalsInfo medals) {
        this.medals = medals;
    }

    public void setMyDensity(MyDensity myDensity) {
        this.myDensity = myDensity;
    }

    public void setCharm(UserInfo_Charm charm) {
        this.charm = charm;
    }

    public void setGuardian(UserInfo_Guardian guardian) {
        this.guardian = guardian;
    }

    public void setGuardStat(UserInfo_Guardstat guardStat) {
        this.guardStat = guardStat;
    }

    public void setLive(UserInfo_Live live) {
        this.live = live;
    }

    public void setTuhao(UserInfo_Tuhao tuhao) {
        this.tuhao = tuhao;
    }

    public void setManagement(UserManagerInfo management) {
        this.management = management;
    }

    public void setBlog(DynamicInfo blog) {
        this.blog = blog;
    }

    public void setIdentity(UserIdentity identity) {
        this.identity = identity;
    }

    public void setVipList(RealmList vipList) {
        this.vipList = vipList;
    }

    public void setUserId(String userid) {
        this.userId = userid;
    }

    public String getUserId() {
        return userId;
    }

    public int getPrimaryKey() {
        return primaryKey;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGrowing(RealmList growing) {
        this.growing = growing;
    }

    public void setUserName(String username) {
        this.userName = username;
    }

    public String getUserName() {
        return userName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(RealmList tags) {
        this.tags = tags;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setProfile(RealmList profile) {
        this.profile = profile;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setVideoRate(int videoRate) {
        this.videoRate = videoRate;
    }

    public void setReviewTags(RealmList reviewTags) {
        this.reviewTags = reviewTags;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAudioRate(int audioRate) {
        this.audioRate = audioRate;
    }

    public void setSignText(String signtext) {
        this.signText = signtext;
    }

    public void setIsFollowed(int isfollowd) {
        this.isFollowed = isfollowd;
    }

    public void setAvatarLarge(String avatarLarge) {
        this.avatarLarge = avatarLarge;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setVideoRateText(String videoRateText) {
        this.videoRateText = videoRateText;
    }

    public void setVideoVerified(int videoVerified) {
        this.videoVerified = videoVerified;
    }

    public void setAudioRateText(String audioRateText) {
        this.audioRateText = audioRateText;
    }

    public void setSetInfo(int setInfo) {
        this.setInfo = setInfo;
    }

    public void setLastLogin(String lastlogin) {
        this.lastLogin = lastlogin;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setVideoVerifyTip(int videoVerifyTip) {
        this.videoVerifyTip = videoVerifyTip;
    }

    public void setAvatarVideoPictures(String avatarVideopictures) {
        this.avatarVideoPictures = avatarVideopictures;
    }

    public void setBlocked(int blocked) {
        this.blocked = blocked;
    }

    public void setAvatarVideo(String avatarVideo) {
        this.avatarVideo = avatarVideo;
    }

    public void setSetPassword(String setPassword) {
        this.setPassword = setPassword;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setWenchatRateText(String wenchatRateText) {
        this.wenchatRateText = wenchatRateText;
    }

    public void setIsPassAvatar(String isPassAvatar) {
        this.isPassAvatar = isPassAvatar;
    }

    public void setIsSigned(String isSigned) {
        this.isSigned = isSigned;
    }

    public UserInfo_Tuhao getTuhao() {
        return tuhao;
    }

    public UserInfo_Charm getCharm() {
        return charm;
    }

    public int getVip() {
        return vip;
    }

    public int getVideoRate() {
        return videoRate;
    }

    public String getVideoRateText() {
        return videoRateText;
    }

    public int getAudioRate() {
        return audioRate;
    }

    public String getAudioRateText() {
        return audioRateText;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getDistance() {
        return distance;
    }

    public String getAvatarVideoPictures() {
        return avatarVideoPictures;
    }

    public String getAvatarVideo() {
        return avatarVideo;
    }

    public String getSetPassword() {
        return setPassword;
    }

    public RealmList getVipList() {
        return vipList;
    }


    //== 头像 ==
    public String getAvatar() {
        return avatar;
    }

    public String getSignText() {
        return signText;
    }


    public int getStatus() {
        return status;
    }

    public String getAvatarLarge() {
        return avatarLarge;
    }

    public int getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Turns the numeric video_verified value into text: for example, 1 becomes "1" and 0 becomes
     * "0".
     */
    public String getVideoVerifyStatus() {
        return String.valueOf(videoVerified);
    }

    public String getTaskCenterStatus() {
        return taskCenterStatus;
    }

    public int getVipState() {
        return vipState;
    }

    /**
     * Only picks the target JSON key. Nothing changes until setPropertyValue is called, and the
     * key stays set for later calls.
     */
    public void setProperty(String property) {
        this.property = property;
    }

    /**
     * Writes value into the field whose JSON name setProperty gave, e.g. "nickname"; an int field
     * takes the value as a number.
     */
    public void setPropertyValue(String value) {
        // getFields lists public fields only, inherited ones included. Only fields with
        // @SerializedName can match, and each JSON name appears once in this class, so at most one
        // field is written. A null property matches nothing, because equals returns false for
        // null.
        for (Field field : UserInfo.class.getFields()) {
            SerializedName name = field.getAnnotation(SerializedName.class);
            if (name == null || !name.value().equals(property)) {
                continue;
            }
            try {
                // For an int field the text is parsed first. With property "age", value "25" sets
                // age to 25, while "abc" throws NumberFormatException, a subclass of
                // IllegalArgumentException, so age keeps its old value. A String field takes the
                // text as is. An object field such as "guardian" rejects a String with
                // IllegalArgumentException and is left as it was.
                field.set(this, field.getType() == int.class ? Integer.parseInt(value) : value);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                // The value does not fit the field; the stored profile keeps its value.
            }
        }
    }
}
