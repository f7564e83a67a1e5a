package com.netease.nim.avchat;

import com.dalretec.modellib.data.model.JoinInfo;

import java.util.Map;

/**
 * 逻辑管理层: what AVChatVideo asks of the screen that runs the call.
 */
public interface AVChatUI {

    /** The other account of the call. */
    String getAccount();

    JoinInfo getJoinInfo();

    /** The icons (drawable ids by message cmd) the message list shows before a message, or null. */
    Map<String, Integer> getMsgIcons();

    /** The elapsedRealtime the call timer counts from. */
    long getTimeBase();

    boolean canSwitchCamera();

    /** Shows or hides (a View visibility) the guard label on the video. */
    void initGuardLabelView(int visibility);
}
