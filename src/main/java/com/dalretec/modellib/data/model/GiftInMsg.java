/*
 * Holds the gift description carried inside a gift chat message; Gson fills it through the
 * SerializedName keys and Realm can store it as a RealmObject. fromGift and toGift convert between
 * this message form and the Gift entity. fromGift copies all ten fields through the realmSet$
 * setters, while toGift copies back the id, name, price, src and animation type. The
 * realmGet$/realmSet$ pairs implement the Realm proxy interface, and on an instance made with new
 * they simply read and write the public fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.GiftInMsgRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 礼物的消息格式
 */
public class GiftInMsg extends RealmObject implements GiftInMsgRealmProxyInterface, Serializable {
    @SerializedName("id")
    public String giftId;//礼物ID
    @SerializedName("name")
    public String name;//名称
    @SerializedName("src")
    public String src;//小图标URL
    @SerializedName("price")
    public int price;//价格
    @SerializedName("anim_type")
    public String animType;//动画类型
    @SerializedName("special_zip")
    public String specialZip;//特殊动画zip包地址
    @SerializedName("special_zip_md5")
    public String specialZipMd5;//特殊动画zip包md5
    @SerializedName("frame_zip")
    public String frameZip;//帧动画zip包地址
    @SerializedName("frame_zip_md5")
    public String frameZipMd5;//帧动画zip包md5
    /**
     * Kept as the String received, unlike price; nothing here turns it into a number.
     */
    @SerializedName("frame_num")
    public String frameNum;//帧动画帧数

    /**
     * Realm builds managed instances as generated proxy subclasses, and the instanceof test lets
     * this one constructor serve both kinds. Only proxies get their object context injected; plain
     * instances skip it.
     */
    public GiftInMsg() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds an unmanaged copy of a Gift. Because it is made with new, the proxy branch in the
     * constructor is skipped and each realmSet$ call just stores into the field. Each setter
     * receives the matching Gift accessor's value in turn, so a null from any accessor becomes a
     * null field here. giftInfo itself must not be null.
     */
    public static GiftInMsg fromGift(Gift giftInfo) {
        GiftInMsg gift = new GiftInMsg();
        gift.realmSet$giftId(giftInfo.a());
        gift.realmSet$name(giftInfo.bp_());
        gift.realmSet$price(giftInfo.O_());
        gift.realmSet$src(giftInfo.N_());
        gift.realmSet$animType(giftInfo.g());
        gift.realmSet$specialZip(giftInfo.k());
        gift.realmSet$specialZipMd5(giftInfo.l());
        gift.realmSet$frameZip(giftInfo.m());
        gift.realmSet$frameZipMd5(giftInfo.n());
        gift.realmSet$frameNum(giftInfo.o());
        return gift;
    }

    //消息转礼物实体
    public static Gift toGift(GiftInMsg giftInMsg) {
        // Reads through the realmGet$ accessors, so a managed instance is read via its proxy. The
        // two calls to a are chosen by argument type: the String overload gets the id and the int
        // overload gets the price.
        Gift result = new Gift();
        result.a(giftInMsg.realmGet$giftId());
        result.c(giftInMsg.realmGet$name());
        result.a(giftInMsg.realmGet$price());
        result.b(giftInMsg.realmGet$src());
        result.f(giftInMsg.realmGet$animType());
        return result;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$src() {
        return src;
    }

    @Override
    public String realmGet$giftId() {
        return giftId;
    }

    @Override
    public void realmSet$price(int realmGet$price) {
        this.price = realmGet$price;
    }

    @Override
    public void realmSet$giftId(String realmGet$giftId) {
        this.giftId = realmGet$giftId;
    }

    @Override
    public void realmSet$name(String realmGet$name) {
        this.name = realmGet$name;
    }

    @Override
    public int realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$src(String realmGet$src) {
        this.src = realmGet$src;
    }

    @Override
    public void realmSet$animType(String realmGet$animType) {
        this.animType = realmGet$animType;
    }

    @Override
    public String realmGet$animType() {
        return animType;
    }

    @Override
    public void realmSet$specialZip(String realmGet$specialZip) {
        this.specialZip = realmGet$specialZip;
    }

    @Override
    public String realmGet$specialZip() {
        return specialZip;
    }

    @Override
    public void realmSet$specialZipMd5(String realmGet$specialZipMd5) {
        this.specialZipMd5 = realmGet$specialZipMd5;
    }

    @Override
    public String realmGet$specialZipMd5() {
        return specialZipMd5;
    }

    @Override
    public void realmSet$frameZip(String realmGet$frameZip) {
        this.frameZip = realmGet$frameZip;
    }

    @Override
    public String realmGet$frameZip() {
        return frameZip;
    }

    @Override
    public void realmSet$frameZipMd5(String realmGet$frameZipMd5) {
        this.frameZipMd5 = realmGet$frameZipMd5;
    }

    @Override
    public String realmGet$frameZipMd5() {
        return frameZipMd5;
    }

    @Override
    public void realmSet$frameNum(String realmGet$frameNum) {
        this.frameNum = realmGet$frameNum;
    }

    @Override
    public String realmGet$frameNum() {
        return frameNum;
    }

    public String getGiftId() {
        return giftId;
    }

    public int getPrice() {
        return price;
    }

    public String getAnimType() {
        return animType;
    }
}
