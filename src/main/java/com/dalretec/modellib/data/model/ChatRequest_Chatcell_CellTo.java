/*
 * Realm object holding a single accountId primary key, linked from ChatRequest_Chatcell as cellTo
 * and deleted by that class's cascadeDelete.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.dy;

import java.io.Serializable;

public class ChatRequest_Chatcell_CellTo extends RealmObject implements dy, Serializable {

	@io.realm.annotations.PrimaryKey
	public long accountId;

	@Override
	public long a() {
		return accountId;
	}

	@Override
	public void a(long value) {
		this.accountId = value;
	}


}
