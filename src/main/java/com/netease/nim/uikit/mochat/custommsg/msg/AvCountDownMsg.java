package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

/**
 * Countdown notice for a channel, serialized with Gson under the keys shown.
 */
public class AvCountDownMsg extends BaseCustomMsg {
    public AvCountDownMsg() {
        // This literal matches CustomMsgType.COUNT_DOWN.
        super("COUNT_DOWN");
    }

    @SerializedName(value = "channelid")
    public long channelid;
    @SerializedName(value = "time")
    public int time;
    @SerializedName(value = "code")
    public int code;
    @SerializedName(value = "button")
    public ButtonInfo button;
    @SerializedName(value = "content")
    public String content;

}
