/*
 * Holds one comment on a dynamic, as Gson reads it from JSON and as Realm stores it. Each
 * annotated field takes the value of the JSON key named in its @SerializedName, and the getters
 * and setters only read and write those fields. Besides the commenter's profile and the comment
 * text, it carries the replied-to comment's details, two BlogLabelInfo objects and a list of
 * IconImage tags. DynamicModel holds these comments in its blogComment list.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.IconImage;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * 动态模块-评论详细信息
 */

public class BlogCommentInfo extends RealmObject implements Serializable {

    /**
     * Realm names each column after the field, so renaming a field changes the schema and needs a
     * migration. Changing the annotation string only changes which JSON key fills the field.
     */
    @SerializedName("userid")
    public String userId;

    @SerializedName("username")
    public String userName;

    @SerializedName("nickname")
    public String nickName;

    /**
     * An int, so a missing or null gender key leaves 0, because Gson assigns a primitive field
     * only when the JSON value is non-null.
     */
    @SerializedName("gender")
    public int gender;

    @SerializedName("age")
    public String age;

    @SerializedName("avatar")
    public String avatar;

    // 回复对象 ID
    @SerializedName("replyto_id")
    public String replytoId;

    @SerializedName("blog_id")
    public String blogId;

    //动态评论内容
    @SerializedName("content")
    public String content;

    /**
     * Kept as text, and nothing here parses it, so sorting by floor as strings puts "10" before
     * "9".
     */
    @SerializedName("floor")
    public String floor;

    @SerializedName("dateline")
    public String dateline;

    /**
     * Text, unlike DynamicModel.praised, which is an int, so this flag is compared as a string.
     */
    @SerializedName("ispraises")
    public String isPraises;

    @SerializedName("praises_num")
    public String praisesNum;

    /**
     * The replyto_* fields hold the replied-to comment's content, floor, author and time on this
     * object instead of linking another BlogCommentInfo. Each stays null when its key is absent.
     */
    @SerializedName("replyto_content")
    public String replytoContent;

    @SerializedName("replyto_floor")
    public String replytoFloor;

    @SerializedName("replyto_userid")
    public String replytoUserId;

    @SerializedName("replyto_nickname")
    public String replytoNickname;

    @SerializedName("replyto_dateline")
    public String replytoDateline;

    /**
     * A nested JSON object becomes a BlogLabelInfo, stored by Realm as a link to a separate row.
     * It is null when the key is missing.
     */
    @SerializedName("tuhao")
    public BlogLabelInfo tuhao;

    @SerializedName("charm")
    public BlogLabelInfo charm;

    @SerializedName("tags")
    public RealmList<IconImage> tags;

    @SerializedName("vip")
    public String vip;

    /**
     * Realm requires a public no-argument constructor on RealmObject subclasses, and Gson uses it
     * too, so every field starts as null or 0 until filled.
     */
    public BlogCommentInfo() {
    }

    /**
     * Accessors add no checks or conversion. On a managed object Realm allows access only on its
     * own thread, and writes only inside a transaction.
     */
    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public int getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getReplytoId() {
        return replytoId;
    }

    public String getBlogId() {
        return blogId;
    }

    public String getContent() {
        return content;
    }

    public String getFloor() {
        return floor;
    }

    public String getDateline() {
        return dateline;
    }

    public String getIsPraises() {
        return isPraises;
    }

    public String getPraisesNum() {
        return praisesNum;
    }

    public String getReplytoContent() {
        return replytoContent;
    }

    public String getReplytoFloor() {
        return replytoFloor;
    }

    public String getReplytoUserId() {
        return replytoUserId;
    }

    public String getReplytoNickname() {
        return replytoNickname;
    }

    public String getReplytoDateline() {
        return replytoDateline;
    }

    public String getVip() {
        return vip;
    }

    public BlogLabelInfo getTuhao() {
        return tuhao;
    }

    public BlogLabelInfo getCharm() {
        return charm;
    }

    /**
     * Returns a raw RealmList, so elements come back as Object and must be cast to IconImage.
     * setTags likewise accepts any RealmList.
     */
    public RealmList getTags() {
        return tags;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setReplytoId(String replytoId) {
        this.replytoId = replytoId;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setIsPraises(String isPraises) {
        this.isPraises = isPraises;
    }

    public void setPraisesNum(String praisesNum) {
        this.praisesNum = praisesNum;
    }

    public void setReplytoContent(String replytoContent) {
        this.replytoContent = replytoContent;
    }

    public void setReplytoFloor(String replytoFloor) {
        this.replytoFloor = replytoFloor;
    }

    public void setReplytoUserId(String replytoUserId) {
        this.replytoUserId = replytoUserId;
    }

    public void setReplytoNickname(String replytoNickname) {
        this.replytoNickname = replytoNickname;
    }

    public void setReplytoDateline(String replytoDateline) {
        this.replytoDateline = replytoDateline;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setTuhao(BlogLabelInfo tuhao) {
        this.tuhao = tuhao;
    }

    public void setCharm(BlogLabelInfo charm) {
        this.charm = charm;
    }

    public void setTags(RealmList tags) {
        this.tags = tags;
    }
}
