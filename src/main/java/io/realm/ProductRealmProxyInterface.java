package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.Product, restored from the model's overrides. */
public interface ProductRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String realmGet$id);
    String realmGet$appstoreBuyId();
    String realmGet$icon();
    void realmSet$icon(String realmGet$icon);
    String realmGet$payModes();
    void realmSet$appstoreBuyId(String realmGet$appstoreBuyId);
    void realmSet$payModes(String realmGet$payModes);
    String realmGet$title();
    void realmSet$titleColor(String realmGet$titleColor);
    void realmSet$title(String realmGet$title);
    void realmSet$description(String realmGet$description);
    String realmGet$titleColor();
    void realmSet$subtitleColor(String realmGet$subtitleColor);
    void realmSet$subtitle(String realmGet$subtitle);
    void realmSet$currency(String realmGet$currency);
    String realmGet$subtitle();
    String realmGet$subtitleColor();
    void realmSet$priceText(String realmGet$priceText);
    void realmSet$price(String realmGet$price);
    String realmGet$description();
    String realmGet$price();
    String realmGet$priceText();
    String realmGet$currency();
    String realmGet$target();
    String realmGet$usable();
    void realmSet$target(String realmGet$target);
    void realmSet$usable(String realmGet$usable);
}
