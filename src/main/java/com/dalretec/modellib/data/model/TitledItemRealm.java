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

	/**
	 * The list style is kept in position, which TopicAdapter reads to pick the background.
	 */
	public void setStyle(int style) {
		this.position = style;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * The topic's tab id, sent as its name.
	 */
	public String getId() {
		return name;
	}
}
