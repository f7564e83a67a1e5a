package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.LabelInfo, restored from the model's overrides. */
public interface LabelInfoRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String realmGet$name);
    String realmGet$value();
    void realmSet$value(String realmGet$value);
}
