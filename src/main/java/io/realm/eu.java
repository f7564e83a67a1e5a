package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.BannerInfo, restored from the model's overrides. */
public interface eu {
    String V_();
    String W_();
    void c(String target);
    String a();
    void a(IconImage image);
    void a(String bannerId);
    void b(String allowClose);
    IconImage br_();
    void d(String callback);
    String e();
}
