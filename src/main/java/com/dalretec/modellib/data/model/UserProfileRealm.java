/*
 * Realm-stored user profile read by Gson. The ids and names are strings, and the two icon lists
 * are RealmList<String> so that Realm can store them with the row.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;

public class UserProfileRealm extends RealmObject {

	@SerializedName(value = "userid")
	public String userId;

	//头像
	@SerializedName(value = "avatar")
	public String avatar;

	//用户姓名
	@SerializedName(value = "username")
	public String userName;

	//昵称
	@SerializedName(value = "nickname")
	public String nickname;

	//左边勋章
	@SerializedName(value = "icons")
	public RealmList<String> icons;

	//右边勋章
	@SerializedName(value = "right_icons")
	public RealmList<String> rightIcons;
}
