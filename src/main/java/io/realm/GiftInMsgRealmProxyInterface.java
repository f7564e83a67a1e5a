package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.GiftInMsg, restored from the model's overrides. */
public interface GiftInMsgRealmProxyInterface {
    String realmGet$name();
    String realmGet$src();
    String realmGet$giftId();
    void realmSet$price(int realmGet$price);
    void realmSet$giftId(String realmGet$giftId);
    void realmSet$name(String realmGet$name);
    int realmGet$price();
    void realmSet$src(String realmGet$src);
    void realmSet$animType(String realmGet$animType);
    String realmGet$animType();
    void realmSet$specialZip(String realmGet$specialZip);
    String realmGet$specialZip();
    void realmSet$specialZipMd5(String realmGet$specialZipMd5);
    String realmGet$specialZipMd5();
    void realmSet$frameZip(String realmGet$frameZip);
    String realmGet$frameZip();
    void realmSet$frameZipMd5(String realmGet$frameZipMd5);
    String realmGet$frameZipMd5();
    void realmSet$frameNum(String realmGet$frameNum);
    String realmGet$frameNum();
}
