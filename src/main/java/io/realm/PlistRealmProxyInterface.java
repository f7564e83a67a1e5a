package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.Plist, restored from the model's overrides. */
public interface PlistRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String realmGet$id);
    String realmGet$description();
    String realmGet$userId();
    String realmGet$src();
    void realmSet$userId(String realmGet$userId);
    void realmSet$description(String realmGet$description);
    void realmSet$src(String realmGet$src);
    String realmGet$weight();
    void realmSet$weight(String realmGet$weight);
    String realmGet$status();
    void realmSet$status(String realmGet$status);
    String realmGet$createDate();
    void realmSet$createDate(String realmGet$createDate);
}
