package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.Album_Photo, restored from the model's overrides. */
public interface dp {
    void a(RealmList photoList);
    RealmList l_();
}
