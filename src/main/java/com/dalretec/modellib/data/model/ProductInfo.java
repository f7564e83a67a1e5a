/*
 * Purchasable product that Gson parses and Realm caches. Every value, including price and the
 * usable flag, is kept as a string. Accessors are overridden one-letter methods. productId uses
 * a(), icon uses b(), appstoreBuyId is read by aa_() and written by c(String), and payModes is
 * read by bt_() and written by d(String). From title onward, each field's getter and setter share
 * a letter, running e through n in field order.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.fa;

/**
 * 产品
 */

public class ProductInfo extends RealmObject implements fa {
    @SerializedName("id")
    public String productId;
    @SerializedName("icon")
    public String icon;
    /**
     * Store purchase id. aa_() reads it and c(String) writes it.
     */
    @SerializedName("appstore_buyid")
    public String appstoreBuyId;
    @SerializedName("pay_modes")
    public String payModes;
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
    /**
     * Kept as a string with no numeric parsing here. priceText is a separate field, read by k().
     */
    @SerializedName("price")
    public String price;
    @SerializedName("price_text")
    public String priceText;
    @SerializedName("currency")
    public String currency;
    @SerializedName("target")
    public String target;
    @SerializedName("usable")
    public String usable;

    /**
     * Joins title and subtitle with no separator, then adds "-" description "-" priceText through
     * e(), g(), i() and k(). For example, title "VIP", subtitle "30d", description "Month" and
     * priceText "30" give "VIP30d-Month-30". A null field appears as "null", because String.format
     * prints null that way for %s.
     */
    @Override
    public String toString() {
        return String.format("%s%s-%s-%s", e(), g(), i(), k());
    }

    @Override
    public String a() {
        return productId;
    }

    @Override
    public void a(String productId) {
        this.productId = productId;
    }

    @Override
    public String aa_() {
        return appstoreBuyId;
    }

    @Override
    public String b() {
        return icon;
    }

    @Override
    public void b(String icon) {
        this.icon = icon;
    }

    @Override
    public String bt_() {
        return payModes;
    }

    @Override
    public void c(String appstoreBuyId) {
        this.appstoreBuyId = appstoreBuyId;
    }

    @Override
    public void d(String payModes) {
        this.payModes = payModes;
    }

    @Override
    public String e() {
        return title;
    }

    @Override
    public void e(String title) {
        this.title = title;
    }

    @Override
    public String f() {
        return titleColor;
    }

    @Override
    public void f(String titleColor) {
        this.titleColor = titleColor;
    }

    @Override
    public String g() {
        return subtitle;
    }

    @Override
    public void g(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String h() {
        return subtitleColor;
    }

    @Override
    public void h(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    @Override
    public String i() {
        return description;
    }

    @Override
    public void i(String description) {
        this.description = description;
    }

    @Override
    public String j() {
        return price;
    }

    @Override
    public void j(String price) {
        this.price = price;
    }

    @Override
    public String k() {
        return priceText;
    }

    @Override
    public void k(String priceText) {
        this.priceText = priceText;
    }

    @Override
    public String l() {
        return currency;
    }

    @Override
    public void l(String currency) {
        this.currency = currency;
    }

    @Override
    public String m() {
        return target;
    }

    @Override
    public void m(String target) {
        this.target = target;
    }

    @Override
    public String n() {
        return usable;
    }

    @Override
    public void n(String usable) {
        this.usable = usable;
    }
}
