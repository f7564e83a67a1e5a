/*
 * Realm-stored values from the pron key: an integer shotInterval and an addr string, each with an
 * overridden getter and setter. ConfigInfo links one instance and deletes it in its own
 * deleteChildren.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.fc;

/**
 * pron信息
 */
public class PronInfo extends RealmObject implements fc{
    @SerializedName("shotinterval")
    public int shotInterval;

    @SerializedName("addr")
    public String addr;

    @Override
    public int a() {
        return shotInterval;
    }

    @Override
    public void a(int shotInterval) {
        this.shotInterval=shotInterval;
    }

    @Override
    public void a(String addr) {
        this.addr=addr;
    }

    @Override
    public String b() {
        return addr;
    }
}
