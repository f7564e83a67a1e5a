package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.MedalsInfo, restored from the model's overrides. */
public interface MedalsInfoRealmProxyInterface {
    String realmGet$title();
    void realmSet$title(String realmGet$title);
    String realmGet$total();
    void realmSet$total(String realmGet$total);
    String realmGet$subtitle();
    void realmSet$subtitle(String realmGet$subtitle);
    String realmGet$lighten();
    void realmSet$lighten(String realmGet$lighten);
    RealmList realmGet$medallists();
    void realmSet$medallists(RealmList<MedalModel> medallistList);
}
