package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.ButtonInfo, restored from the model's overrides. */
public interface du {
    String a();
    void a(String value);
    void b(String value);
    String bg_();
    void c(String value);
    void d(String value);
    String q_();
    String r_();
}
