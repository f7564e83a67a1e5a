/*
 * The cmd strings that identify each custom message kind. Each BaseCustomMsg subclass passes one
 * of them, or an equal literal, to its constructor. BaseCustomMsg.toJson compares cmd against GIFT
 * and CHATROOM_TOP to pick flat serialization, so renaming those two changes the wire format.
 * Values mix upper and lower case and are compared exactly, so each must match its sender's
 * spelling.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

public interface CustomMsgType {

    /**
     * GlobalTipsMsg uses this one.
     */
    String SYSTEM_PROMPT   = "SYSTEM_PROMPT";//系统消息

    String STREAMSTART    = "streamstart";    //开播信息
    String NIM_USER_INFO_DATA  = "NIM_USER_INFO_DATA";//云信用户信息

    /**
     * The Java name differs from the value: CHAT_ROOM_QUIT holds "CHATROOM_QUIT".
     */
    String CHAT_ROOM_QUIT     = "CHATROOM_QUIT";//退聊天室
    String CHATROOM_JOIN      = "CHATROOM_JOIN";//进聊天室
    String TEXT               = "TEXT";//普通文本
    String RICH_TEXT               = "RICH_TEXT";//富文本
    /**
     * This group of red packet and notice kinds is listed here without a message class among the
     * classes below.
     */
    String LIVE_TEXT          = "livetext";//直播红包
    String VIDEOTEXT          = "videotext";//视频红包
    String REDPACKET_NORMAL   = "redpacket_normal";//普通红包
    String TOOLTIP_DOT        = "TOOLTIP_DOT";//邀请语音、视频小红点
    String VIDEO_VERIFY      = "video_verify";//视频认证
    String NAME_VERIFY       = "nickname_verify";//昵称认证
    String SIGN_VERIFY       = "signtext_verify";//个性签名认证
    String AVATAR_VERIFY     = "avatar_verify";//头像认证
    String PAYMENT           = "payment";//视频动态解锁消息
    String PAYMENT_VIP       = "payment_vip";//vip
    String LIVE_WARNING       = "LIVE_WARNING";//直播通知
    String LIVING_LEAVE       = "LIVING_LEAVE";//聊天室用户离开
    String ENTER_SCENE        = "ENTER_SCENE";//页面切换
    String QUIT_SCENE         = "QUIT_SCENE";//退出页面切换
    String LIVING_BACK        = "LIVING_BACK";//遥遥拨打，退回房间
    String JOIN_CONNECTION    = "JOIN_CONNECTION";//被动拨打方同意建立连接
    String CHAT_CTRL          = "chatctrl";//聊天控制
    String SWITCH             = "switch";//开关设置
    /**
     * Together with CHATROOM_TOP, this makes BaseCustomMsg.toJson skip the {type, info} wrapper.
     */
    String GIFT = "gift";//礼物消息
    String GIFT_MULTI_END = "GIFT_MULTI_END";//礼物连送结束
    String GIFT_WINNING = "GIFT_WINNING";//礼物中奖
    String GUARD = "guard";//守护消息
    String GUARD_ME         = "guardme" ;//守护消息
    String UPDATE_GUARD_SCORE ="updateguardscore";//更新排名机制
    String FULLSCREEN         = "FULLSCREEN";//大神直播
    /**
     * GiftBarrageMsg uses DANMU_GIFT and BarrageMsg uses DANMU_GENERAL.
     */
    String DANMU_GIFT         = "DANMU_GIFT";//带星级提升的弹幕礼物
    String DANMU_GENERAL      = "DANMU_GENERAL";//带种类区别的弹幕礼物
    /**
     * The second cmd that is serialized flat.
     */
    String CHATROOM_TOP       = "chatroom_top";//聊天室接收到的欢迎
    String GREETINGS          = "GREETINGS";//打招呼
    String COUNT_DOWN         = "COUNT_DOWN";//倒计时
    String INVITE_VIDEOVERIFY = "invite_videoverify";//引导视频认证
    String LIVE_INTERACTIVE   = "LIVE_INTERACTIVE";//互动活动启动。
    String LIVE_NOTICE        = "live_notice";//直播间通知
    String LIVE_LIKE          = "Living_Like";//直播间点赞
    String LIVE_END              = "LIVE_END";//直播间结束直播
    /**
     * These have no inline description. LIVE_DICE and CUSTOM_BOX share their values with
     * CommonTextMsg.ExtType.
     */
    String AUTO_SHUTDOWN              = "AUTO_SHUTDOWN";
    String LIVE_DICE              = "LIVE_DICE";
    String CUSTOM_BOX              = "CUSTOM_BOX";
    //关闭摄像头
    String CLOSE_CAMERA             = "endcamera";
    /**
     * Constants such as END_CALL hold the same value as the literal used in EndcallMsg.
     */
    String RANDOM_VIDEOCALL             = "random_videocall";
    String MSGROOMNAME             = "MSGROOMNAME";
    String END_CALL                 = "endcall";

    /**
     * The living_ and Living_ constants keep their mixed-case names and values as written.
     */
    String living_SpeakingMasterReport = "living_SpeakingMasterReport";//连麦主播异常通知
    String Living_PushVideo            = "Living_PushVideo";//高端互动拉取url
    String Living_AgreeConnectVideo    = "Living_AgreeConnectVideo";//从播是否微笑上麦时长
    String Living_Reconnect            = "Living_Reconnect";//房间重连
    String UPDATE_EX                   = "UPDATE_EX";
    String UPDATE_SESSION_DATA         = "UPDATE_SESSION_DATA";//用户基本属性同步

    String living_SpeakingUsersReport = "living_SpeakingUsersReport";//主连麦用户是否在说话
    String TIPS_TEXT = "TIPS_TEXT";
    /**
     * The two ways of being removed from a room, by an admin or on an abnormal exit.
     */
    String KICK_OUT_ROOM = "room_admin_out";//管理员踢出房间
    String KICK_RECONECTION = "room_abnormal_out";//异常退出房间

}
