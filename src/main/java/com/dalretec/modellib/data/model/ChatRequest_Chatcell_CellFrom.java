/*
 * Realm object holding a single accountId primary key; ChatRequest_Chatcell links it as cellFrom,
 * and a() and a(long) read and write that id.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.dx;

import java.io.Serializable;

public class ChatRequest_Chatcell_CellFrom extends RealmObject implements dx, Serializable {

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
