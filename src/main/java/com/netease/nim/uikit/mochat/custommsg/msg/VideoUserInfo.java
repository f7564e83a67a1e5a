/*
 * Serializable profile for the video call message, holding an id, a nickname, an avatar and a rate
 * text, all strings, so it can be written with Java serialization.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoUserInfo implements Serializable {

    @SerializedName(value = "userid")
    public String userid;
    @SerializedName(value = "nickname")
    public String nickname;
    @SerializedName(value = "avatar")
    public String avatar;
    @SerializedName(value = "video_rate_text")
    public String video_rate_text;

}
