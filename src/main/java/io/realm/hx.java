package io.realm;

import com.dalretec.modellib.data.model.msg.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.msg.MsgWrapper, restored from the model's overrides. */
public interface hx {
    MsgInfo a();
    void a(MsgInfo msgInfo);
}
