/*
 * Plain Gson model, not a message subclass, used by the rich text and join messages; it maps
 * profile keys such as nickname, gender, icons, and the vip, wealth and charm strings onto public
 * fields.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {
    @SerializedName(value = "userid")
    public String userid;
    @SerializedName(value = "nickname")
    public String nickname;
    /**
     * An int, so a missing gender key reads as 0.
     */
    @SerializedName(value = "gender")
    public int gender;
    @SerializedName(value = "icons")
    public List<String> icons;
    @SerializedName(value = "vip")
    public String vip;
    @SerializedName(value = "wealth")
    public String wealth;
    @SerializedName(value = "charm")
    public String charm;
    /**
     * The Java name teamNickColor differs from the room_nickname_color key, so the field can be
     * renamed only if the annotation keeps the key.
     */
    @SerializedName(value = "room_nickname_color")
    public String teamNickColor;
    @SerializedName(value = "target")
    public String target;
    @SerializedName(value = "delete_disabled")
    public int delete_disabled;
    @SerializedName(value = "top")
    public int top;
}
