/*
 * A single name/value label that Gson can parse and Realm can store, with accessors on both the
 * proxy interface and plain getter/setter methods.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.LabelInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 描述：每一个个标签
 */
public class LabelInfo extends RealmObject implements LabelInfoRealmProxyInterface, Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;

    /**
     * Injects the Realm context only for proxy instances that Realm creates.
     */
    public LabelInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String realmGet$name) {
        this.name = realmGet$name;
    }

    @Override
    public String realmGet$value() {
        return  value;
    }

    @Override
    public void realmSet$value(String realmGet$value) {
        this.value =realmGet$value;
    }

    /**
     * setName, getValue and setValue touch the fields directly rather than going through
     * realmSet$/realmGet$.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
