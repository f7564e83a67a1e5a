package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button, restored from the model's overrides. */
public interface eb {
    String a();
    void a(String value);
    String A_();
    void b(String value);
}
