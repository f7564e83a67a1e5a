/*
 * Account data that Gson parses and Realm stores, covering ids, name, password, tokens, profile
 * flags and a linked SysInitInfo. localId is the primary key, and the constructor sets it to 1, so
 * instances built here share one key and Realm holds at most one such row. Accessors are
 * overridden one-letter methods. Named getters expose selected fields, with getNimAccount
 * returning userId and getNimToken returning imToken. deleteChildren removes the linked
 * SysInitInfo row and then the account.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.fp;

import com.dalretec.modellib.data.database.CacheableModel;

public class UserAccount extends RealmObject implements CacheableModel,fp {
    /**
     * Has no SerializedName, so Gson only changes it when the JSON has a localId key. Otherwise it
     * stays at the 1 set by the constructor.
     */
    @PrimaryKey
    public int localId;

    @SerializedName("userid")
    public String userId;

    @SerializedName("username")
    public String userName;

    @SerializedName("password")
    public String password;

    @SerializedName("token")
    public String token;

    @SerializedName("imtoken")
    public String imToken;

    @SerializedName("setinfo")
    public int setInfo;

    @SerializedName("gender")
    public int gender;

    @SerializedName("mobile")
    public String mobile;

    /**
     * status and fastLoginFlag have no overridden accessors and are read only through getStatus
     * and getFastLoginFlag.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("fastlogin")
    public int fastLoginFlag;

    @SerializedName(value="sysinit")
    public SysInitInfo sysInit;

    public UserAccount(){
        this.a(1);
    }

    @Override
    public void deleteChildren() {
        // deleteFromRealm() is called on sysInit directly, not its deleteChildren, and then on this account.
        if(j()!=null) {
            j().deleteFromRealm();
        }
        deleteFromRealm();
    }

    /**
     * a(int) sets localId and b() reads it. a(String) sets userId, read by af_(), and b(int) sets
     * setInfo, read by h().
     */
    @Override
    public void a(int localId) {
        this.localId=localId;
    }

    @Override
    public void a(SysInitInfo sysInit) {
        this.sysInit = sysInit;
    }

    @Override
    public void a(String userId) {
        this.userId = userId;
    }

    @Override
    public String af_() {
        return userId;
    }

    @Override
    public int b() {
        return localId;
    }

    @Override
    public void b(int setInfo) {
        this.setInfo=setInfo;
    }

    @Override
    public void b(String userName) {
        this.userName = userName;
    }

    @Override
    public String bx_() {
        return userName;
    }

    @Override
    public void c(int gender) {
        this.gender=gender;
    }

    @Override
    public void c(String password) {
        this.password=password;
    }

    @Override
    public void d(String token) {
        this.token=token;
    }

    @Override
    public String e() {
        return password;
    }

    @Override
    public void e(String imToken) {
        this.imToken=imToken;
    }

    @Override
    public String f() {
     return token;
    }

    @Override
    public void f(String mobile) {
        this.mobile=mobile;
    }

    @Override
    public String g() {
        return imToken;
    }

    @Override
    public int h() {
        return setInfo;
    }

    @Override
    public int i() {
        return gender;
    }

    @Override
    public SysInitInfo j() {
        return sysInit;
    }

    public SysInitInfo getInitInfo() {
        return sysInit;
    }

    @Override
    public String k() {
        return mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns userId, since the class has no separate IM account field.
     */
    public String getNimAccount() {
        return userId;
    }

    public String getNimToken() {
        return imToken;
    }

    public int getStatus() {
        return status;
    }

    public int getFastLoginFlag() {
        return fastLoginFlag;
    }
}
