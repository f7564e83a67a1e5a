/*
 * Gson model of a full message payload, combining an envelope, raw content, send-message settings
 * and chat page texts.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

public class MsgPayload {

    @SerializedName("body")
    public MsgEnvelope body;

    @SerializedName("content")
    public String content;

    @SerializedName("send_msg")
    public SendMsgInfo sendMsg;

    /**
     * 聊天页面消息文案
     */
    @SerializedName("messages")
    public ChatTexts messages;
}
