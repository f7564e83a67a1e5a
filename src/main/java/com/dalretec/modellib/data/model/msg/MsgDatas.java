/*
 * Realm-persisted, Gson-mapped extra data for a message: its type, a dice point and a nickname
 * colour, read and written through overriding accessors.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ht;
import io.realm.internal.RealmObjectProxy;

public class MsgDatas extends RealmObject implements ht {
    @SerializedName("msg_type")
    public String msgType;

    @SerializedName("dicePoint")
    public int dicePoint;

    @SerializedName("nickname_color")
    public String nicknameColor;

    /**
     * When the instance is a Realm proxy, the constructor has it inject its object context; plain
     * instances built with new skip this.
     */
    public MsgDatas() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return msgType;
    }

    @Override
    public void a(String str) {
        this.msgType = str;
    }

    /**
     * Getters and setters pair by field, not by name: b()/a(int) is dicePoint and aN_()/b(String)
     * is nicknameColor.
     */
    @Override
    public int b() {
        return dicePoint;
    }

    @Override
    public void a(int i) {
        this.dicePoint = i;
    }

    @Override
    public String aN_() {
        return nicknameColor;
    }

    @Override
    public void b(String str) {
        this.nicknameColor = str;
    }

    public int getDicePoint() {
        return dicePoint;
    }
}
