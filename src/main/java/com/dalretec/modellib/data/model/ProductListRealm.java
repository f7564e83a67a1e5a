/*
 * Realm wrapper that reads a JSON products array into a list of ProductInfo that Realm can store.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;

public class ProductListRealm extends RealmObject {
	@SerializedName(value = "products")
	public RealmList<ProductInfo> products;
}
