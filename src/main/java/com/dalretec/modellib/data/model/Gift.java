/*
 * Realm-stored, Gson-mapped gift definition: id, name, description and image, int price and
 * multi_amount, type and animation strings, and special and frame zip strings with their md5
 * strings. It is not a CacheableModel; ChatRequest's cascadeDelete removes Gift objects through
 * deleteAllFromRealm on its topGifts list. Letter-named overrides and a few plain getters read and
 * write the public fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.eq;

import java.io.Serializable;

public class Gift extends RealmObject implements eq, Serializable {

	@SerializedName("image")
	public String image;

	@SerializedName("price")
	public int price;

	@SerializedName("id")
	public String giftId;

	@SerializedName("multi_amount")
	public int multiAmount;

	@SerializedName("name")
	public String name;

	@SerializedName("desc")
	public String desc;

	@SerializedName("multi")
	public String multi;

	@SerializedName("anim_type")
	public String animType;

	@SerializedName("type")
	public String type;

	@SerializedName("tag")
	public String tag;

	@SerializedName("tips")
	public String tips;

	@SerializedName("special_zip")
	public String specialZip;

	@SerializedName("special_zip_md5")
	public String specialZipMd5;

	@SerializedName("frame_zip")
	public String frameZip;

	@SerializedName("frame_zip_md5")
	public String frameZipMd5;

	/**
	 * frameNum is kept as a string, unlike price and multiAmount, which are ints.
	 */
	@SerializedName("frame_num")
	public String frameNum;

	@SerializedName("kesong")
	public String kesong;

	/**
	 * Getter and setter pairs are shifted: a() returns giftId but a(int) sets price, b(String)
	 * sets image while N_() reads it, and O_() returns price.
	 */
	@Override
	public String N_() {
		return image;
	}

	@Override
	public int O_() {
		return price;
	}

	@Override
	public int p() {
		return multiAmount;
	}

	@Override
	public String a() {
		return giftId;
	}

	@Override
	public void a(int value) {
		this.price = value;
	}

	@Override
	public void a(String value) {
		this.giftId = value;
	}

	@Override
	public void b(int value) {
		this.multiAmount = value;
	}

	@Override
	public void b(String value) {
		this.image = value;
	}

	@Override
	public String bp_() {
		return name;
	}

	@Override
	public void c(String value) {
		this.name = value;
	}

	/**
	 * From d onward, each setter writes the field read by the next letter's getter: d(String) sets
	 * desc read by e(), and e(String) sets multi read by f(). This runs up to o(String), which
	 * sets kesong read by q(), because p() returns multiAmount.
	 */
	@Override
	public void d(String value) {
		this.desc = value;
	}

	@Override
	public String e() {
		return desc;
	}

	@Override
	public void e(String value) {
		this.multi = value;
	}

	@Override
	public String f() {
		return multi;
	}

	@Override
	public void f(String value) {
		this.animType = value;
	}

	@Override
	public String g() {
		return animType;
	}

	@Override
	public void g(String value) {
		this.type = value;
	}

	@Override
	public String h() {
		return type;
	}

	@Override
	public void h(String value) {
		this.tag = value;
	}

	@Override
	public String i() {
		return tag;
	}

	@Override
	public void i(String value) {
		this.tips = value;
	}

	@Override
	public String j() {
		return tips;
	}

	@Override
	public void j(String value) {
		this.specialZip = value;
	}

	@Override
	public String k() {
		return specialZip;
	}

	@Override
	public void k(String value) {
		this.specialZipMd5 = value;
	}

	@Override
	public String l() {
		return specialZipMd5;
	}

	@Override
	public void l(String value) {
		this.frameZip = value;
	}

	@Override
	public String m() {
		return frameZip;
	}

	@Override
	public void m(String value) {
		this.frameZipMd5 = value;
	}

	@Override
	public String n() {
		return frameZipMd5;
	}

	@Override
	public void n(String value) {
		this.frameNum = value;
	}

	@Override
	public String o() {
		return frameNum;
	}

	@Override
	public void o(String value) {
		this.kesong = value;
	}

	@Override
	public String q() {
		return kesong;
	}

	/**
	 * These plain getters read the same fields as the letter-named overrides, so getPrice() and
	 * O_() both return price.
	 */
	public String getGiftId() {
		return giftId;
	}

	public int getPrice() {
		return price;
	}

	public String getAnimType() {
		return animType;
	}

	public String getType() {
		return type;
	}

	public String getTips() {
		return tips;
	}

	/**
	 * getSendFlag returns kesong; there is no field named sendFlag.
	 */
	public String getSendFlag() {
		return kesong;
	}
}
