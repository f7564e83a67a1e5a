/*
 * Message list entry that Gson parses and Realm stores, holding avatar, name, subtitle, room id,
 * unread count, dot and target. The getter and setter letters do not line up by field, so read
 * each body. For example, c(String) writes avatar while ai_() reads it, and a(String) writes name
 * while a() reads it.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ft;

public class MessageInfo extends RealmObject implements ft {
    @SerializedName("avatar")
    public String avatar;

    @SerializedName("name")
    public String name;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("roomid")
    public String roomId;

    /**
     * Unread count is written by a(int) and read by e(). The overload e(String) writes dot
     * instead.
     */
    @SerializedName("unread")
    public int unread;

    @SerializedName("dot")
    public String dot;

    @SerializedName("target")
    public String target;

    @Override
    public String a() {
        return name;
    }

    @Override
    public void a(int unread) {
        this.unread = unread;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public String ai_() {
        return avatar;
    }

    @Override
    public String b() {
        return subtitle;
    }

    @Override
    public void b(String subtitle) {
        this.subtitle=subtitle;
    }

    @Override
    public String bz_() {
        return roomId;
    }

    @Override
    public void c(String avatar) {
        this.avatar=avatar;
    }

    /**
     * d(String) writes roomId, which bz_() reads back.
     */
    @Override
    public void d(String roomId) {
        this.roomId=roomId;
    }

    @Override
    public int e() {
        return unread;
    }

    @Override
    public void e(String dot) {
        this.dot=dot;
    }

    @Override
    public String f() {
        return dot;
    }

    @Override
    public void f(String target) {
        this.target=target;
    }

    @Override
    public String g() {
        return target;
    }
}
