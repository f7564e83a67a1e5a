/*
 * Holds the two popup texts that a successful sign-in brings, which Gson reads from the keys
 * continuous_explain and gold_explain.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignSuccess implements Serializable {

    //连续签到时，在签到成功弹出中增加此内容
    @SerializedName("continuous_explain")
    public String continuousExplain;

    //签到后金币变化弹出信息
    @SerializedName("gold_explain")
    public String goldExplain;
}
