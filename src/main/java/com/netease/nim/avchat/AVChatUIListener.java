package com.netease.nim.avchat;

/**
 * UI按键响应回调: the call buttons of AVChatVideo.
 */
public interface AVChatUIListener {
    void onHangUp();

    void onRefuse();

    void onReceive();

    void toggleMute();

    void toggleSpeaker();

    void toggleRecord();

    void videoSwitchAudio();

    void switchCamera();

    void closeCamera();
}
