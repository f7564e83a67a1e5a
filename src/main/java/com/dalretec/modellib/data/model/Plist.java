/*
 * Realm-storable record of seven String fields (id, userId, description, src, weight, status and
 * createDate), filled by Gson from the matching JSON keys. Realm reads and writes them through the
 * realmGet$/realmSet$ pairs, which on an instance made with new just touch the fields. getSrc is a
 * plain field read that returns the same value as realmGet$src.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.PlistRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 描述：每个UserInfo的相册
 */
public class Plist extends RealmObject implements PlistRealmProxyInterface, Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("userid")
    public String userId;
    @SerializedName("description")
    public String description;
    @SerializedName("src")
    public String src;
    /**
     * weight, status and createDate stay as the server's text, and no ordering or date parsing
     * happens here. Sorting by weight as a String compares character by character, so "10" sorts
     * before "9".
     */
    @SerializedName("weight")
    public String weight;
    @SerializedName("status")
    public String status;
    @SerializedName("create_date")
    public String createDate;

    /**
     * Only Realm-generated proxy subclasses pass the instanceof test and get their context
     * injected.
     */
    public Plist() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$src() {
        return src;
    }

    @Override
    public void realmSet$userId(String realmGet$userId) {
        this.userId =realmGet$userId;
    }

    @Override
    public void realmSet$description(String realmGet$description) {
        this.description =realmGet$description;
    }

    @Override
    public void realmSet$src(String realmGet$src) {
        this.src =realmGet$src;
    }

    @Override
    public String realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$weight(String realmGet$weight) {
        this.weight =realmGet$weight;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String realmGet$status) {
        this.status =realmGet$status;
    }

    @Override
    public String realmGet$createDate() {
        return createDate;
    }

    @Override
    public void realmSet$createDate(String realmGet$createDate) {
        this.createDate =realmGet$createDate;
    }

    public String getSrc() {
        return src;
    }
}
