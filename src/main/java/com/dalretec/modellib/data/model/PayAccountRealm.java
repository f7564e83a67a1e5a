/*
 * Realm-stored withdraw accounts, one string each for the wx and alipay keys; either may be null.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

public class PayAccountRealm extends RealmObject {
	@SerializedName(value = "wx")
	public String wxAccount;

	@SerializedName(value = "alipay")
	public String alipayAccount;
}
