/*
 * Gson model of task status, holding the task list from data and an overall final status string.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;

public class TaskStatusResponse {
	@SerializedName(value = "data")
	public RealmList<TaskItem> taskList;

	@SerializedName(value = "final_task_status")
	public String finalTaskStatus;
}
