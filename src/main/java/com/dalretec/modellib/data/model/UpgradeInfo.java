/*
 * Upgrade notice parsed from the upgrade object and stored in Realm. It is linked from
 * SysInitInfo, which deletes it along with its other children. Fields have overridden accessors
 * plus named getters, some renamed: getUpgradeType returns upgradeFlag and getContent returns
 * description.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.fi;

public class UpgradeInfo extends RealmObject implements fi{
    /**
     * Integer from the upgrade key, read through a() and getUpgradeType().
     */
    @SerializedName("upgrade")
    public int upgradeFlag;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value="description")
    public String description;

    @SerializedName(value="download")
    public String download;

    @SerializedName(value="version")
    public String version;

    @Override
    public int a() {
        return upgradeFlag;
    }

    @Override
    public void a(int upgradeFlag) {
        this.upgradeFlag=upgradeFlag;
    }

    /**
     * The letters cross fields here. a(String) sets title but a() reads upgradeFlag, and b() reads
     * title while b(String) sets description.
     */
    @Override
    public void a(String title) {
       this.title=title;
    }

    @Override
    public String ac_() {
        return description;
    }

    @Override
    public String b() {
        return title;
    }

    @Override
    public void b(String description) {
        this.description = description;
    }

    @Override
    public String bw_() {
        return download;
    }

    @Override
    public void c(String download) {
        this.download=download;
    }

    @Override
    public void d(String version) {
        this.version=version;
    }

    @Override
    public String e() {
        return version;
    }

    public int getUpgradeType() {
        return upgradeFlag;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return description;
    }

    public String getDownloadUrl() {
        return download;
    }

    public String getVersion() {
        return version;
    }
}
