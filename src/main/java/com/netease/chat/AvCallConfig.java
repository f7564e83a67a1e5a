package com.netease.chat;

import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

/**
 * One call's settings and state, shared by the call screen, its presenter and its views. callId is
 * the caller's account and calledId the callee's, whichever side this is.
 */
public class AvCallConfig {
    /** 主叫方帐号 */
    public String callId;
    /** 被叫方帐号 */
    public String calledId;
    /** 信令频道 id */
    public String channelId;
    /** 通话 id（音视频引擎的通话/频道 id） */
    public long chatId;
    /** AVChatType 的值 */
    public int callType;
    /** 1 once the pre-call view has answered the invite, so it answers only once. */
    public int callState;
    public boolean isIncomingCall;
    public boolean isCallEstablish;
    /** 接通时是否关闭麦克风 / 摄像头 */
    public boolean isMute;
    public boolean isNotVideo;
    /** 接通时间（秒） */
    public long startTime;
    /** 通话时长（秒） */
    public int callTime;
    public JoinInfo joinInfo;
    public UserInfo mUserInfo;
    public UserInfo otherUserInfo;

    /** The stream type the server's session calls take: "video" or "audio". */
    public String getStreamType() {
        return callType == AVChatType.VIDEO.getValue() ? "video" : "audio";
    }

    /** The call type a call record (cdr) is filed under, the same as the stream type. */
    public String getCdrType() {
        return getStreamType();
    }
}
