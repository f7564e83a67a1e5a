/*
 * Gson model of one task row, with its name, status and link, that also reports its view type to a
 * multi-type adapter.
 */
package com.dalretec.modellib.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class TaskItem implements MultiItemEntity {

	@SerializedName(value = "task_name")
	public String taskName;

	@SerializedName(value = "status")
	public String status;

	@SerializedName(value = "task_url")
	public String taskUrl;

	/**
	 * It has no SerializedName, so Gson fills it only from a key named itemType; otherwise it
	 * stays 0 until code sets it.
	 */
	public int itemType;

	@Override
	public int getItemType() {
		return itemType;
	}
}
