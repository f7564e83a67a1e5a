/*
 * One medal with a name, a description and an image, storable by Realm and filled from the name,
 * desc and image JSON keys.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.MedalModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 描述：勋章模型
 */

public class MedalModel extends RealmObject implements MedalModelRealmProxyInterface, Serializable {
    @SerializedName("name")
    public String name;
    /**
     * The JSON key is desc, while the field and its accessors use description.
     */
    @SerializedName("desc")
    public String description;
    @SerializedName("image")
    public String image;

    /**
     * Same proxy check as the other Realm models: only Realm-created subclasses get their context
     * injected.
     */
    public MedalModel() {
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
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String realmGet$description) {
        this.description = realmGet$description;
    }

    @Override
    public void realmSet$image(String realmGet$image) {
        this.image = realmGet$image;
    }

    /**
     * Returns the same value as realmGet$image, read straight from the field.
     */
    public String getImage() {
        return image;
    }
}
