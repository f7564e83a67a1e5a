package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

/**
 * Call-ended notice for a channel, with an optional button.
 */
public class EndcallMsg extends BaseCustomMsg {
    public EndcallMsg() {
        // This literal matches CustomMsgType.END_CALL.
        super("endcall");
    }

    /**
     * cmd : endcall
     * channelid : 31651369
     * button : {"highlight_title":"","title":"","click_return":"","msg":"","subtitle":""}
     */
    @SerializedName(value = "msg")
    public String msg;
    /**
     * An int here, unlike the string code in CloseCameraMsg and CommonTextMsg.
     */
    @SerializedName(value = "code")
    public int code;
    @SerializedName(value = "channelid")
    public long channelid;
    @SerializedName(value = "button")
    public ButtonInfo button;

}
