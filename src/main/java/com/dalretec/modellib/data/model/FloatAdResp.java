/*
 * Gson wrapper that reads the float_ad key into a FloatAd.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class FloatAdResp {
    @SerializedName(value="float_ad")
    public FloatAd floatAd;
}
