package io.realm;

import com.dalretec.modellib.data.model.msg.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.msg.MsgDatas, restored from the model's overrides. */
public interface ht {
    String a();
    void a(String str);
    int b();
    void a(int i);
    String aN_();
    void b(String str);
}
