/*
 * Holds an image reference: a url plus width and height, read from the short JSON keys w and h. It
 * is stored as the Realm object linked from a guardian's icon and is deleted by
 * UserInfo_Guardian.cascadeDelete.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class UserInfo_Guardian_Icon extends RealmObject implements Serializable {

    @SerializedName("url")
    public String url;

    @SerializedName("w")
    public int width;

    @SerializedName("h")
    public int height;

    public UserInfo_Guardian_Icon() {
    }

    public String getUrl() {
        return url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
