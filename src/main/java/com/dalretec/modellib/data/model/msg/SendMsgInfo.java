/*
 * Realm-persisted, Gson-mapped settings for sending a message: content, a single button, a button
 * list, allowed and limit integers, a background image URL and a title. It is Serializable and
 * implements CacheableModel, whose cascadeDelete removes the record from Realm.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.database.CacheableModel;
import com.dalretec.modellib.data.model.ButtonInfo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.hv;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class SendMsgInfo extends RealmObject implements Serializable, CacheableModel, hv {
    @SerializedName("content")
    public String content;
    @SerializedName("button")
    public ButtonInfo button;
    @SerializedName("buttons")
    public RealmList<ButtonInfo> buttons;
    @SerializedName("allowed")
    public int allowed;
    @SerializedName("limit")
    public int limit;
    @SerializedName("bgimg_url")
    public String bgImgUrl;
    @SerializedName("title")
    public String title;

    public SendMsgInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Deletes the single button before this object, because fields of a managed Realm object can
     * no longer be read once it is deleted. Objects in the buttons list are not removed by this
     * method.
     */
    @Override
    public void cascadeDelete() {
        if (e() != null) {
            e().deleteFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public void a(String str) {
        this.content = str;
    }

    @Override
    public String bX_() {
        return this.content;
    }

    @Override
    public ButtonInfo e() {
        return this.button;
    }

    @Override
    public void a(ButtonInfo buttonInfo) {
        this.button = buttonInfo;
    }

    /**
     * f() and a(RealmList) use the raw RealmList type, so element types are unchecked at compile
     * time.
     */
    @Override
    public RealmList f() {
        return buttons;
    }

    @Override
    public void a(RealmList realmList) {
        buttons = realmList;
    }

    /**
     * Accessor pairs go by field: a(String)/bX_() is content, b()/a(int) allowed, aO_()/b(int)
     * limit, g()/b(String) bgImgUrl and h()/c(String) title.
     */
    @Override
    public int b() {
        return this.allowed;
    }

    @Override
    public void a(int i) {
        this.allowed = i;
    }

    @Override
    public int aO_() {
        return this.limit;
    }

    @Override
    public void b(int i) {
        this.limit = i;
    }

    @Override
    public String g() {
        return bgImgUrl;
    }

    @Override
    public void b(String str) {
        bgImgUrl = str;
    }

    @Override
    public String h() {
        return title;
    }

    @Override
    public void c(String str) {
        title = str;
    }
}
