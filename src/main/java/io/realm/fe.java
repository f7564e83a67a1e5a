package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.SysInitInfo, restored from the model's overrides. */
public interface fe {
    int X_();
    void a(int schemaVersion);
    void a(ConfigInfo config);
    void a(UpgradeInfo upgrade);
    void a(RealmList homeTab);
    void b(RealmList blogTab);
    ConfigInfo bu_();
    void c(RealmList liveTab);
    void d(RealmList liveShowTab);
    UpgradeInfo e();
    void e(RealmList products);
    RealmList f();
    void f(RealmList hotCellButtons);
    RealmList g();
    void g(RealmList subBlogTab);
    RealmList h();
    void h(RealmList iconList);
    RealmList i();
    RealmList j();
    RealmList k();
    RealmList l();
    RealmList m();
}
