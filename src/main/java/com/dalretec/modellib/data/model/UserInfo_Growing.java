/*
 * Describes one entry in the profile's growing list: a name and label, an image at src with its
 * width and height, and a numeric value and level. UserInfo keeps these in a RealmList and deletes
 * them all with deleteAllFromRealm in its cascadeDelete.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class UserInfo_Growing extends RealmObject implements Serializable {
    @SerializedName("name")
    public String name;

    @SerializedName("label")
    public String label;

    @SerializedName("src")
    public String src;

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    @SerializedName("value")
    public int value;

    @SerializedName("level")
    public int level;

    /**
     * Sets only the label, so every other field keeps its default: null for the strings and 0 for
     * the numbers. The public no-arg constructor below is still needed, both for Realm and for
     * Gson.
     */
    public UserInfo_Growing(String label) {
        setLabel(label);
    }

    public UserInfo_Growing() {
    }

    public String getName() {
        return name;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSrc() {
        return src;
    }

    public String getLabel() {
        return label;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getWidth() {
        return width;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getHeight() {
        return height;
    }

    public int getValue() {
        return value;
    }

    public int getLevel() {
        return level;
    }
}
