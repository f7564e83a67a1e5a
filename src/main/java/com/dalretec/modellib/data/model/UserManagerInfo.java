/*
 * Holds the management flags from the management JSON: whether the user is an admin, and the two
 * freeze flags. Each flag is an int, and the freeze ones use 1 for frozen and 0 for not. A key
 * missing from the JSON leaves its flag at 0.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Des:管理者权限
 */
public class UserManagerInfo extends RealmObject implements Serializable {

    @SerializedName("isadmin")
    public int isAdmin;
    @SerializedName("freeze_user")
    public int freezeUser; //自己是否被冻结0：否，1：是
    @SerializedName("freeze_action")
    public int freezeAction;  //冻结1：冻结0：未冻结

    public UserManagerInfo() {
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getFreezeUser() {
        return freezeUser;
    }

    public int getFreezeAction() {
        return freezeAction;
    }

    public void setFreezeAction(int freezeAction) {
        this.freezeAction = freezeAction;
    }

    public void setFreezeUser(int freezeUser) {
        this.freezeUser = freezeUser;
    }
}
