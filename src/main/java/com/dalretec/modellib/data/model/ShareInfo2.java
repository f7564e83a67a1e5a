/*
 * Gson model of share content: a title and text, two image fields read from the image and img
 * keys, a target URL, and the QQ and WeChat app settings as nested objects.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class ShareInfo2 {

	@SerializedName("title")
	public String title;

	@SerializedName("content")
	public String content;

	@SerializedName("image")
	public String image;

	@SerializedName("img")
	public String img;

	@SerializedName("target_url")
	public String targetUrl;

	@SerializedName("qq")
	public QqShareInfo qq;

	@SerializedName("weixin")
	public WeixinShareInfo weixin;

	public static class WeixinShareInfo {
		@SerializedName("appid")
		public String appId;

		@SerializedName("secrect")
		public String secret;
	}

	public static class QqShareInfo {
		@SerializedName("appid")
		public String appId;
	}
}
