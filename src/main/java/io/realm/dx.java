package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom, restored from the model's overrides. */
public interface dx {
    long a();
    void a(long value);
}
