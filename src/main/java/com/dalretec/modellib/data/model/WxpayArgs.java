/*
 * Payment arguments that Gson parses from the keys appid, partnerid, prepayid, package, noncestr,
 * timestamp and sign. The object is stored in Realm and is Serializable. Each field has an
 * overridden getter and setter. prepayId and packageName are read by aE_() and bQ_() but set by
 * c(String) and d(String), while the other fields share one letter between getter and setter.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.hi;

import java.io.Serializable;

public class WxpayArgs extends RealmObject implements hi,Serializable{
    @SerializedName(value="appid")
    public String appId;

    @SerializedName(value="partnerid")
    public String partnerId;

    @SerializedName(value="prepayid")
    public String prepayId;

    /**
     * Maps the JSON key package, which cannot be a Java field name because package is a reserved
     * word.
     */
    @SerializedName(value="package")
    public String packageName;

    @SerializedName(value="noncestr")
    public String nonceStr;

    /**
     * Kept as the string received, not converted to a number.
     */
    @SerializedName(value="timestamp")
    public String timestamp;

    @SerializedName(value="sign")
    public String sign;

    @Override
    public String a() {
        return appId;
    }

    @Override
    public void a(String appId) {
        this.appId = appId;
    }

    @Override
    public String b() {
        return partnerId;
    }

    @Override
    public void b(String partnerId) {
        this.partnerId = partnerId;
    }

    @Override
    public String aE_() {
        return prepayId;
    }

    @Override
    public void c(String prepayId) {
        this.prepayId = prepayId;
    }

    @Override
    public String bQ_() {
        return packageName;
    }

    @Override
    public void d(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String e() {
        return nonceStr;
    }

    @Override
    public void e(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    @Override
    public String f() {
        return timestamp;
    }

    @Override
    public void f(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String g() {
        return sign;
    }

    @Override
    public void g(String sign) {
        this.sign = sign;
    }
}
