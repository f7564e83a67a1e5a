/*
 * Holds one set of label data read from JSON: a value, name, level and two icon strings, each with
 * a plain getter and setter. BlogCommentInfo and DynamicModel each reference it twice, as tuhao
 * and charm.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * 动态模块-个人身份信息
 */

public class BlogLabelInfo extends RealmObject implements Serializable {

    @SerializedName("value")
    public String value;

    @SerializedName("name")
    public String name;

    @SerializedName("level")
    public String level;

    @SerializedName("icon")
    public String icon;

    @SerializedName("icons")
    public String icons;

    public BlogLabelInfo() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getIcon() {
        return icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcons() {
        return icons;
    }

    public void setIcons(String icons) {
        this.icons = icons;
    }
}
