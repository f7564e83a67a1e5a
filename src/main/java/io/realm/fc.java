package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.PronInfo, restored from the model's overrides. */
public interface fc {
    int a();
    void a(int shotInterval);
    void a(String addr);
    String b();
}
