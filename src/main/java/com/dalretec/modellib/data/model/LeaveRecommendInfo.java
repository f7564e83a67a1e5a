/*
 * Holds one recommended user as read from JSON: id, avatar, nickname, a call-accept value,
 * address, age and url, all as Strings. The fields are private and Gson fills them by reflection,
 * so apart from reflection the getters and setters are the only way other code reaches them.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeaveRecommendInfo implements Serializable {
    @SerializedName(value = "userid")
    private String userId;
    @SerializedName(value = "avatar")
    private String avatar;
    @SerializedName(value = "nickname")
    private String nickname;
    /**
     * Kept as text, like age; any numeric or boolean reading of either value is left to callers.
     */
    @SerializedName(value = "is_callaccept")
    private String isCallAccept;
    @SerializedName(value = "address")
    private String address;
    @SerializedName(value = "age")
    private String age;
    @SerializedName(value = "url")
    private String url;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIsCallAccept() {
        return isCallAccept;
    }

    public void setIsCallAccept(String isCallAccept) {
        this.isCallAccept = isCallAccept;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
