/*
 * Gson model of the alert switches for messages and calls.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class NotificationSettings {

	/**
	 * Every flag starts true. Gson runs these initializers through the default constructor, so a
	 * key missing from the JSON leaves its alert on.
	 */
	@SerializedName("msgRing")
	public boolean msgRing = true;      // 提示音

	@SerializedName("msgVibrate")
	public boolean msgVibrate = true;   // 震动

	@SerializedName("callRing")
	public boolean callRing = true;     // 视频语音铃声

	@SerializedName("callVibrate")
	public boolean callVibrate = true;  // 视频语音震动

	// 消息弹窗提醒
	@SerializedName("msgFloat")
	public boolean msgFloat = true;
}
