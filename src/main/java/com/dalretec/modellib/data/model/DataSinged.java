/*
 * Plain Gson-mapped response, not a RealmObject: an int code, info and continuous_explain strings,
 * and a java.util.List of Singed entries read from the data key.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataSinged implements Serializable {

	@SerializedName("code")
	public int code;
	@SerializedName("info")
	public String info;
	@SerializedName("continuous_explain")
	public String continuousExplain;
	@SerializedName("data")
	public List<Singed> data;
}
