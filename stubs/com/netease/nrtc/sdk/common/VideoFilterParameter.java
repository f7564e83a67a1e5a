/*
 * Stand-in for NetEase's NRTC engine (com.netease.nrtc), the media layer under AVChat: see
 * com.netease.nimlib.sdk.avchat.AVChatManager.
 */
package com.netease.nrtc.sdk.common;

/** How the engine asks a frame filter to treat the frame. */
public class VideoFilterParameter {
}
