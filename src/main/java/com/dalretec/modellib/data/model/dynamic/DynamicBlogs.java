/*
 * Wraps the JSON "blogs" array as a cached Realm object keyed by a caller-set id. Its
 * CacheableModel deletion removes the listed DynamicModel rows before deleting itself.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.database.CacheableModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DynamicBlogs extends RealmObject implements CacheableModel {

    @PrimaryKey
    @Expose(serialize = false, deserialize = false)
    public String id;

    @SerializedName("blogs")
    public  RealmList<DynamicModel> blogs;

    public DynamicBlogs() {
    }

    public  RealmList<DynamicModel> getBlogs() {
        return blogs;
    }

    public void setBlogs( RealmList<DynamicModel> blogs) {
        this.blogs = blogs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    // 先删除列表中的动态，再删除自身
    @Override
    public void cascadeDelete() {
        // Must run on a managed object inside a write transaction, as Realm's delete calls throw
        // otherwise.
        if (getBlogs() != null) {
            // A deleted model also leaves this managed list, and size is reread on every pass.
            // With A,B,C,D the loop deletes A, then C, then stops at size 2, and
            // deleteAllFromRealm removes B and D.
            for (int i = 0; i < getBlogs().size(); i++) {
                DynamicModel model = getBlogs().get(i);
                if (model != null) {
                    model.cascadeDelete();
                }
            }
            getBlogs().deleteAllFromRealm();
        }
        deleteFromRealm();
    }
}
