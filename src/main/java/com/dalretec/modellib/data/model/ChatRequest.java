/*
 * Realm model, keyed by chatId, for chat settings filled by Gson: a verification flag, chat cell
 * endpoints, send-message rules, guardian data, placeholder and tip strings, a message body, and
 * lists of gifts and strings. Each field is public and is also reachable through letter-named
 * overrides. cascadeDelete walks the linked objects, deleting or cascading each non-null one, and
 * deletes this object last. Like any Realm delete, it must run inside a write transaction.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.MsgWrapper;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.dv;

import com.dalretec.modellib.data.database.CacheableModel;

import java.io.Serializable;

public class ChatRequest extends RealmObject implements CacheableModel, dv, Serializable {

	@io.realm.annotations.PrimaryKey
	@Expose
	public String chatId;

	@SerializedName("video_verified")
	public int videoVerified;

	@SerializedName("chatcell")
	public ChatRequest_Chatcell chatcell;

	@SerializedName("send_msg")
	public SendMsgInfo sendMsg;

	@SerializedName("guardian")
	public ChatRequest_Guardian guardian;

	@SerializedName("chat_tips")
	public String chatTips;

	@SerializedName("chat_placeholder")
	public String chatPlaceholder;

	@SerializedName("redpack_goldnum_placeholder")
	public String redpackGoldnumPlaceholder;

	@SerializedName("redpack_num_placeholder")
	public String redpackNumPlaceholder;

	@SerializedName("redpack_remark_placeholder")
	public String redpackRemarkPlaceholder;

	@SerializedName("chat_screen")
	public String chatScreen;

	@SerializedName("chat_top")
	public String chatTop;

	@SerializedName("body")
	public MsgWrapper body;

	@SerializedName("topgifts")
	public RealmList<Gift> topGifts;

	/**
	 * privateSendMessage and topTips hold plain strings stored inside this object, so
	 * cascadeDelete has no separate objects to delete for them.
	 */
	@SerializedName("private_send_message")
	public RealmList<String> privateSendMessage;

	@SerializedName("top_tips")
	public RealmList<String> topTips;

	/**
	 * Accessor names do not follow the fields: a(int) sets videoVerified, a(String) sets chatId,
	 * and the RealmList setters a, b and c fill topGifts, privateSendMessage and topTips.
	 */
	@Override
	public int bh_() {
		return videoVerified;
	}

	@Override
	public void a(int value) {
		this.videoVerified = value;
	}

	@Override
	public ChatRequest_Chatcell f() {
		return chatcell;
	}

	@Override
	public void a(ChatRequest_Chatcell value) {
		this.chatcell = value;
	}

	@Override
	public SendMsgInfo t_() {
		return sendMsg;
	}

	@Override
	public void a(SendMsgInfo sendMsgInfo) {
		this.sendMsg = sendMsgInfo;
	}

	@Override
	public ChatRequest_Guardian e() {
		return guardian;
	}

	@Override
	public void a(ChatRequest_Guardian value) {
		this.guardian = value;
	}

	@Override
	public String g() {
		return chatTips;
	}

	@Override
	public void b(String value) {
		this.chatTips = value;
	}

	@Override
	public String h() {
		return chatPlaceholder;
	}

	@Override
	public void c(String value) {
		this.chatPlaceholder = value;
	}

	@Override
	public String i() {
		return redpackGoldnumPlaceholder;
	}

	@Override
	public void d(String value) {
		this.redpackGoldnumPlaceholder = value;
	}

	@Override
	public String j() {
		return redpackNumPlaceholder;
	}

	@Override
	public void e(String value) {
		this.redpackNumPlaceholder = value;
	}

	@Override
	public String k() {
		return redpackRemarkPlaceholder;
	}

	@Override
	public void f(String value) {
		this.redpackRemarkPlaceholder = value;
	}

	@Override
	public String l() {
		return chatScreen;
	}

	@Override
	public void g(String value) {
		this.chatScreen = value;
	}

	@Override
	public String m() {
		return chatTop;
	}

	@Override
	public void h(String value) {
		this.chatTop = value;
	}

	@Override
	public String s_() {
		return chatId;
	}

	@Override
	public void a(String value) {
		this.chatId = value;
	}

	@Override
	public MsgWrapper n() {
		return body;
	}

	@Override
	public void a(MsgWrapper value) {
		this.body = value;
	}

	@Override
	public RealmList o() {
		return topGifts;
	}

	@Override
	public void a(RealmList value) {
		this.topGifts = value;
	}

	@Override
	public RealmList p() {
		return privateSendMessage;
	}

	@Override
	public void b(RealmList value) {
		this.privateSendMessage = value;
	}

	@Override
	public RealmList q() {
		return topTips;
	}

	@Override
	public void c(RealmList value) {
		this.topTips = value;
	}

	@Override
	public void cascadeDelete() {
		// Each child is read through this object's getters, so all children are handled before deleteFromRealm()
		// runs on this object. Null checks skip relations absent from the response.
		if(t_() != null){
			t_().cascadeDelete();
		}
		if(e() != null){
			// ChatRequest_Guardian has no cascadeDelete and holds no nested objects, so deleteFromRealm() is
			// called on it directly.
			e().deleteFromRealm();
		}
		// ChatRequest_Chatcell.cascadeDelete deletes cellFrom and cellTo before deleting the cell
		// itself.
		if(f() != null){
			f().cascadeDelete();
		}
		// deleteFromRealm removes only the MsgWrapper object; objects it links to are not deleted
		// by this call.
		if(n() != null){
			n().deleteFromRealm();
		}
		// deleteAllFromRealm deletes the Gift objects themselves from the Realm, not just this
		// list's links to them, and leaves the list empty.
		if(o() != null){
			o().deleteAllFromRealm();
		}
		// Must stay last: once this object is deleted it is invalid, and the getters above would
		// throw IllegalStateException.
		deleteFromRealm();
	}
}
