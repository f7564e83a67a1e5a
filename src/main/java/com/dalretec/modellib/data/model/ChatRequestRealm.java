/*
 * Realm-stored chat request holding its text content and the linked send_msg object, both filled
 * by Gson.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

public class ChatRequestRealm extends RealmObject {
	@SerializedName("content")
	public String content;

	@SerializedName("send_msg")
	public ChatRequest_SendMsg sendMsg;
}
