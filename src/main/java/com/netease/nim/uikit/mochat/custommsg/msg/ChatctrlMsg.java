package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

/**
 * Chat-control message that wraps a SendMsgInfo under the key send_msg.
 */
public class ChatctrlMsg extends BaseCustomMsg {
    public ChatctrlMsg() {
        super(CustomMsgType.CHAT_CTRL);

    }

    /**
     * send_msg : {"multi_num":"","interval":"","msg":"","min":"","cmd":"","max":""}
     */

    @SerializedName(value = "send_msg")
    public SendMsgInfo send_msg;

}
