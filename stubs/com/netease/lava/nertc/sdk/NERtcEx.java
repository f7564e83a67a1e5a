/*
 * Stand-in for NetEase's NERTC engine (com.netease.lava.nertc.sdk): see NERtc.
 */
package com.netease.lava.nertc.sdk;

/** The engine's device controls. */
public class NERtcEx extends NERtc {
    private static final NERtcEx instance = new NERtcEx();

    private boolean speakerphoneOn = true;

    public static NERtcEx getInstance() {
        return instance;
    }

    /** Turns to the other camera; 0 is success. */
    public synchronized int switchCamera() {
        videoConfig.frontCamera = !videoConfig.frontCamera;
        return 0;
    }

    /** Plays the call through the loudspeaker (true) or the earpiece; 0 is success. */
    public synchronized int setSpeakerphoneOn(boolean on) {
        speakerphoneOn = on;
        return 0;
    }
}
