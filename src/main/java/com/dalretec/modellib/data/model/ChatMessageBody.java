/*
 * Gson model of a chat message body that groups the sent-message info, text content, a message
 * envelope and the chat texts; any part missing from the JSON stays null.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.MsgEnvelope;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

public class ChatMessageBody {
	@SerializedName("send_msg")
	public SendMsgInfo sendMsg;

	@SerializedName("content")
	public String content;

	@SerializedName("body")
	public MsgEnvelope body;

	@SerializedName("messages")
	public MessageTexts messages;
}
