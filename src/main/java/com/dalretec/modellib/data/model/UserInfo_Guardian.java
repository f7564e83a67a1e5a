/*
 * Holds the guardian data linked from a profile: score, free call count, nickname, avatar,
 * description and an icon object. It is a CacheableModel itself, so its cascadeDelete removes the
 * linked icon before the guardian row. UserInfo.cascadeDelete calls that method rather than
 * deleting the guardian directly, so the icon goes too.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.database.CacheableModel;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * des:守护者信息
 */
public class UserInfo_Guardian extends RealmObject implements CacheableModel, Serializable {

    @SerializedName("guardscore")
    public int guardScore;
    /**
     * A boxed Integer rather than int, so when the JSON has no is_angel key this stays null
     * instead of becoming 0. Callers that unbox getIsAngel must handle null.
     */
    @SerializedName("is_angel")
    public Integer isAngel;
    @SerializedName("freecall")
    public int freeCall;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("description")
    public String description;
    @SerializedName("icon")
    public UserInfo_Guardian_Icon icon;

    public UserInfo_Guardian() {
    }

    @Override
    public void cascadeDelete() {
        // The icon is read and deleted first, because after deleteFromRealm this object is invalid
        // and getIcon would throw. Both calls need a managed object inside a write transaction.
        if (getIcon() != null) {
            getIcon().deleteFromRealm();
        }
        deleteFromRealm();
    }

    public void setGuardScore(int guardScore) {
        this.guardScore = guardScore;
    }

    public void setIcon(UserInfo_Guardian_Icon icon) {
        this.icon = icon;
    }

    public void setIsAngel(Integer isAngel) {
        this.isAngel = isAngel;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGuardScore() {
        return guardScore;
    }

    public Integer getIsAngel() {
        return isAngel;
    }

    public void setFreeCall(int freeCall) {
        this.freeCall = freeCall;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNickname() {
        return nickname;
    }

    public UserInfo_Guardian_Icon getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public int getFreeCall() {
        return freeCall;
    }
}
