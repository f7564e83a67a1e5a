package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.ProductInfo, restored from the model's overrides. */
public interface fa {
    String a();
    void a(String productId);
    String aa_();
    String b();
    void b(String icon);
    String bt_();
    void c(String appstoreBuyId);
    void d(String payModes);
    String e();
    void e(String title);
    String f();
    void f(String titleColor);
    String g();
    void g(String subtitle);
    String h();
    void h(String subtitleColor);
    String i();
    void i(String description);
    String j();
    void j(String price);
    String k();
    void k(String priceText);
    String l();
    void l(String currency);
    String m();
    void m(String target);
    String n();
    void n(String usable);
}
