/*
 * Plain Serializable Gson holder, not a RealmObject, of four strings read from the keys content,
 * text, tishi and wen_chat.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorDialogBenned implements Serializable{

	@SerializedName("content")
	public String content;

	@SerializedName("text")
	public String text;

	@SerializedName("tishi")
	public String tishi;

	@SerializedName("wen_chat")
	public String wenChat;
}
