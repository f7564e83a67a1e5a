/*
 * Realm wrapper that lets Gson read a JSON data array of MsgInfo into a list Realm can store.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.MsgInfo;
import io.realm.RealmList;
import io.realm.RealmObject;

public class MsgListRealm extends RealmObject {
	@SerializedName(value = "data")
	public RealmList<MsgInfo> data;
}
