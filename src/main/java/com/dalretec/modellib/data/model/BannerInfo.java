package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.eu;

/**
 * Banner row kept in Realm; allowClose is held as a String, not a boolean.
 */
public class BannerInfo extends RealmObject implements eu{
    @SerializedName(value="id")
    public String bannerId;

    @SerializedName(value="allow_close")
    public String allowClose;

    @SerializedName(value="target")
    public String target;

    @SerializedName(value="image")
    public IconImage image;

    @SerializedName(value="callback")
    public String callback;

    /**
     * Accessors do not pair by letter: target is read by W_ and set by c, image is read by br_ and
     * set by a(IconImage), and callback is read by e and set by d.
     */
    @Override
    public String V_() {
        return allowClose;
    }

    public String getShowClose() {
        return allowClose;
    }

    @Override
    public String W_() {
        return target;
    }

    public String getLink() {
        return target;
    }

    @Override
    public void c(String target) {
       this.target=target;
    }

    @Override
    public String a() {
        return bannerId;
    }

    @Override
    public void a(IconImage image) {
        this.image=image;
    }

    @Override
    public void a(String bannerId) {
        this.bannerId=bannerId;
    }

    @Override
    public void b(String allowClose) {
        this.allowClose=allowClose;
    }

    @Override
    public IconImage br_() {
        return image;
    }

    public IconImage getIcon() {
        return image;
    }

    @Override
    public void d(String callback) {
        this.callback=callback;
    }

    @Override
    public String e() {
        return callback;
    }

    public String getReportUrl() {
        return callback;
    }
}
