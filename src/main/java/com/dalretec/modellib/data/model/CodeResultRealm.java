/*
 * Realm-stored result with a numeric code, an info message and the dm and ca strings, all read by
 * Gson.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

public class CodeResultRealm extends RealmObject {
	@SerializedName("code")
	public int code;

	@SerializedName("info")
	public String info;

	@SerializedName("dm")
	public String dm;

	@SerializedName("ca")
	public String ca;
}
