package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.TabInfo, restored from the model's overrides. */
public interface fg {
    String a();
    void a(int cols);
    void a(String name);
    int ab_();
    String b();
    void b(String title);
    String bv_();
    void c(String type);
}
