package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.GreetingsButton, restored from the model's overrides. */
public interface GreetingsButtonRealmProxyInterface {
    String realmGet$title();
    String realmGet$subtitle();
    String realmGet$op();
    void realmSet$op(String realmGet$op);
    void realmSet$title(String realmGet$title);
    String realmGet$src();
    void realmSet$subtitle(String realmGet$subtitle);
    void realmSet$src(String realmGet$src);
}
