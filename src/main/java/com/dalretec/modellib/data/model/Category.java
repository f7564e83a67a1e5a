package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

/**
 * One price level of a call: selected is 0 when it cannot be chosen, 1 when it can and 2 when it
 * is the chosen one.
 */
public class Category extends RealmObject {
    public String cid;
    public String name;
    public String desc;
    public int selected;

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
