/*
 * Realm-storable button data referenced from Greetings.button, with four String fields read from
 * the title, subtitle, src and op JSON keys. Its realmGet$/realmSet$ pairs read or write those
 * fields directly on unmanaged instances and are overridden by Realm's proxy for managed ones.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.GreetingsButtonRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 问候语按钮
 *
 */
public class GreetingsButton extends RealmObject implements GreetingsButtonRealmProxyInterface, Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("src")
    public String src;
    @SerializedName("op")
    public String op;

    /**
     * As in the other Realm models here, the proxy check lets Realm-generated subclasses receive
     * their object context, while instances made with new skip the injection.
     */
    public GreetingsButton() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$op() {
        return op;
    }

    @Override
    public void realmSet$op(String realmGet$op) {
        this.op = realmGet$op;
    }

    @Override
    public void realmSet$title(String realmGet$title) {
        this.title = realmGet$title;
    }

    @Override
    public String realmGet$src() {
        return src;
    }

    @Override
    public void realmSet$subtitle(String realmGet$subtitle) {
        this.subtitle = realmGet$subtitle;
    }

    @Override
    public void realmSet$src(String realmGet$src) {
        this.src = realmGet$src;
    }
}
