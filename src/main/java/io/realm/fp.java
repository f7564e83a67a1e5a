package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.UserAccount, restored from the model's overrides. */
public interface fp {
    void a(int localId);
    void a(SysInitInfo sysInit);
    void a(String userId);
    String af_();
    int b();
    void b(int setInfo);
    void b(String userName);
    String bx_();
    void c(int gender);
    void c(String password);
    void d(String token);
    String e();
    void e(String imToken);
    String f();
    void f(String mobile);
    String g();
    int h();
    int i();
    SysInitInfo j();
    String k();
}
