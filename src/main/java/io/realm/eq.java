package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.Gift, restored from the model's overrides. */
public interface eq {
    String N_();
    int O_();
    int p();
    String a();
    void a(int value);
    void a(String value);
    void b(int value);
    void b(String value);
    String bp_();
    void c(String value);
    void d(String value);
    String e();
    void e(String value);
    String f();
    void f(String value);
    String g();
    void g(String value);
    String h();
    void h(String value);
    String i();
    void i(String value);
    String j();
    void j(String value);
    String k();
    void k(String value);
    String l();
    void l(String value);
    String m();
    void m(String value);
    String n();
    void n(String value);
    String o();
    void o(String value);
    String q();
}
