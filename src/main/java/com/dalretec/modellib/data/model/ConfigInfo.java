/*
 * Holds switch settings that Gson parses from keys such as lgmode, limited, qq, pron and liveshow,
 * and that Realm stores. Each field has an overridden accessor pair, and a few named getters
 * return the same fields under different names. deleteChildren removes the linked pron and
 * liveModeLower rows before deleting this object, and SysInitInfo calls it while cascading its own
 * deletion.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ew;

import com.dalretec.modellib.data.database.CacheableModel;

/**
 * 配置信息
 */
public class ConfigInfo extends RealmObject implements CacheableModel, ew {
    /**
     * List of strings from the lgmode key. b() and getHiddenLogins() both return this same list.
     */
    @SerializedName("lgmode")
    public RealmList<String> lgMode;

    @SerializedName("limited")
    public int limited;

    @SerializedName("qq")
    public String qq;

    @SerializedName("pron")
    public PronInfo pron;

    @SerializedName("liveshow")
    public int liveShow;

    @SerializedName("livemode")
    public String liveMode;

    @SerializedName("livemode_lower")
    public VideoModeInfo liveModeLower;

    /**
     * The linked objects pron and liveModeLower get deleteFromRealm() before deleteFromRealm() on this object.
     */
    @Override
    public void deleteChildren() {
        // Children are reached through e() and h(), so they must be deleted before this object.
        // Once deleteFromRealm() has run on a Realm object, its accessors can no longer be used.
        if (e() != null) {
            e().deleteFromRealm();
        }
        if (h() != null) {
            h().deleteFromRealm();
        }
        deleteFromRealm();
    }

    /**
     * Realm model classes need a public no-argument constructor.
     */
    public ConfigInfo() {

    }

    @Override
    public int Z_() {
        return limited;
    }

    @Override
    public void a(int limited) {
        this.limited = limited;
    }

    @Override
    public void a(VideoModeInfo liveModeLower) {
        this.liveModeLower = liveModeLower;
    }

    @Override
    public void a(PronInfo pron) {
        this.pron = pron;
    }

    @Override
    public void a(RealmList lgMode) {
        this.lgMode = lgMode;
    }

    @Override
    public void a(String qq) {
        this.qq = qq;
    }

    @Override
    public RealmList b() {
        return lgMode;
    }

    /**
     * Returns the same list as b(), but typed as RealmList<String>.
     */
    public RealmList<String> getHiddenLogins() {
        return lgMode;
    }

    @Override
    public void b(int liveShow) {
        this.liveShow = liveShow;
    }

    @Override
    public void b(String liveMode) {
        this.liveMode = liveMode;
    }

    @Override
    public String bs_() {
        return qq;
    }

    @Override
    public PronInfo e() {
        return pron;
    }

    @Override
    public int f() {
        return liveShow;
    }

    /**
     * Returns liveShow, the same value as f(), under a different name.
     */
    public int getEnabled() {
        return liveShow;
    }

    @Override
    public String g() {
        return liveMode;
    }

    @Override
    public VideoModeInfo h() {
        return liveModeLower;
    }
}
