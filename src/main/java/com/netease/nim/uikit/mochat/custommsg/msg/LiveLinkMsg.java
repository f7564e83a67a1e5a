/*
 * Link message with two constructors: the no-arg one, which Gson can use when deserializing, sets
 * the type to Living_PushVideo, while the other lets a caller pick any type string for the same
 * field layout.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveLinkMsg extends BaseCustomMsg {


    @SerializedName(value = "from")
    public String from;

    @SerializedName(value = "to")
    public String to;
    @SerializedName(value = "linkType")
    public String linkType;

    /**
     * Primitive int, so a missing position key reads as 0.
     */
    @SerializedName(value = "position")
    public int position;

    @SerializedName(value = "from_userinfo")
    public MsgUserInfo from_userinfo;

    public LiveLinkMsg(String msgType) {
        super(msgType);
    }

    public LiveLinkMsg() {
        super("Living_PushVideo");
    }
}
