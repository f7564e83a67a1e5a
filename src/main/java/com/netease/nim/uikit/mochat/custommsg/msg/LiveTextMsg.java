/*
 * Text message typed livetext; Gson maps from, msg and to onto strings, and the from_userinfo
 * object onto fromUser, whose Java name differs from its key.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveTextMsg extends BaseCustomMsg {

    @SerializedName(value = "from")
    public String from;
    @SerializedName(value = "msg")
    public String msg;
    @SerializedName(value = "to")
    public String to;
    @SerializedName(value = "from_userinfo")
    public MsgUserInfo fromUser;

    public LiveTextMsg() {
        super("livetext");
    }
}
