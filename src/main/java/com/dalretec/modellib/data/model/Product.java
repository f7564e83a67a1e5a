/*
 * Realm-storable purchasable product, built either by Gson from JSON or by fromResponse from a
 * ProductInfo. The long constructor sets twelve of the fourteen fields through the realmSet$
 * setters and leaves target and usable null; only Gson or their setters fill those two. Every
 * value, including price, is a String, so callers must parse any number themselves.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.ProductRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 描述：兑换的商品信息
 */
public class Product extends RealmObject implements ProductRealmProxyInterface, Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("pay_modes")
    public String payModes;//支付方式
    @SerializedName("currency")
    public String currency;//货币
    @SerializedName("icon")
    public String icon;//图标URL
    /**
     * Kept as text; fromResponse copies j() into it unchanged.
     */
    @SerializedName("price")
    public String price;//价格
    @SerializedName("price_text")
    public String priceText;//定价信息
    @SerializedName("title")
    public String title;//标题
    @SerializedName("title_color")
    public String titleColor;//标题颜色
    @SerializedName("subtitle")
    public String subtitle;//副标题
    @SerializedName("subtitle_color")
    public String subtitleColor;//副标题颜色
    @SerializedName("description")
    public String description;//描述
    @SerializedName("appstore_buyid")
    public String appstoreBuyId;//appstore内购产品id
    /**
     * Left null by both constructors and by fromResponse; only Gson or realmSet$target fill it.
     */
    @SerializedName("target")
    public String target;//目标页面
    @SerializedName("usable")
    public String usable;

    /**
     * Realm and Gson use this no-arg form; it only injects context when the instance is a proxy.
     */
    public Product() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Parameter order differs from field order: icon and appstoreBuyId come second and third,
     * payModes fourth and currency last, so positional callers such as fromResponse must follow
     * this list exactly. The context is injected before any realmSet$ call, then each argument is
     * stored through its setter, and a null argument becomes a null field.
     */
    public Product(String id, String icon, String appstoreBuyId, String payModes, String title, String titleColor, String subtitle, String subtitleColor, String description, String price, String priceText,String currency) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // On a plain instance each setter just assigns the field, so this matches direct
        // assignment. Routing through realmSet$ keeps a proxy's overridden setters in the path.
        realmSet$id(id);
        realmSet$icon(icon);
        realmSet$appstoreBuyId(appstoreBuyId);
        realmSet$payModes(payModes);
        realmSet$title(title);
        realmSet$titleColor(titleColor);
        realmSet$subtitle(subtitle);
        realmSet$subtitleColor(subtitleColor);
        realmSet$description(description);
        realmSet$price(price);
        realmSet$priceText(priceText);
        realmSet$currency(currency);
    }

    /**
     * Passes the ProductInfo accessors in constructor order. The title joins e() and g() with no
     * separator, so "A" and "B" give "AB", and g() is also used as the subtitle. A null from
     * either is formatted as the text "null".
     */
    public static Product fromResponse(ProductInfo responseProduct) {
        Product product = new Product(
                responseProduct.a(),
                responseProduct.b(),
                responseProduct.aa_(),
                responseProduct.bt_(),
                String.format("%s%s", responseProduct.e(), responseProduct.g()),
                responseProduct.f(),
                responseProduct.g(),
                responseProduct.h(),
                responseProduct.i(),
                responseProduct.j(),
                responseProduct.k(),
                responseProduct.l());
        return product;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String realmGet$id) {
        this.id = realmGet$id;
    }

    @Override
    public String realmGet$appstoreBuyId() {
        return appstoreBuyId;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$icon(String realmGet$icon) {
        this.icon = realmGet$icon;
    }

    @Override
    public String realmGet$payModes() {
        return payModes;
    }

    @Override
    public void realmSet$appstoreBuyId(String realmGet$appstoreBuyId) {
        this.appstoreBuyId = realmGet$appstoreBuyId;
    }

    @Override
    public void realmSet$payModes(String realmGet$payModes) {
        this.payModes = realmGet$payModes;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$titleColor(String realmGet$titleColor) {
        this.titleColor = realmGet$titleColor;
    }

    @Override
    public void realmSet$title(String realmGet$title) {
        this.title = realmGet$title;
    }

    @Override
    public void realmSet$description(String realmGet$description) {
        this.description = realmGet$description;
    }

    @Override
    public String realmGet$titleColor() {
        return titleColor;
    }

    @Override
    public void realmSet$subtitleColor(String realmGet$subtitleColor) {
        this.subtitleColor = realmGet$subtitleColor;
    }

    @Override
    public void realmSet$subtitle(String realmGet$subtitle) {
        this.subtitle = realmGet$subtitle;
    }

    @Override
    public void realmSet$currency(String realmGet$currency) {
        this.currency = realmGet$currency;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$subtitleColor() {
        return subtitleColor;
    }

    @Override
    public void realmSet$priceText(String realmGet$priceText) {
        this.priceText = realmGet$priceText;
    }

    @Override
    public void realmSet$price(String realmGet$price) {
        this.price = realmGet$price;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$priceText() {
        return priceText;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public String realmGet$usable() {
        return usable;
    }

    @Override
    public void realmSet$target(String realmGet$target) {
        this.target = realmGet$target;
    }

    @Override
    public void realmSet$usable(String realmGet$usable) {
        this.usable = realmGet$usable;
    }
}
