/*
 * Realm-stored, Gson-filled user profile record holding identity, nickname, avatar and video
 * links, age, gender, status flags, location strings, two UserLevel links, tag lists and a live
 * link. Each field is public and is also exposed through letter-named overrides whose names do not
 * track the fields, plus a smaller set of plain get methods. cascadeDelete removes the two
 * UserLevel objects and the tags list before deleting the Friend itself.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ei;

import com.dalretec.modellib.data.database.CacheableModel;

import java.io.Serializable;

public class Friend extends RealmObject implements CacheableModel, ei, Serializable {

	@SerializedName("userid")
	public String userId;

	@SerializedName("username")
	public String username;

	@SerializedName("signtext")
	public String signText;

	@SerializedName("lastlogin")
	public String lastLogin;

	@SerializedName("distance")
	public String distance;

	@SerializedName("target")
	public String target;

	@SerializedName("new_target")
	public String newTarget;

	/**
	 * age, gender, videoVerify, isLiving, online and vip arrive as ints, while goldCoin and
	 * distance are kept as strings.
	 */
	@SerializedName("age")
	public int age;

	@SerializedName("gender")
	public int gender;

	@SerializedName("videoverify")
	public int videoVerify;

	@SerializedName("isliveing")
	public int isLiving;

	@SerializedName("online")
	public int online;

	@SerializedName("goldcoin")
	public String goldCoin;

	@SerializedName("nickname")
	public String nickname;

	@SerializedName("avatar")
	public String avatar;

	@SerializedName("tuhao")
	public UserLevel tuhao;

	@SerializedName("charm")
	public UserLevel charm;

	@SerializedName("vip")
	public int vip;

	/**
	 * extraInfo has no SerializedName, so with Gson's default naming it is filled only from a JSON
	 * key named extraInfo; o(String) also sets it.
	 */
	public String extraInfo;

	@SerializedName("video_rate_text")
	public String videoRateText;


	/**
	 * tags and tagsName share the UserInfo_Tag element type but arrive under separate keys.
	 */
	@SerializedName("tags")
	public RealmList<UserInfo_Tag> tags;

	@SerializedName("tags_name")
	public RealmList<UserInfo_Tag> tagsName;

	/**
	 * reviewTags holds plain strings stored inside the Friend, so there are no separate objects
	 * behind it to delete.
	 */
	@SerializedName("review_tags")
	public RealmList<String> reviewTags;

	@SerializedName("avatar_video_pictures")
	public String avatarVideoPictures;

	@SerializedName("avatar_video")
	public String avatarVideo;

	@SerializedName("live")
	public UserInfo_Live live;

	/**
	 * city has the setter n(String) and the getter z(), while roomId has only getRoomId and no
	 * letter-named accessor.
	 */
	@SerializedName("city")
	public String city ;

	@SerializedName("roomid")
	public String roomId;

	/**
	 * A() and c(RealmList) cover reviewTags, s() and a(RealmList) cover tags, and y() and
	 * b(RealmList) cover tagsName, so the RealmList overloads a, b and c each fill a different
	 * list.
	 */
	@Override
	public RealmList A() {
		return reviewTags;
	}

	@Override
	public void c(RealmList value) {
		this.reviewTags = value;
	}

	@Override
	public String B() {
		return extraInfo;
	}

	@Override
	public void o(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	@Override
	public String F_() {
		return userId;
	}

	@Override
	public void a(String value) {
		this.userId = value;
	}

	@Override
	public String G_() {
		return username;
	}

	@Override
	public void b(String value) {
		this.username = value;
	}

	@Override
	public String h() {
		return signText;
	}

	@Override
	public  void e(String value){
		this.signText = value;
	}

	@Override
	public String l() {
		return lastLogin;
	}

	@Override
	public void g(String value){
		this.lastLogin = value;
	}

	@Override
	public String m() {
		return distance;
	}

	@Override
	public void h(String value){
		this.distance = value;
	}

	@Override
	public String q() {
		return target;
	}

	@Override
	public void i(String value) {
		this.target = value;
	}

	@Override
	public String u() {
		return newTarget;
	}

	@Override
	public void k(String value) {
		this.newTarget = value;
	}

	/**
	 * Int accessors are crossed: g() returns age but b(int) sets it, and f() returns gender but
	 * a(int) sets it. The pairs i()/c(int), j()/d(int), v()/f(int) and p()/e(int) cover
	 * videoVerify, isLiving, online and vip.
	 */
	@Override
	public int g() {
		return age;
	}

	@Override
	public  void b(int value){
		this.age = value;
	}

	@Override
	public int f() {
		return gender;
	}

	@Override
	public void a(int value) {
		this.gender = value;
	}

	@Override
	public int i() {
		return videoVerify;
	}

	@Override
	public void c(int value) {
		this.videoVerify = value;
	}

	@Override
	public int j() {
		return isLiving;
	}

	@Override
	public void d(int value) {
		this.isLiving = value;
	}

	@Override
	public int v() {
		return online;
	}

	@Override
	public void f(int value) {
		this.online = value;
	}

	/**
	 * String accessors are crossed too: for example, k() returns goldCoin while f(String) sets it,
	 * and e() returns avatar while e(String) sets signText.
	 */
	@Override
	public String k() {
		return goldCoin;
	}

	@Override
	public void f(String value){
		this.goldCoin = value;
	}

	@Override
	public String bl_() {
		return nickname;
	}

	@Override
	public void c(String value) {
		this.nickname = value;
	}

	@Override
	public String e() {
		return avatar;
	}

	@Override
	public void d(String value) {
		this.avatar = value;
	}

	/**
	 * n() and a(UserLevel) cover tuhao, and o() and b(UserLevel) cover charm; cascadeDelete
	 * deletes both.
	 */
	@Override
	public UserLevel n() {
		return tuhao;
	}

	@Override
	public void a(UserLevel value) {
		this.tuhao = value;
	}

	@Override
	public UserLevel o() {
		return charm;
	}

	@Override
	public void b(UserLevel value) {
		this.charm = value;
	}

	@Override
	public int p() {
		return vip;
	}

	@Override
	public void e(int value) {
		this.vip = value;
	}

	@Override
	public String r() {
		return videoRateText;
	}

	@Override
	public void j(String value) {
		this.videoRateText = value;
	}

	@Override
	public RealmList s() {
		return tags;
	}

	@Override
	public void a(RealmList value) {
		this.tags = value;
	}

	@Override
	public RealmList y() {
		return tagsName;
	}

	@Override
	public void b(RealmList value) {
		this.tagsName = value;
	}

	@Override
	public String w() {
		return avatarVideoPictures;
	}

	@Override
	public void l(String value){
		this.avatarVideoPictures = value;
	}

	@Override
	public String x() {
		return avatarVideo;
	}

	@Override
	public void m(String value){
		this.avatarVideo = value;
	}

	@Override
	public UserInfo_Live t() {
		return live;
	}

	@Override
	public void a(UserInfo_Live value) {
		this.live = value;
	}

	@Override
	public String z() {
		return city;
	}

	@Override
	public void n(String value) {
		this.city = value;
	}

	@Override
	public void cascadeDelete() {
		// tuhao and charm are UserLevel objects and tags is a RealmList. Each is read before deleteFromRealm()
		// runs on this Friend, and a null check covers any relation missing from the response.
		if (n() != null) {
			n().deleteFromRealm();
		}
		if (o() != null) {
			o().deleteFromRealm();
		}
		if (s() != null) {
			s().deleteAllFromRealm();
		}
		// Runs last: after this call the Friend is invalid, so n(), o() and s() above could no
		// longer be read. tagsName, reviewTags and live are not touched by this method.
		deleteFromRealm();
	}

	/**
	 * These plain getters read the same fields as the letter-named overrides, so getTags() and s()
	 * both return tags; they cover only a subset of the fields.
	 */
	public String getUserId() {
		return userId;
	}

	public String getNickname() {
		return nickname;
	}

	public String getAvatar() {
		return avatar;
	}

	public int getGender() {
		return gender;
	}

	public int getAge() {
		return age;
	}

	public String getSignText() {
		return signText;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public String getRoomId() {
		return roomId;
	}

	public String getVideoRateText() {
		return videoRateText;
	}

	public String getAvatarVideo() {
		return avatarVideo;
	}

	public RealmList<UserInfo_Tag> getTags() {
		return tags;
	}

	public RealmList<UserInfo_Tag> getTagsName() {
		return tagsName;
	}

	public RealmList<String> getReviewTags() {
		return reviewTags;
	}
}
