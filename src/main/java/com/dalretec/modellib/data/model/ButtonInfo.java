/*
 * Realm-stored, Gson-mapped button description with text, tag, text colour and background colour
 * strings, readable through both letter-named overrides and plain get methods.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.du;

import java.io.Serializable;

public class ButtonInfo extends RealmObject implements du, Serializable{

	@SerializedName("text")
	public String text;

	@SerializedName("tag")
	public String tag;

	@SerializedName("text_color")
	public String textColor;

	@SerializedName("background_color")
	public String backgroundColor;

	/**
	 * The letter names pair irregularly with fields: a() and a(String) cover text, b(String) and
	 * q_() cover tag, c(String) and r_() cover textColor, d(String) and bg_() cover
	 * backgroundColor.
	 */
	@Override
	public String a() {
		return text;
	}

	@Override
	public void a(String value) {
		this.text = value;
	}

	@Override
	public void b(String value) {
		this.tag = value;
	}

	@Override
	public String bg_() {
		return backgroundColor;
	}

	@Override
	public void c(String value) {
		this.textColor = value;
	}

	@Override
	public void d(String value) {
		this.backgroundColor = value;
	}

	@Override
	public String q_() {
		return tag;
	}

	@Override
	public String r_() {
		return textColor;
	}

	/**
	 * getName, getLabel and getSummary return text, textColor and tag respectively; there is no
	 * separate name, label or summary field.
	 */
	public String getName() {
		return text;
	}

	public String getLabel() {
		return textColor;
	}

	public String getSummary() {
		return tag;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public String getText() {
		return text;
	}

	public String getTag() {
		return tag;
	}

	public String getTextColor() {
		return textColor;
	}
}
