package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import com.dalretec.modellib.data.database.CacheableModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A home list header at one position: a web page ("webview") or a banner of images ("image").
 * Stored by position, so each position keeps one container.
 */
public class MediaContainer extends RealmObject implements CacheableModel {
    /** Stands for "no container" in the streams that combine two positions. */
    public static final MediaContainer INSTANCE = new MediaContainer();

    @PrimaryKey
    public int pos;

    @SerializedName("type")
    public String type;

    @SerializedName("url")
    public String url;

    @SerializedName("gallery")
    public RealmList<GalleryImage> images;

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public RealmList<GalleryImage> getImages() {
        return images;
    }

    @Override
    public void cascadeDelete() {
        if (images != null) {
            images.deleteAllFromRealm();
        }
        deleteFromRealm();
    }
}
