/*
 * One tab entry parsed from the name, title, cols and type keys and stored in Realm. SysInitInfo
 * holds four lists of these. Each field has an overridden getter and setter, and name and type
 * also have plain getters.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.fg;

public class TabInfo extends RealmObject implements fg{
    @SerializedName(value="name")
    public String name;

    @SerializedName(value="title")
    public String  title;

    /**
     * Column count, written by a(int) and read by ab_().
     */
    @SerializedName(value="cols")
    public int cols;

    @SerializedName(value = "type")
    public String type;

    @Override
    public String a() {
        return name;
    }

    public String getName() {
        return name;
    }

    @Override
    public void a(int cols) {
        this.cols = cols;
    }

    @Override
    public void a(String name) {
       this.name=name;
    }

    @Override
    public int ab_() {
        return cols;
    }

    @Override
    public String b() {
        return title;
    }

    @Override
    public void b(String title) {
        this.title=title;
    }

    @Override
    public String bv_() {
        return type;
    }

    public String getType() {
        return type;
    }

    @Override
    public void c(String type) {
        this.type=type;
    }
}
