/*
 * Message tagged AUTO_SHUTDOWN; Gson fills a numeric code, the channel id, display text and a
 * ButtonInfo object from the keys named in each annotation.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

//房间自动关闭消息
public class LiveLinkBrokenMsg extends BaseCustomMsg {

    /**
     * An int here, unlike the string code in LiveCloseMsg; a missing key reads as 0.
     */
    @SerializedName(value = "code")
    public int code;

    @SerializedName(value = "channelid")
    public String channelid;

    @SerializedName(value = "content")
    public String content;

    @SerializedName(value = "button")
    public ButtonInfo button;

    public LiveLinkBrokenMsg() {
        super("AUTO_SHUTDOWN");
    }
}
