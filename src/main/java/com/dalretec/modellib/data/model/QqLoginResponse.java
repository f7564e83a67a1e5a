/*
 * Gson model of a QQ login result: a ret status and message, the access and pay tokens with their
 * expires_in lifetime, the openid, the pf and pfkey strings, and two cost values.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class QqLoginResponse {
	@SerializedName("ret")
	public int ret;

	@SerializedName("pay_token")
	public String payToken;

	@SerializedName("pf")
	public String pf;

	@SerializedName("openid")
	public String openId;

	@SerializedName("expires_in")
	public int expiresIn;

	@SerializedName("pfkey")
	public String pfKey;

	@SerializedName("msg")
	public String msg;

	@SerializedName("access_token")
	public String accessToken;

	@SerializedName("login_cost")
	public int loginCost;

	@SerializedName("authority_cost")
	public int authorityCost;
}
