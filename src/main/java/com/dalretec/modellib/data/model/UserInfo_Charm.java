/*
 * Holds the charm data linked from UserInfo.charm: level, name, icon and value, read by Gson from
 * the keys shown. It links to nothing further, so UserInfo.cascadeDelete removes it with one
 * deleteFromRealm. The empty constructor gives Realm the public no-arg constructor it needs.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class UserInfo_Charm extends RealmObject implements Serializable {
    @SerializedName("level")
    public int level;

    @SerializedName("name")
    public String name;

    @SerializedName("icon")
    public String icon;

    @SerializedName("value")
    public int value;

    public UserInfo_Charm() {
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getValue() {
        return value;
    }
}
