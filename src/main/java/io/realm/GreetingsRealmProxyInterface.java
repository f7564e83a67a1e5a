package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.Greetings, restored from the model's overrides. */
public interface GreetingsRealmProxyInterface {
    String realmGet$goodMorning();
    String realmGet$goodNight();
    GreetingsButton realmGet$button();
    void realmSet$button(GreetingsButton greetingsButton);
    void realmSet$goodMorning(String realmGet$goodMorning);
    void realmSet$goodNight(String realmGet$goodNight);
}
