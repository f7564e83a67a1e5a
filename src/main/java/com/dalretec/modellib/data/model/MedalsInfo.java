/*
 * Medal wall data: a RealmList of MedalModel entries plus title, subtitle, total and lighten, the
 * last four all Strings. Realm stores the list as links to separate MedalModel objects, and the
 * list is mapped from the medallist JSON key.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.MedalsInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 描述：勋章墙模型
 */
public class MedalsInfo extends RealmObject implements MedalsInfoRealmProxyInterface, Serializable{

    @SerializedName("medallist")
    public RealmList<MedalModel> medallists;
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("total")
    public String total;
    @SerializedName("lighten")
    public String lighten;

    /**
     * Injects the Realm context only for instances Realm creates as proxies.
     */
    public MedalsInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String realmGet$title) {
        this.title = realmGet$title;
    }

    @Override
    public String realmGet$total() {
        return total;
    }

    @Override
    public void realmSet$total(String realmGet$total) {
        this.total = realmGet$total;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public void realmSet$subtitle(String realmGet$subtitle) {
        this.subtitle = realmGet$subtitle;
    }

    @Override
    public String realmGet$lighten() {
        return lighten;
    }

    @Override
    public void realmSet$lighten(String realmGet$lighten) {
        this.lighten = realmGet$lighten;
    }

    /**
     * Returns the raw RealmList type to match the proxy interface; getMedalList returns the same
     * field with its element type.
     */
    @Override
    public RealmList realmGet$medallists() {
        return medallists;
    }

    /**
     * Replaces the whole list reference rather than copying elements into the existing list.
     */
    @Override
    public void realmSet$medallists(RealmList<MedalModel> medallistList) {
        this.medallists=medallistList;
    }

    public RealmList<MedalModel> getMedalList() {
        return medallists;
    }
}
