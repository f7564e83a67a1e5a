/*
 * Reward attached to a gift message, with every field kept as the raw String from JSON.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftReward implements Serializable {
    @SerializedName("giftid")
    public String giftId;
    @SerializedName("gold")
    public String gold;
    @SerializedName("image")
    public String image;
    @SerializedName("style")
    public String style;
    @SerializedName("winning")
    public String winning;
    @SerializedName("sign")
    public String sign;


    /**
     * Parses gold as an int. Null, empty, non-numeric or out-of-range text returns 0, so "120"
     * yields 120 and "12.5" yields 0.
     */
    public int getGold() {
        try {
            return Integer.parseInt(gold);
        } catch (Exception e) {
            return 0;
        }
    }


}
