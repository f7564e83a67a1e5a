package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.MyDensity, restored from the model's overrides. */
public interface MyDensityRealmProxyInterface {
    String realmGet$zuan();
    void realmSet$zuan(String realmGet$zuan);
    String realmGet$xin();
    String realmGet$hua();
    void realmSet$hua(String realmGet$hua);
    String realmGet$jingdu();
    void realmSet$xin(String realmGet$xin);
    void realmSet$jingdu(String realmGet$jingdu);
}
