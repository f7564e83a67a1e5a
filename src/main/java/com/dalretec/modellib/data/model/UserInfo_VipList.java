/*
 * Describes one entry of the profile's viplist array: name, short name, level, expiry, free call
 * total and an extra description. UserInfo holds these in a RealmList.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Des:富豪等级信息
 */
public class UserInfo_VipList extends RealmObject implements Serializable {
    /**
     * Every field here is a String, including level and freecall_total. Gson stores a JSON number
     * as its text, so a level sent as 3 arrives as "3" and callers must parse it before doing
     * arithmetic.
     */
    @SerializedName("freecall_total")
    public String freecallTotal;
    @SerializedName("name")
    public String name;
    /**
     * Kept as the raw text the server sends. Nothing in this class parses it as a date.
     */
    @SerializedName("expired")
    public String expired;
    @SerializedName("name_short")
    public String nameShort;
    @SerializedName("level")
    public String level;
    @SerializedName("ext_description")
    public String extDescription;

    public UserInfo_VipList() {
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public String getNameShort() {
        return nameShort;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    public String getFreecallTotal() {
        return freecallTotal;
    }

    public void setFreecallTotal(String freecallTotal) {
        this.freecallTotal = freecallTotal;
    }

    public String getExtDescription() {
        return extDescription;
    }

    public void setExtDescription(String extDescription) {
        this.extDescription = extDescription;
    }
}
