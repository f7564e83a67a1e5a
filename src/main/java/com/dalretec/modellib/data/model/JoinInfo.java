/*
 * Aggregates one JSON response: gold and jifen strings, a Guardian, a fee rate with its text, an
 * avatar video, top gifts, review tags, tips and a product. Gson fills every field, and nothing in
 * the class validates or converts the String amounts.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JoinInfo implements Serializable {
    /**
     * gold, jifen and textMaxLength arrive as Strings, so callers must parse them before any
     * arithmetic.
     */
    @SerializedName("gold")
    public String gold;
    @SerializedName("jifen")
    public String jifen;
    @SerializedName("guardian")
    public Guardian guardian;
    @SerializedName("fee_rate")
    public int feeRate;
    @SerializedName("fee_rate_text")
    public String feeRateText;
    @SerializedName("avatar_video")
    public String avatarVideo;
    @SerializedName("topgifts")
    public List<Gift> topGifts;
    @SerializedName("review_tags")
    public List<String> reviewTags;
    @SerializedName("product")
    public Product product;
    @SerializedName("text_max_length")
    public String textMaxLength;
    @SerializedName("tips")
    public List<String> tips;

    /**
     * Inside JoinInfo this nested Product shadows the package-level Product, so the product field
     * uses this plain Serializable class rather than the RealmObject one. It has the same JSON
     * keys as that class except target and usable.
     */
    public static class Product implements Serializable{
        @SerializedName("id")
        public String id;
        @SerializedName("pay_modes")
        public String payModes;
        @SerializedName("icon")
        public String icon;
        @SerializedName("title")
        public String title;
        @SerializedName("title_color")
        public String titleColor;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("subtitle_color")
        public String subtitleColor;
        @SerializedName("description")
        public String description;
        @SerializedName("price")
        public String price;
        @SerializedName("price_text")
        public String priceText;
        @SerializedName("currency")
        public String currency;
        @SerializedName("appstore_buyid")
        public String appstoreBuyId;
    }

}
