package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.MessageInfo, restored from the model's overrides. */
public interface ft {
    String a();
    void a(int unread);
    void a(String name);
    String ai_();
    String b();
    void b(String subtitle);
    String bz_();
    void c(String avatar);
    void d(String roomId);
    int e();
    void e(String dot);
    String f();
    void f(String target);
    String g();
}
