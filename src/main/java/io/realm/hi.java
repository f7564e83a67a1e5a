package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.WxpayArgs, restored from the model's overrides. */
public interface hi {
    String a();
    void a(String appId);
    String b();
    void b(String partnerId);
    String aE_();
    void c(String prepayId);
    String bQ_();
    void d(String packageName);
    String e();
    void e(String nonceStr);
    String f();
    void f(String timestamp);
    String g();
    void g(String sign);
}
