/*
 * Gson model of a WeChat OAuth token reply, with the tokens, lifetime, openid, scope and unionid,
 * plus errcode and errmsg for a failed call.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class WxTokenResponse {
	@SerializedName("access_token")
	public String accessToken;

	@SerializedName("refresh_token")
	public String refreshToken;

	@SerializedName("openid")
	public String openId;

	@SerializedName("expires_in")
	public int expiresIn;

	@SerializedName("scope")
	public String scope;

	@SerializedName("unionid")
	public String unionId;

	/**
	 * Stays 0 when the reply has no errcode key.
	 */
	@SerializedName("errcode")
	public int errCode = 0;

	@SerializedName("errmsg")
	public String errMsg;
}
