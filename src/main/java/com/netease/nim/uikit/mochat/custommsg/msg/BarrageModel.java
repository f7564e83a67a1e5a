/*
 * Display data for a barrage banner, read by Gson under the serialized names.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.io.Serializable;

public class BarrageModel implements Serializable {
    @SerializedName(value = "subtitle")
    public String subtitle;
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "subtitle_color")
    public String subtitle_color;
    @SerializedName(value = "ext_image")
    public String ext_image;
    @SerializedName(value = "title_color")
    public String title_color;
    @SerializedName(value = "bgcolor")
    public String bgcolor;
    /**
     * This is a float, while the sample in BarrageMsg shows an empty string for opacity.
     */
    @SerializedName(value = "opacity")
    public float opacity;

    /**
     * This is a long, so large numeric values fit.
     */
    @SerializedName(value = "showTime")
    public long showTime;

    @SerializedName(value = "gift")
    public GiftInMsg gift;
    /**
     * Marks the banner as gift-related. The gift field then carries the gift details.
     */
    @SerializedName(value = "isGift")
    public boolean isGift;

    /**
     * from_userinfo and to_userinfo use the same MsgUserInfo type for sender and receiver.
     */
    @SerializedName(value = "from_userinfo")
    public MsgUserInfo from_userinfo;
    @SerializedName(value = "avatar")
    public String avatar;
    @SerializedName(value = "url")
    public String url;
    @SerializedName(value = "number")
    public String number;
    @SerializedName(value = "to_userinfo")
    public MsgUserInfo to_userinfo;
}
