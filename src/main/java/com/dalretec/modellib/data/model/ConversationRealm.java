/*
 * Realm-stored conversation entry as Gson reads it: the display name, avatar, subtitle and dot
 * marker, the room and target it points to, and two unread counts.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;

public class ConversationRealm extends RealmObject {
	@SerializedName("name")
	public String name;

	@SerializedName("avatar")
	public String avatar;

	@SerializedName("subtitle")
	public String subtitle;

	@SerializedName("dot")
	public String dot;

	@SerializedName("roomid")
	public String roomId;

	@SerializedName("is_their")
	public String isTheir;

	@SerializedName("target")
	public String target;

	/**
	 * A RealmList<String> so that Realm can keep the room ids with the row; it stays null when the
	 * key is missing.
	 */
	@SerializedName("roomid_list")
	public RealmList<String> roomIdList;

	@SerializedName("unread")
	public int unread;

	@SerializedName("nimUnread")
	public int nimUnread;
}
