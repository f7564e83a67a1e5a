package io.realm;

import com.dalretec.modellib.data.model.msg.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.msg.SendMsgBtnInfo, restored from the model's overrides. */
public interface hu {
    String a();
    void a(String str);
    String b();
    void b(String str);
}
