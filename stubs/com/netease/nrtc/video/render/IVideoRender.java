/*
 * Stand-in for NetEase's NRTC engine (com.netease.nrtc), the media layer under AVChat: see
 * com.netease.nimlib.sdk.avchat.AVChatManager. A renderer is a device: nothing is drawn here.
 */
package com.netease.nrtc.video.render;

/** A surface the engine can draw a member's video into. */
public interface IVideoRender {
}
