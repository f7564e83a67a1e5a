package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.ChatRequest_Chatcell, restored from the model's overrides. */
public interface dw {
    ChatRequest_Chatcell_CellFrom u_();
    void a(ChatRequest_Chatcell_CellFrom value);
    ChatRequest_Chatcell_CellTo v_();
    void a(ChatRequest_Chatcell_CellTo value);
}
