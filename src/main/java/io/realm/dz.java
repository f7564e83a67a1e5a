package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.ChatRequest_Guardian, restored from the model's overrides. */
public interface dz {
    int a();
    void a(int value);
    String x_();
    void a(String value);
    int w_();
    void b(int value);
    String bi_();
    void b(String value);
}
