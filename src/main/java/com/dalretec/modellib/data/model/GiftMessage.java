/*
 * Gson model of a gift message, with a type, a multi_amount number and the gift's details.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class GiftMessage {
	@SerializedName("type")
	public int type;

	@SerializedName("multi_amount")
	public int multiAmount;

	@SerializedName("info")
	public GiftInfo info;
}
