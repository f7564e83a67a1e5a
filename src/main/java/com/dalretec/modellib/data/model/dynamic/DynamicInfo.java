/*
 * Groups a titled list of DynamicModel entries read from the JSON keys title, subtitle and list.
 * It adds no logic beyond field access and has no primary key or delete cascade.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * 动态模块-动态信息
 */

public class DynamicInfo extends RealmObject implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("list")
    public RealmList<DynamicModel> list;

    public DynamicInfo() {
    }

    public String getTitle() {
        return title;
    }

    /**
     * Takes and returns a raw RealmList, so nothing here checks that entries are DynamicModel.
     */
    public  void setList( RealmList list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public  RealmList getList() {
        return list;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
