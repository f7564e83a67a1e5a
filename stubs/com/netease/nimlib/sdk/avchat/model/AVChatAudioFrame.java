/*
 * Stand-in for NetEase's AVChat SDK (com.netease.nimlib.sdk.avchat), a local call engine: see AVChatManager.
 */
package com.netease.nimlib.sdk.avchat.model;

/** A captured audio frame handed to AVChatStateObserver.onAudioFrameFilter. */
public class AVChatAudioFrame {
}
