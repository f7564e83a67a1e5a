/*
 * Realm-stored, Gson-mapped send-message rule: content text, allowed and limit ints, and an
 * optional button object that cascadeDelete removes along with it. ChatRequest's send_msg field is
 * typed SendMsgInfo, not this class.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ea;

import com.dalretec.modellib.data.database.CacheableModel;

import java.io.Serializable;

public class ChatRequest_SendMsg extends RealmObject implements CacheableModel, ea, Serializable {

	@SerializedName("content")
	public String content;

	@SerializedName("button")
	public ChatRequest_SendMsg_Button button;

	@SerializedName("allowed")
	public int allowed;

	@SerializedName("limit")
	public int limit;

	@Override
	public String bj_() {
		return content;
	}

	@Override
	public void a(String value) {
		this.content = value;
	}

	@Override
	public ChatRequest_SendMsg_Button e() {
		return button;
	}

	@Override
	public void a(ChatRequest_SendMsg_Button value) {
		this.button = value;
	}

	/**
	 * y_() returns allowed and z_() returns limit; the int setters a and b write them in that same
	 * order.
	 */
	@Override
	public int y_() {
		return allowed;
	}

	@Override
	public void a(int value) {
		this.allowed = value;
	}

	@Override
	public int z_() {
		return limit;
	}

	@Override
	public void b(int value) {
		this.limit = value;
	}

	@Override
	public void cascadeDelete() {
		// The button is read before deleteFromRealm() runs on this object. ChatRequest_SendMsg_Button has no
		// cascadeDelete, so it gets deleteFromRealm() directly.
		if(e() != null){
			e().deleteFromRealm();
		}
		// Runs last because a deleted object is invalid, and e() could no longer be read after
		// this call.
		deleteFromRealm();
	}
}
