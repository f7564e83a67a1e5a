/*
 * Gson model of a user's profile. The id, pactext, nickname, gender, avatar, description, remark
 * and update time are strings, isoptimal is an int, and goldnum is kept as a string.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class UserInfo2 {
	@SerializedName("userid")
	public String userId;

	@SerializedName("pactext")
	public String pactext;

	@SerializedName("nickname")
	public String nickname;

	@SerializedName("gender")
	public String gender;

	@SerializedName("avatar")
	public String avatar;

	@SerializedName("description")
	public String description;

	@SerializedName("remark")
	public String remark;

	@SerializedName("isoptimal")
	public int isOptimal;

	@SerializedName("updatetime")
	public String updateTime;

	@SerializedName("goldnum")
	public String goldNum;
}
