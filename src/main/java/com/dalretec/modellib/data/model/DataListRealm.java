/*
 * Realm wrapper that lets Gson read a JSON data array of MessageInfo items into a list Realm can
 * store.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;

public class DataListRealm extends RealmObject {
	@SerializedName(value = "data")
	public RealmList<MessageInfo> items;
}
