/*
 * videotext message with the same keys as the livetext one (from, msg, to and from_userinfo), but
 * the profile lands in a field named msgUserInfo.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class VideoTextMsg extends BaseCustomMsg {

    @SerializedName(value = "from")
    public String from;
    @SerializedName(value = "msg")
    public String msg;
    @SerializedName(value = "to")
    public String to;
    @SerializedName(value = "from_userinfo")
    public MsgUserInfo msgUserInfo;

    public VideoTextMsg() {
        super("videotext");
    }
}
