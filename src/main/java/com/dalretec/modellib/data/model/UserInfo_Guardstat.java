/*
 * Holds two counters from the guardstat JSON, guardme and iguard, as a Realm object linked from
 * UserInfo. It has no links of its own, so UserInfo.cascadeDelete removes it with a single
 * deleteFromRealm.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * des:守护者信息统计
 */
public class UserInfo_Guardstat extends RealmObject implements Serializable {

    @SerializedName("guardme")
    public int guardMe; //守护我的人数

    @SerializedName("iguard")
    public int iGuard;  //我守护的人数

    public UserInfo_Guardstat() {
    }

    public int getGuardMe() {
        return guardMe;
    }

    public void setGuardMe(int guardMe) {
        this.guardMe = guardMe;
    }

    public int getIGuard() {
        return iGuard;
    }

    public void setIGuard(int iGuard) {
        this.iGuard = iGuard;
    }
}
