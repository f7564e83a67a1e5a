/*
 * Realm-stored, Gson-filled holder for a list of Plist objects read from the JSON key list; its
 * cascadeDelete removes that list's elements from the Realm.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.dp;

import com.dalretec.modellib.data.database.CacheableModel;

import java.io.Serializable;

public class Album_Photo extends RealmObject implements CacheableModel, dp, Serializable {

	@SerializedName("list")
	public RealmList<Plist> photoList;

	@Override
	public void a(RealmList photoList) {
		this.photoList = photoList;
	}

	@Override
	public RealmList l_() {
		return photoList;
	}

	@Override
	public void cascadeDelete() {
		// Skipped when the list is null; this method deletes only the Plist elements and does not
		// call deleteFromRealm on the Album_Photo itself.
		if(l_() != null){
			l_().deleteAllFromRealm();
		}
	}

	public RealmList<Plist> getPhotoList() {
		return photoList;
	}
}
