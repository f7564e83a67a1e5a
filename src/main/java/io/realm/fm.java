package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.IconImage, restored from the model's overrides. */
public interface fm {
    String a();
    void a(int width);
    void a(String url);
    int ae_();
    int b();
    void b(int height);
}
