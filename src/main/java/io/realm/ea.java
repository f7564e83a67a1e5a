package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.ChatRequest_SendMsg, restored from the model's overrides. */
public interface ea {
    String bj_();
    void a(String value);
    ChatRequest_SendMsg_Button e();
    void a(ChatRequest_SendMsg_Button value);
    int y_();
    void a(int value);
    int z_();
    void b(int value);
}
