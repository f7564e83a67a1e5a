package io.realm;

import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.msg.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.msg.SendMsgInfo, restored from the model's overrides. */
public interface hv {
    void a(String str);
    String bX_();
    ButtonInfo e();
    void a(ButtonInfo buttonInfo);
    RealmList f();
    void a(RealmList realmList);
    int b();
    void a(int i);
    int aO_();
    void b(int i);
    String g();
    void b(String str);
    String h();
    void c(String str);
}
