/*
 * Realm row holding an int count under a unique string key. cascadeDelete only removes this row,
 * since it links to no other objects.
 */
package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.database.CacheableModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class KeyedCounterRealm extends RealmObject implements CacheableModel {
	@PrimaryKey
	public String key;
	public int count;

	public KeyedCounterRealm() {
	}

	@Override
	public void cascadeDelete() {
		deleteFromRealm();
	}
}
