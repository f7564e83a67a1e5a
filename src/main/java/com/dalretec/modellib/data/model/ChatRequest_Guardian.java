/*
 * Realm-stored, Gson-mapped guardian details: an is_angel flag and a guard score as ints, plus
 * button and description strings. It has no cascadeDelete of its own, so ChatRequest deletes it
 * directly.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.dz;

import java.io.Serializable;

/**
 * 守护者
 */
public class ChatRequest_Guardian extends RealmObject implements dz, Serializable{

	@SerializedName("is_angel")
	public int isAngel;

	@SerializedName("button")
	public String button;

	@SerializedName("guardscore")
	public int guardScore;

	@SerializedName("description")
	public String description;

	/**
	 * a(int) stores isAngel and b(int) stores guardScore; a(String) stores button and b(String)
	 * stores description.
	 */
	@Override
	public int a() {
		return isAngel;
	}

	@Override
	public void a(int value) {
		this.isAngel = value;
	}

	@Override
	public String x_() {
		return button;
	}

	@Override
	public void a(String value) {
		this.button = value;
	}

	@Override
	public int w_() {
		return guardScore;
	}

	@Override
	public void b(int value) {
		this.guardScore = value;
	}

	@Override
	public String bi_() {
		return description;
	}

	@Override
	public void b(String value) {
		this.description = value;
	}


}
