/*
 * Realm cache of a friend list response, with topData and data friend lists, a floating banner and
 * a timestamp, stored under a string key. cascadeDelete goes through data only. Each non-null
 * Friend runs its own cascadeDelete, and then the list's entries and this row are deleted.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.database.CacheableModel;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FriendListRealm extends RealmObject implements CacheableModel {
	@SerializedName(value = "topData")
	public RealmList<Friend> topData;

	@SerializedName(value = "data")
	public RealmList<Friend> data;

	public RealmList<Friend> getFriends() {
		return data;
	}

	@SerializedName(value = "float_ad")
	public BannerInfo floatAd;

	public BannerInfo getBannerInfo() {
		return floatAd;
	}

	@PrimaryKey
	@Expose(serialize = false, deserialize = false)
	public String key;

	@SerializedName(value = "timestamp")
	public long timestamp;

	@Override
	public void cascadeDelete() {
		if (data != null) {
			for (int i = 0; i < data.size(); i++) {
				Friend friend = data.get(i);
				if (friend != null) {
					friend.cascadeDelete();
				}
			}
			data.deleteAllFromRealm();
		}
		deleteFromRealm();
	}
}
