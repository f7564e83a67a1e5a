/*
 * Realm-persisted, Gson-mapped holder for one MsgInfo under the JSON key "info"; a() and
 * a(MsgInfo) read and write it.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.hx;
import io.realm.internal.RealmObjectProxy;

public class MsgWrapper extends RealmObject implements hx {
    @SerializedName("info")
    public MsgInfo info;

    /**
     * Proxy instances inject their Realm object context on construction.
     */
    public MsgWrapper() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public MsgInfo a() {
        return info;
    }

    @Override
    public void a(MsgInfo msgInfo) {
        info = msgInfo;
    }
}
