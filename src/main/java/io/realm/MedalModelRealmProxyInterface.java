package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.MedalModel, restored from the model's overrides. */
public interface MedalModelRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String realmGet$name);
    String realmGet$image();
    String realmGet$description();
    void realmSet$description(String realmGet$description);
    void realmSet$image(String realmGet$image);
}
