/*
 * Plain Gson dialog payload, not a RealmObject: title, content, avatar and bgimg_url strings, plus
 * a java.util.List of ButtonInfo read from the button key.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ErrorDialogInfo implements Serializable{

	@SerializedName("title")
	public String title;

	@SerializedName("content")
	public String content;

	@SerializedName("avatar")
	public String avatar;

	@SerializedName("button")
	public List<ButtonInfo> button;

	@SerializedName("bgimg_url")
	public String bgimgUrl;

}
