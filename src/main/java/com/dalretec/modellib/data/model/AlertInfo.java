/*
 * Gson model of an alert, with a status code, a channel id, text content and one optional button.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class AlertInfo {
	@SerializedName("code")
	public int code;

	@SerializedName("channelid")
	public String channelId;

	@SerializedName("content")
	public String content;

	@SerializedName("button")
	public ButtonInfo button;
}
