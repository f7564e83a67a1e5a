/*
 * Realm-persisted, Gson-mapped, Serializable button description with a text and a tag;
 * a()/a(String) access text and b()/b(String) access tag.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.hu;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class SendMsgBtnInfo extends RealmObject implements hu, Serializable {
    @SerializedName("text")
    public String text;

    @SerializedName("tag")
    public String tag;

    /**
     * A Realm proxy instance injects its object context here; instances made with new stay plain
     * objects.
     */
    public SendMsgBtnInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return text;
    }

    @Override
    public void a(String str) {
        this.text = str;
    }

    @Override
    public String b() {
        return tag;
    }

    @Override
    public void b(String str) {
        this.tag = str;
    }
}
