package io.realm;

import com.dalretec.modellib.data.model.msg.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.msg.UserIdentity, restored from the model's overrides. */
public interface ia {
    int a();
    void a(int state);
    String b();
    void a(String realName);
    String aQ_();
    void b(String idCard);
    String bZ_();
    void c(String dateLine);
}
