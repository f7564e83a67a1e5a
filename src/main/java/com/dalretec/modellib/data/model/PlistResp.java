/*
 * Gson wrapper whose data key holds a list of Plist items.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlistResp {
    @SerializedName("data")
    public List<Plist> data;
}
