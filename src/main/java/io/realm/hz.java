package io.realm;

import com.dalretec.modellib.data.model.UserProfileRealm;
import com.dalretec.modellib.data.model.msg.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.msg.MsgInfo, restored from the model's overrides. */
public interface hz {
    String a();
    void a(String str);
    String b();
    void b(String str);
    UserProfileRealm e();
    void a(UserProfileRealm userProfileRealm);
    String aP_();
    void c(String str);
    int bY_();
    void a(int i);
}
