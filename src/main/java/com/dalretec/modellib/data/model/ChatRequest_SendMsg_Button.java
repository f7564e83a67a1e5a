/*
 * Realm-stored, Gson-mapped text and tag pair with no nested objects.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.eb;

import java.io.Serializable;

public class ChatRequest_SendMsg_Button extends RealmObject implements eb, Serializable {

	@SerializedName("text")
	public String text;

	@SerializedName("tag")
	public String tag;

	@Override
	public String a() {
		return text;
	}

	@Override
	public void a(String value) {
		this.text = value;
	}

	/**
	 * A_() returns tag and b(String) sets it, while a() and a(String) cover text.
	 */
	@Override
	public String A_() {
		return tag;
	}

	@Override
	public void b(String value) {
		this.tag = value;
	}
}
