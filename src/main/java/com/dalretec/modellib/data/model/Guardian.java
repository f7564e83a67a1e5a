/*
 * Plain JSON model with three numeric values; freecall is read as a long and the other two as int.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 描述：守护天使
 */

public class Guardian implements Serializable {
    @SerializedName("is_angel")
    public int isAngel;
    @SerializedName("freecall")
    public long freeCall;
    @SerializedName("guardscore")
    public int guardScore;

}
