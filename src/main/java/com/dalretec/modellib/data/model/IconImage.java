/*
 * Image reference that Gson parses from the keys url, w and h and that Realm stores. Each field
 * has overridden accessors plus a named getter. The accessors cross letters: a(int) sets width,
 * b() and getWidth() read width, and ae_() with getHeight() read height.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.fm;

public class IconImage extends RealmObject implements fm {
    @SerializedName(value="url")
    public String url;

    /**
     * Width comes from the w key. a(int) writes it and b() reads it.
     */
    @SerializedName(value="w")
    public int width;

    @SerializedName(value="h")
    public int height;

    @Override
    public String a() {
        return url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void a(int width) {
        this.width = width;
    }

    @Override
    public void a(String url) {
        this.url = url;
    }

    @Override
    public int ae_() {
        return height;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int b() {
        return width;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public void b(int height) {
        this.height = height;
    }
}
