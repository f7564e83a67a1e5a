package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.IconEntry, restored from the model's overrides. */
public interface fk {
    void a(IconImage value);
    void a(String key);
    IconImage ad_();
    String b();
}
