/*
 * Holds the tuhao data linked from UserInfo.tuhao: level, name, icon and value, with the same keys
 * and types as UserInfo_Charm but kept as its own Realm class. It links to nothing else, so
 * UserInfo.cascadeDelete removes it with one plain deleteFromRealm.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class UserInfo_Tuhao extends RealmObject implements Serializable {

    @SerializedName("level")
    public int level;

    @SerializedName("name")
    public String name;

    @SerializedName("icon")
    public String icon;

    @SerializedName("value")
    public int value;

    public UserInfo_Tuhao() {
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
