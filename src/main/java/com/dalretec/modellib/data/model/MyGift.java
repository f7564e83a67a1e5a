/*
 * One item parsed from JSON. id and giftId come from different keys, so the two can differ.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 描述：我的背包标签实体
 */
public class MyGift implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("desc")
    public String description;
    @SerializedName("image")
    public String image;
    @SerializedName("tag")
    public String tag;
    @SerializedName("price")
    public int price;
    /**
     * The JSON key num maps to count. It is an int, so a non-integer value fails the Gson parse.
     */
    @SerializedName("num")
    public int count;
    @SerializedName("giftid")
    public String giftId;// 礼物id
}
