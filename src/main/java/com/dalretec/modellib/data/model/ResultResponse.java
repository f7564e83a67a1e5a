/*
 * Gson model of a plain result with a numeric code and an info message.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class ResultResponse {
	@SerializedName(value = "code")
	public int code;
	@SerializedName(value = "info")
	public String info;
}
