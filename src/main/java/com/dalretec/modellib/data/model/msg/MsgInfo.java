/*
 * Realm-persisted, Gson-mapped chat message holding content with its colour, the sender's
 * UserProfileRealm, a bubble colour and a residue time. Each field is read and written through
 * overriding accessors.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserProfileRealm;

import io.realm.RealmObject;
import io.realm.hz;
import io.realm.internal.RealmObjectProxy;

public class MsgInfo extends RealmObject implements hz {
    @SerializedName("residue_time")
    public int residueTime;

    @SerializedName("content")
    public String content;

    @SerializedName("content_color")
    public String contentColor;

    @SerializedName("senduserinfo")
    public UserProfileRealm sendUserInfo;

    @SerializedName("bubble_color")
    public String bubbleColor;

    /**
     * As in the other Realm models here, a proxy instance injects its object context in the
     * constructor.
     */
    public MsgInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters and setters pair by field, not by name: a()/a(String) is content, b()/b(String)
     * contentColor, e()/a(UserProfileRealm) the sender, aP_()/c(String) bubbleColor and
     * bY_()/a(int) residueTime.
     */
    @Override
    public String a() {
        return content;
    }

    @Override
    public void a(String str) {
        this.content = str;
    }

    @Override
    public String b() {
        return contentColor;
    }

    @Override
    public void b(String str) {
        this.contentColor = str;
    }

    @Override
    public UserProfileRealm e() {
        return this.sendUserInfo;
    }

    @Override
    public void a(UserProfileRealm userProfileRealm) {
        sendUserInfo = userProfileRealm;
    }

    @Override
    public String aP_() {
        return this.bubbleColor;
    }

    @Override
    public void c(String str) {
        this.bubbleColor = str;
    }

    @Override
    public int bY_() {
        return this.residueTime;
    }

    @Override
    public void a(int i) {
        this.residueTime = i;
    }
}
