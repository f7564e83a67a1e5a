/*
 * Gson envelope with a numeric code, an info message and a data field that is read only as a
 * string.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
	@SerializedName("code")
	public int code;

	@SerializedName("info")
	public String info;

	@SerializedName("data")
	public String data;
}
