package io.realm;

import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.VideoModeInfo, restored from the model's overrides. */
public interface ey {
    void a(String video);
    String b();
}
