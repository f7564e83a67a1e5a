package com.netease.nim.avchat;

/**
 * 通话铃声. A plain stand-in: a ring is played by the audio device, and this machine has none
 * (nor ring files among the resources), so the player only keeps which ring is on until stop.
 */
public class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        CONNECTING, NO_RESPONSE, PEER_BUSY, PEER_REJECT, RING, OUT_CALL
    }

    private static AVChatSoundPlayer instance;

    private RingerTypeEnum ringerType;

    public static synchronized AVChatSoundPlayer instance() {
        if (instance == null) {
            instance = new AVChatSoundPlayer();
        }
        return instance;
    }

    /** Starts ringerType, in place of any ring that is on. */
    public synchronized void play(RingerTypeEnum ringerType) {
        this.ringerType = ringerType;
    }

    public synchronized void stop() {
        ringerType = null;
    }
}
