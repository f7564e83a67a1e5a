package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.BannerInfoGalleryRealmInterface;
import io.realm.RealmObject;

/**
 * One image of a home banner: its picture and the link a tap opens.
 */
public class GalleryImage extends RealmObject implements BannerInfoGalleryRealmInterface {
    @SerializedName("src")
    public String src;

    @SerializedName("href")
    public String href;

    @Override
    public String getSrc() {
        return src;
    }

    @Override
    public void setSrc(String value) {
        this.src = value;
    }

    @Override
    public void setHref(String value) {
        this.href = value;
    }

    @Override
    public String getHref() {
        return href;
    }
}
