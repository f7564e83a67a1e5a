package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model with two string lists from the flower and egg keys.
 */
public class ViedoEvaluate implements Serializable {
    @SerializedName("flower")
    public List<String> flowers;

    @SerializedName("egg")
    public List<String> eggs;
}
