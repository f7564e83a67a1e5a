/*
 * Realm-storable greeting texts read from the goodmorning and goodnight keys, plus a linked
 * GreetingsButton object, all parsed from JSON by Gson. The realmGet$/realmSet$ pairs implement
 * the generated proxy interface and act on the public fields for instances made with new.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.GreetingsRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 问候语
 *
 */
public class Greetings extends RealmObject implements GreetingsRealmProxyInterface, Serializable {
    @SerializedName("goodmorning")
    public String goodMorning;
    @SerializedName("goodnight")
    public String goodNight;
    /**
     * This is a nested RealmObject, so Realm stores it as a link to a separate GreetingsButton
     * object rather than as inline columns.
     */
    @SerializedName("button")
    public GreetingsButton button;

    /**
     * Injects the Realm context only when Realm built this instance as a proxy subclass.
     */
    public Greetings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$goodMorning() {
        return goodMorning;
    }

    @Override
    public String realmGet$goodNight() {
        return goodNight;
    }

    @Override
    public GreetingsButton realmGet$button() {
        return button;
    }

    @Override
    public void realmSet$button(GreetingsButton greetingsButton) {
        this.button=greetingsButton;
    }

    @Override
    public void realmSet$goodMorning(String realmGet$goodMorning) {
        this.goodMorning = realmGet$goodMorning;
    }

    @Override
    public void realmSet$goodNight(String realmGet$goodNight) {
        this.goodNight = realmGet$goodNight;
    }

}
