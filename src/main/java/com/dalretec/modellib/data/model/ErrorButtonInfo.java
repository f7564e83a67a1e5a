/*
 * Plain Gson holder, not a RealmObject, that pairs a content string with one ButtonInfo.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorButtonInfo implements Serializable {

	@SerializedName("content")
	public String content;

	@SerializedName("button")
	public ButtonInfo button;

}
