/*
 * Realm-persisted, Gson-mapped and Serializable identity record with an integer state, a real
 * name, an ID card number and a date string, read and written through overriding accessors.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ia;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class UserIdentity extends RealmObject implements ia, Serializable {
    @SerializedName("state")
    public int state;
    @SerializedName("realname")
    public String realName;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("dateline")
    public String dateLine;

    /**
     * A proxy instance injects its Realm object context on construction.
     */
    public UserIdentity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters and setters pair by field: a()/a(int) is state, b()/a(String) realName,
     * aQ_()/b(String) idCard and bZ_()/c(String) dateLine.
     */
    @Override
    public int a() {
        return state;
    }

    @Override
    public void a(int state) {
        this.state = state;
    }

    @Override
    public String b() {
        return realName;
    }

    @Override
    public void a(String realName) {
        this.realName = realName;
    }

    @Override
    public String aQ_() {
        return idCard;
    }

    @Override
    public void b(String idCard) {
        this.idCard = idCard;
    }

    @Override
    public String bZ_() {
        return dateLine;
    }

    @Override
    public void c(String dateLine) {
        this.dateLine = dateLine;
    }
}
