package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ey;

import com.dalretec.modellib.data.database.CacheableModel;

public class VideoModeInfo extends RealmObject implements CacheableModel, ey {
    @SerializedName(value = "video")
    public String video;

    /**
     * This object holds no linked objects, so cleanup is only deleteFromRealm() on itself.
     */
    @Override
    public void deleteChildren() {
        deleteFromRealm();
    }

    @Override
    public void a(String video) {
        this.video=video;
    }

    @Override
    public String b() {
        return video;
    }
}
