package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.UpgradeInfo, restored from the model's overrides. */
public interface fi {
    int a();
    void a(int upgradeFlag);
    void a(String title);
    String ac_();
    String b();
    void b(String description);
    String bw_();
    void c(String download);
    void d(String version);
    String e();
}
