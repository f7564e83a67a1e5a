/*
 * Gson model of two chat text strings, read from the chat_top and chat_screen keys.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class MessageTexts {
	@SerializedName("chat_top")
	public String chatTop;

	@SerializedName("chat_screen")
	public String chatScreen;
}
