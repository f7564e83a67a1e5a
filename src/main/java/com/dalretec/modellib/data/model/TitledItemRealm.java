package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

public class TitledItemRealm extends RealmObject {

	//标题名称
	@SerializedName(value = "title")
	public String title;

	//标签
	@SerializedName(value = "name")
	public String name;

	/**
	 * With no SerializedName, Gson maps this only from a key named position.
	 */
	public int position;

	public int getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}
}
