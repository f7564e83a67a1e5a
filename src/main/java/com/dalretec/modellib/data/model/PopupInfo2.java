/*
 * Gson model of a popup with text content, a money string and one button.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class PopupInfo2 {
	@SerializedName("content")
	public String content;

	@SerializedName("money")
	public String money;

	@SerializedName("button")
	public ButtonInfo button;
}
