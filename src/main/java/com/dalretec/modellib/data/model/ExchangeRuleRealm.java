/*
 * Realm cache of the exchange rules, the user's gold and points, and a linked withdraw account.
 * The constructor sets rowId to 1, so every new instance maps to the same single row.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.database.CacheableModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ExchangeRuleRealm extends RealmObject implements CacheableModel {
	/**
	 * 有且只有一条记录的表
	 */
	@PrimaryKey
	public int rowId;

	@SerializedName("text")
	public String text;

	@SerializedName("usemoney")
	public String useMoney;

    @SerializedName("minmoney")
	public String minMoney;

	//当前金币
	@SerializedName("gold")
	public int gold;

	@SerializedName("bound")
	public String bound;

	@SerializedName("target")
	public String target;

	@SerializedName("coupon_text")
	public String couponText;

	//当前积分
	@SerializedName("jifen")
	public int points;

	//当前用户的提现账号
	@SerializedName("withdraw")
	public PayAccountRealm withdraw;

	public ExchangeRuleRealm() {
		rowId = 1;
	}

	@Override
	public void cascadeDelete() {
		// The account is deleted first because reading withdraw after this object has left Realm
		// would throw.
		if (withdraw != null) {
			withdraw.deleteFromRealm();
		}
		deleteFromRealm();
	}

	public int getGold() {
		return gold;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}
}
