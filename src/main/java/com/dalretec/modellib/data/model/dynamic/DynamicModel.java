/*
 * Represents one dynamic as read from JSON and cached by Realm. It holds the author's profile, the
 * text, video and picture data, the counters and nested objects, each bound to a JSON key by
 * @SerializedName. Counter types are mixed: praises, praised and shares are ints, while comments
 * and views are strings. So a missing int key gives 0 and a missing string key gives null.
 * DynamicBlogs and DynamicInfo hold lists of it, and DynamicBlogs.cascadeDelete calls
 * cascadeDelete here while clearing its list.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.database.CacheableModel;
import com.dalretec.modellib.data.model.IconImage;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * 动态模块-动态model
 */

public class DynamicModel extends RealmObject implements CacheableModel,Serializable {

    @SerializedName("blogid")
    public String blogId;

    @SerializedName("userid")
    public String userId;

    @SerializedName("username")
    public String userName;

    @SerializedName("nickname")
    public String nickName;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("video_rate_text")
    public String videoRateText;

    /**
     * Takes whole numbers only: Gson's int adapter throws on a fractional JSON value such as 12.5.
     */
    @SerializedName("video_time")
    public int videoTime;

    @SerializedName("gender")
    public int gender;


    /**
     * Stored as text, while gender beside it is an int. Gson's string adapter also takes a JSON
     * number, storing 23 as "23".
     */
    @SerializedName("age")
    public String age;

    @SerializedName("city")
    public String city;

    @SerializedName("views")
    public String views;

    //动态描述内容
    @SerializedName("description")
    public String description;

    //最后更新时间
    @SerializedName("lasttime")
    public String lastTime;

    //点赞数
    @SerializedName("praises")
    public int praises;

    //是否点赞
    @SerializedName("praised")
    public int praised;

    //分享
    @SerializedName("shares")
    public int shares;

    //评论数
    @SerializedName("comments")
    public String comments;

    //视频地址
    @SerializedName("video_url")
    public String videoUrl;

    //封面图
    @SerializedName("cover")
    public String cover;

    /**
     * getTags keeps the IconImage element type, while setTags accepts a raw RealmList.
     */
    @SerializedName("tags")
    public RealmList<IconImage> tags;

    /**
     * An int, so a missing key leaves 0 and a JSON boolean here fails to parse.
     */
    @SerializedName("locked")
    public int locked;

    @SerializedName("tuhao")
    public BlogLabelInfo tuhao;

    @SerializedName("charm")
    public BlogLabelInfo charm;

    @SerializedName("vip")
    public String vip;

    @SerializedName("isfollowed")
    public int isFollowed;

    /**
     * Comments embedded in the dynamic's JSON. getBlogComment and setBlogComment use a raw
     * RealmList, so elements must be cast to BlogCommentInfo.
     */
    @SerializedName("blog_comment")
    public RealmList<BlogCommentInfo> blogComment;

    /**
     * 动态图片列表
     */
    @SerializedName("picturelist")
    public RealmList<String> pictureList;

    /**
     * Read from the camel-case key "isAdd", unlike the lowercase keys around it. Its accessors are
     * isAdd() and setIsAdd.
     */
    @SerializedName("isAdd")
    public boolean isAdd;

    /**
     * A single string kept apart from pictureList. Nothing here derives one from the other, so
     * updating one leaves the other unchanged.
     */
    @SerializedName("pictures")
    public String pictures;

    /**
     * Needed by Realm and used by Gson, so every field starts as null, 0 or false.
     */
    public DynamicModel() {
    }

    public String getVip() {
        return vip;
    }

    public  RealmList<IconImage> getTags() {
        return tags;
    }

    public  RealmList getBlogComment() {
        return blogComment;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public void setTuhao(BlogLabelInfo tuhao) {
        this.tuhao = tuhao;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBlogId() {
        return blogId;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVideoRateText() {
        return videoRateText;
    }

    public void setVideoRateText(String videoRateText) {
        this.videoRateText = videoRateText;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public int getLocked() {
        return locked;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getDescription() {
        return description;
    }

    public int getPraises() {
        return praises;
    }

    public void setPraises(int praises) {
        this.praises = praises;
    }

    public int getPraised() {
        return praised;
    }

    public void setPraised(int praised) {
        this.praised = praised;
    }

    public int getShares() {
        return shares;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * cover has no setter, so it is filled by Gson or by assigning the public field.
     */
    public String getCover() {
        return cover;
    }

    /**
     * Returns the typed list, while setPictureList accepts a raw RealmList.
     */
    public RealmList<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(RealmList pictureList) {
        this.pictureList = pictureList;
    }

    public BlogLabelInfo getTuhao() {
        return tuhao;
    }

    public void setBlogComment(RealmList blogComment) {
        this.blogComment = blogComment;
    }

    public void setTags(RealmList tags) {
        this.tags = tags;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public BlogLabelInfo getCharm() {
        return charm;
    }

    public void setCharm(BlogLabelInfo charm) {
        this.charm = charm;
    }

    /**
     * Deletes only this row; the linked BlogLabelInfo, IconImage and BlogCommentInfo objects stay
     * in the Realm. It must run on a managed object inside a write transaction.
     */
    @Override
    public void cascadeDelete() {
        deleteFromRealm();
    }
}
