/*
 * Gson model pairing one UserInfo2 read from userinfo with a list of UserInfo2 entries.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UserListResponse {

	@SerializedName("userinfo")
	public UserInfo2 userInfo;

	@SerializedName("list")
	public List<UserInfo2> list;
}
