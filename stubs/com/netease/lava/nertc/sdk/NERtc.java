/*
 * Stand-in for NetEase's NERTC engine (com.netease.lava.nertc.sdk), the media engine under the call
 * kit (com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall, which runs the local call).
 * Camera, microphone and speaker are devices: the engine keeps the settings it is given and
 * captures, plays and draws nothing.
 */
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

/** The engine; its one instance is NERtcEx's. */
public abstract class NERtc {
    NERtcVideoConfig videoConfig = new NERtcVideoConfig();

    public static NERtc getInstance() {
        return NERtcEx.getInstance();
    }

    /** Sets the local camera's settings; 0 is success. */
    public int setLocalVideoConfig(NERtcVideoConfig config) {
        synchronized (this) {
            videoConfig = config;
        }
        return 0;
    }
}
