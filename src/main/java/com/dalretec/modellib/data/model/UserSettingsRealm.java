/*
 * Realm cache of the user's message and call acceptance settings and message charge, stored under
 * a fixed primary key.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserSettingsRealm extends RealmObject {

	/**
	 * The constructor sets it to 1, so every new instance addresses the same single settings row.
	 * With no SerializedName, Gson maps it under the key name key.
	 */
	@Expose
	@PrimaryKey
	public long key;

	//用户id
	@SerializedName(value = "userid")
	public String userId;

	@SerializedName(value = "msgaccept")
	public int msgAccept;

	@SerializedName(value = "callaccept")
	public int callAccept;

	@SerializedName(value = "msgcharge")
	public int msgCharge;

	public UserSettingsRealm() {
		key = 1;
	}

	public void setMsgAccept(int msgAccept) {
		this.msgAccept = msgAccept;
	}

	public int getMsgAccept() {
		return msgAccept;
	}

	public int getCallAccept() {
		return callAccept;
	}

	public void setCallAccept(int callAccept) {
		this.callAccept = callAccept;
	}
}
