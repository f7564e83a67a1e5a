package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Camera-off notice for a channel.
 */
public class CloseCameraMsg extends BaseCustomMsg {
    public CloseCameraMsg() {
        // This literal matches CustomMsgType.CLOSE_CAMERA.
        super("endcamera");
    }

    /**
     * msg :
     * code :
     * cmd : endcamera
     * channelid : 31651369
     */

    @SerializedName(value = "msg")
    public String msg;
    /**
     * Kept as a string here, while EndcallMsg reads code as an int.
     */
    @SerializedName(value = "code")
    public String code;

    @SerializedName(value = "channelid")
    public long channelid;
}
