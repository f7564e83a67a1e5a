/*
 * Gson model whose only field is a url string.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class UrlResponse {
	@SerializedName("url")
	public String url;
}
