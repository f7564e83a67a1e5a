/*
 * Stand-in for NetEase's AVChat SDK (com.netease.nimlib.sdk.avchat), a local call engine: see AVChatManager.
 */
package com.netease.nimlib.sdk.avchat.model;

/** A captured video frame handed to AVChatStateObserver.onVideoFrameFilter, changed in place. */
public class AVChatVideoFrame {
    public byte[] data;
    public int dataLen;
    public byte[] dataMirror;
    public boolean dualInput;
    public int format;
    public int width;
    public int height;
    public int rotation;
}
