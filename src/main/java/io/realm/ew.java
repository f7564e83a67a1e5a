package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.ConfigInfo, restored from the model's overrides. */
public interface ew {
    int Z_();
    void a(int limited);
    void a(VideoModeInfo liveModeLower);
    void a(PronInfo pron);
    void a(RealmList lgMode);
    void a(String qq);
    RealmList b();
    void b(int liveShow);
    void b(String liveMode);
    String bs_();
    PronInfo e();
    int f();
    String g();
    VideoModeInfo h();
}
