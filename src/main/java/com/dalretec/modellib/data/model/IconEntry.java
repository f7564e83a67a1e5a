/*
 * Stores one string key with an IconImage as a Realm object. This lets SysInitInfo keep the icons
 * map, which Realm ignores, as a persisted RealmList of entries.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.fk;

import com.dalretec.modellib.data.database.CacheableModel;

public class IconEntry extends RealmObject implements CacheableModel,fk{
    public String key;
    public IconImage value;

    /**
     * Only value is passed to deleteFromRealm(); this entry itself is not.
     */
    @Override
    public void deleteChildren() {
        // Deletes only the linked image and leaves this entry in place. SysInitInfo removes the
        // entries themselves with deleteAllFromRealm after calling this.
        if(ad_()!=null) {
            ad_().deleteFromRealm();
        }
    }

    /**
     * Fills key and value through the a(String) and a(IconImage) setters.
     */
    public IconEntry(String key, IconImage value) {
        a(key);
        a(value);
    }

    public IconEntry(){}

    @Override
    public void a(IconImage value) {
        this.value = value;
    }

    @Override
    public void a(String key) {
        this.key = key;
    }

    @Override
    public IconImage ad_() {
        return value;
    }

    @Override
    public String b() {
        return key;
    }
}
