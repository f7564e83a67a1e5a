/*
 * Stand-in for NetEase's NRTC engine (com.netease.nrtc), the media layer under AVChat: see
 * com.netease.nimlib.sdk.avchat.AVChatManager.
 */
package com.netease.nrtc.sdk.video;

/** A captured video frame in the engine's newer filter callback. */
public class VideoFrame {
}
