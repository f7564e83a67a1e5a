/*
 * Realm-storable model of four String values read from the xin, hua, zuan and jingdu JSON keys,
 * exposed through the generated proxy accessor pairs.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.MyDensityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 描述：我的魅力
 */
public class MyDensity extends RealmObject implements MyDensityRealmProxyInterface , Serializable {
    /**
     * All four arrive as Strings, so any numeric use needs parsing by the caller.
     */
    @SerializedName("xin")
    public String xin;
    @SerializedName("hua")
    public String hua;
    @SerializedName("zuan")
    public String zuan;
    @SerializedName("jingdu")
    public String jingdu;

    /**
     * As in the other Realm models, the context is injected only when Realm instantiated a proxy
     * subclass; instances made with new keep plain fields.
     */
    public MyDensity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$zuan() {
        return zuan;
    }

    @Override
    public void realmSet$zuan(String realmGet$zuan) {
        this.zuan=realmGet$zuan;
    }

    @Override
    public String realmGet$xin() {
        return xin;
    }

    @Override
    public String realmGet$hua() {
        return hua;
    }


    @Override
    public void realmSet$hua(String realmGet$hua) {
        this.hua = realmGet$hua;
    }

    @Override
    public String realmGet$jingdu() {
        return jingdu;
    }

    @Override
    public void realmSet$xin(String realmGet$xin) {
        this.xin =realmGet$xin;
    }

    @Override
    public void realmSet$jingdu(String realmGet$jingdu) {
        this.jingdu = realmGet$jingdu;
    }
}
