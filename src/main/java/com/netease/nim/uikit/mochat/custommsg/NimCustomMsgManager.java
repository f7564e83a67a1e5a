/*
 * Builds and sends custom NIM messages and notifications for gifts, chat-room exits, gift-combo
 * ends, in-call text, video-verification invites and stream starts. Each gift send follows one
 * pattern. A gift message goes to SYSTEM_NUMBER as a real P2P send, and a second copy is addressed
 * to the target with unread counting off. In scene 1 that copy is saved locally as already
 * successful rather than sent. The string overloads turn JSON and stored properties into a
 * UserInfo and icon list, then delegate to the UserInfo overload. All messages and notifications
 * here carry the same env tag.
 */
package com.netease.nim.uikit.mochat.custommsg;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.calvitor.common.ToastHelper;
import com.calvitor.common.navigation.ChatNavigator;
import com.calvitor.common.gift.anim.GiftEffectManager;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.ChatRoomQuitMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftComboEndMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.InviteVideoverifyMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.StreamstartMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.VideoTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.NetworkUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.GiftReward;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.live.seat.LiveSeatInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息通知
 */

public class NimCustomMsgManager {
    public static final String SYSTEM_NUMBER = "1000"; // 小二的云信账号
    public static final String OFFICIAL_NUMBER = "10001"; // 官方消息的云信账号
    public static final String FRIEND_NUMBER = "10003"; // 动态消息的云信账号
    public static final String SERVICE_NUMBER = "80000"; // 客服账号ID

    /**
     * Thin wrapper over MessageBuilder.createCustomMessage that only reorders the arguments;
     * content and config may be null, as the system-account sends pass them.
     */
    private static IMMessage createMessage(String target, MsgAttachment msg, SessionTypeEnum sessionType, String content, CustomMessageConfig config) {
        return MessageBuilder.createCustomMessage(target, sessionType, content, msg, config);
    }

    /**
     * Remote-extension payload attached to gift messages; scene selects whether the extension is
     * set and whether the target copy is stored locally.
     */
    public static class GiftExt {
        private int scene;
        private String cmd;
        public GiftExt(int scene, String cmd) {
            this.scene = scene;
            this.cmd = cmd;
        }

        /**
         * Produces a two-key map, e.g. new GiftExt(1, "gift") gives {scene=1, cmd=gift}; a fresh
         * HashMap is built on each call.
         */
        Map<String,Object> toMap() {
            Map<String,Object> map = new HashMap<>();
            map.put("scene", scene);
            map.put("cmd", cmd);
            return map;
        }
    }

    /**
     * Parses accId as a JSON UserInfo, not as a plain account id, and returns silently if parsing
     * yields null. It uses that user's own userId as the target, so the target copy always goes
     * out as P2P. The icon list is null, so the sender's icons are left as
     * MsgUserInfo.fromUserInfo built them, and the JSON result is discarded.
     */
    public static void sendGiftMessage(Activity context, String accId, Gift gift, int count, int scene, ChatNavigator.SendGiftCallback callback) {
        UserInfo userInfo = JsonUtil.fromJson(accId, UserInfo.class);
        if (userInfo == null) {
            return;
        }
        sendGiftMessage(context, userInfo.userId, userInfo, null, gift, count, scene, callback);
    }

    public static String sendGiftMessage(Activity context, String target, String accInfo, Gift gift, int count, int scene, ChatNavigator.SendGiftCallback callback) {
        UserInfo targetInfo = JsonUtil.fromJson(accInfo, UserInfo.class);
        if (targetInfo == null) {
            return null;
        }
        // Sender icons are read from a stored property keyed by the target, e.g. target "42" reads
        // "42_icons"; the stored JSON array becomes the icon list.
        String value = PropertiesUtil.getInstance().getString(String.format("%s_icons", target), "");
        List<String> list = JsonUtil.toList(value, String.class);
        return sendGiftMessage(context, target, targetInfo, list, gift, count, scene, callback);
    }

    /**
     * Core single-target gift send; returns the gift message JSON on success, or null when either
     * user is missing, the gold is insufficient or the network is down. The last two cases also
     * show a toast. The balance and network checks run before anything is built, so a failure
     * sends nothing.
     */
    public static String sendGiftMessage(Activity context, String target, UserInfo targetInfo, List<String> icons, Gift gift, int count, int scene, ChatNavigator.SendGiftCallback callback) {
        UserInfo fromInfo = UserRepository.getUserInfo();
        if (fromInfo == null) {
            return null;
        }

        if (targetInfo == null) {
            return null;
        }

        // Total cost is unit price times count, e.g. price 10 and count 3 give 30, and the send
        // proceeds only if the cached gold is at least 30; a null balance is treated as not
        // enough.
        int price = gift.price * count;
        ExchangeRuleRealm mRealm = BalanceManager.getBalance();
        if (mRealm != null && mRealm.gold >= price) {
            if (NetworkUtil.isNetworkAvailable(context)) {
                GiftChatMsg giftMsg = new GiftChatMsg();
                GiftInfo giftInfo = new GiftInfo();
                giftInfo.from = fromInfo.userId;
                // Recipient list holds exactly the one target user, while forward keeps the
                // conversation id the target copy is addressed to.
                giftInfo.to = Collections.singletonList(targetInfo.userId);
                giftInfo.forward = target;
                giftInfo.number = count;
                giftInfo.gift = GiftInMsg.fromGift(gift);
                giftInfo.fromUserInfo = MsgUserInfo.fromUserInfo(fromInfo);
                if (icons != null) {
                    giftInfo.fromUserInfo.icons = icons;
                }
                giftInfo.toUserInfo = MsgUserInfo.fromUserInfo(targetInfo);
                // Any pending reward for this target and gift is attached to the message; unlike
                // the GiftChatMsg overload, this path does not remove it from GiftEffectManager.
                giftInfo.reward = GiftEffectManager.getInstance().findReward(targetInfo.userId, gift.giftId);
                giftMsg.info = giftInfo;
                giftMsg.type = 100;
                giftMsg.multi_amount = gift.multiAmount;

                // 发给小二
                IMMessage message = createMessage(SYSTEM_NUMBER, giftMsg, SessionTypeEnum.P2P, null, null);
                message.setEnv("com_caldemex_calvitor");
                Log.e("sendGift:%s", JsonUtil.toJson(message));
                Map<String,Object> map = new GiftExt(scene, "gift").toMap();
                // Only scene 1 carries the {scene, cmd} extension on the system-account copy;
                // other scenes send it without extension.
                if (scene == 1) {
                    message.setRemoteExtension(map);
                }
                NIMClient.getService(MsgService.class).sendMessage(message, false);

                // 发送给目标，不计算未读数
                CustomMessageConfig config = new CustomMessageConfig();
                config.enableUnreadCount = false;
                // If the target id equals the recipient's userId it is a private chat, otherwise
                // target is treated as a team id, so the same GiftChatMsg can be shown in a group
                // session.
                message = createMessage(target, giftMsg, target.equals(targetInfo.userId) ? SessionTypeEnum.P2P : SessionTypeEnum.Team, null, config);
                message.setEnv("com_caldemex_calvitor");
                // Marked successful so the locally saved copy does not appear pending or failed,
                // since it is stored rather than sent through the SDK.
                message.setStatus(MsgStatusEnum.success);
                if (scene == 1) {
                    message.setRemoteExtension(map);
                    NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
                }

                // The callback receives the same JSON string that is returned, so callers may use
                // either.
                if (callback != null) {
                    callback.onGiftSent(giftMsg.toJson(false));
                }
                return giftMsg.toJson(false);
            } else {
                ToastUtil.show(context.getString(R.string.network_is_not_available));
                return null;
            }
        } else {
            ToastHelper.show(context, context.getString(R.string.gold_not_enough));
            return null;
        }
    }

    /**
     * Sends one gift to each seat in a live room. Each non-null seat gets its own message pair and
     * its own callback invocation, e.g. three seats give three system-account sends and three
     * callbacks. The user and network are checked once before the loop, and no gold check is made
     * on this path.
     */
    public static void sendGiftMsg(Activity context, String target, List<LiveSeatInfo> targetInfo, Gift gift, int count, int scene, String streamsId, ChatNavigator.SendGiftCallback callback) {
        String value = PropertiesUtil.getInstance().getString(String.format("%s_icons", target), "");
        List<String> icons = JsonUtil.toList(value, String.class);
        UserInfo userInfo = UserRepository.getUserInfo();
        if (userInfo == null) {
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.show(context.getString(R.string.network_is_not_available));
            return;
        }

        for(int i=0; i<targetInfo.size(); i++) {
            // Null seats are skipped without stopping the remaining seats.
            if (targetInfo.get(i) == null) {
                continue;
            }

            GiftChatMsg giftMsg = new GiftChatMsg();
            GiftInfo giftInfo = new GiftInfo();
            giftInfo.from = userInfo.userId;
            giftInfo.to = Collections.singletonList(targetInfo.get(i).userId);
            giftInfo.forward = target;
            giftInfo.number = count;
            // streamsId ties each gift message to the live stream it was sent in.
            giftInfo.streamsId = streamsId;
            giftInfo.gift = GiftInMsg.fromGift(gift);
            giftInfo.fromUserInfo = MsgUserInfo.fromUserInfo(userInfo);
            if (icons != null) {
                giftInfo.fromUserInfo.icons = icons;
            }
            giftInfo.toUserInfo = MsgUserInfo.fromLiveUser(targetInfo.get(i));
            giftInfo.reward = GiftEffectManager.getInstance().findReward(targetInfo.get(i).userId, gift.giftId);
            giftMsg.info = giftInfo;
            giftMsg.type = 100;
            giftMsg.multi_amount = gift.multiAmount;

            // 发给小二
            IMMessage message = createMessage(SYSTEM_NUMBER, giftMsg, SessionTypeEnum.P2P, null, null);
            message.setEnv("com_caldemex_calvitor");
            Map<String,Object> map = new GiftExt(scene, "gift").toMap();
            if (scene == 1) {
                message.setRemoteExtension(map);
            }
            NIMClient.getService(MsgService.class).sendMessage(message, false);

            // 发送给目标，不计算未读数
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            // Same private-versus-team choice as the single-target path, decided per seat by
            // comparing target with that seat's userId.
            message = createMessage(target, giftMsg, target.equals(targetInfo.get(i).userId) ? SessionTypeEnum.P2P : SessionTypeEnum.Team, null, config);
            message.setEnv("com_caldemex_calvitor");
            message.setStatus(MsgStatusEnum.success);
            if (scene == 1) {
                message.setRemoteExtension(map);
                NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
            }

            if (callback != null) {
                callback.onGiftSent(giftMsg.toJson(false));
            }
        }
    }

    /**
     * Sends an already-built gift message and then updates the cached balance locally. It expects
     * giftMsg.info with toUserInfo and gift to be filled in, because they are dereferenced without
     * checks. The target copy goes to info.forward using the caller's channelType instead of
     * deriving it.
     */
    public static void sendGiftMsg(GiftChatMsg giftMsg, String source, SessionTypeEnum channelType) {
        GiftReward reward = GiftEffectManager.getInstance().findReward(giftMsg.info.toUserInfo.userId, giftMsg.info.gift.giftId);
        giftMsg.info.reward = reward;

        // 发给小二
        IMMessage message = MessageBuilder.createCustomMessage(SYSTEM_NUMBER, SessionTypeEnum.P2P,null, giftMsg);
        message.setEnv("com_caldemex_calvitor");
        int scene = 1;
        // scene is 0 when the string "call" ends with source, e.g. source "call"; any other source
        // keeps scene 1, which enables the extension and the local save below.
        if ("call".endsWith(source)) {
            scene = 0;
        }
        Map<String,Object> map = new GiftExt(scene, "gift").toMap();
        if (scene == 1) {
            message.setRemoteExtension(map);
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false);

        // 发送给目标，不计算未读数
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        // The target copy keeps the caller's channelType, so a team session is preserved without
        // comparing ids.
        message = MessageBuilder.createCustomMessage(giftMsg.info.forward, channelType, null, giftMsg, config);
        message.setEnv("com_caldemex_calvitor");
        message.setStatus(MsgStatusEnum.success);
        if (scene == 1) {
            message.setRemoteExtension(map);
            NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        }

        // 减本地余额
        ExchangeRuleRealm balance = BalanceManager.getBalance();
        if (balance == null) {
            return;
        }
        // Local gold drops by number times price and is credited any reward gold. For example, 2
        // gifts at 50 with a 20-gold reward take 1000 to 920. The reward is then removed so it is
        // credited once, and the result is persisted; with no cached balance this step is skipped.
        balance.gold -= giftMsg.info.number * giftMsg.info.gift.price;
        if (reward != null) {
            balance.gold += reward.getGold();
            GiftEffectManager.getInstance().removeReward(reward);
        }
        BalanceManager.saveBalance(balance.gold);
    }

    public static void sendQuitMsg(String channelId) {
        sendQuitMsg(channelId, null);
    }

    /**
     * streams_id is set only when non-empty, otherwise the quit message leaves it at its default;
     * the message is routed through the system account.
     */
    public static void sendQuitMsg(String channelId, String streams_id) {
        ChatRoomQuitMsg quitMsg = new ChatRoomQuitMsg();
        quitMsg.roomId = channelId;
        if (!TextUtils.isEmpty(streams_id)) {
            quitMsg.streams_id = streams_id;
        }
        sendSceneMessage(quitMsg);
    }

    /**
     * Sends a combo-end signal copied from the last gift message's forward, from, number, to and
     * gift. msgUserInfo comes from the current user rather than from the gift's sender info.
     * Nothing is sent when no user is logged in or giftMsg is null.
     */
    public static void sendComboEndMsg(GiftChatMsg giftMsg) {
        UserInfo user = UserRepository.getUserInfo();
        if (user == null) {
            return;
        }
        if (giftMsg == null) {
            return;
        }
        GiftComboEndMsg comboEndMsg = new GiftComboEndMsg();
        comboEndMsg.forward = giftMsg.info.forward;
        comboEndMsg.from = giftMsg.info.from;
        comboEndMsg.number = giftMsg.info.number;
        comboEndMsg.to = giftMsg.info.to;
        comboEndMsg.gift = giftMsg.info.gift;
        comboEndMsg.msgUserInfo = MsgUserInfo.fromUserInfo(user);
        comboEndMsg.multi_amount = giftMsg.multi_amount;
        sendSceneMessage(comboEndMsg);
    }

    /**
     * Delivers the text as a P2P custom notification to the target instead of a stored chat
     * message, and returns the built VideoTextMsg. userInfo must be non-null, since its userId is
     * read directly.
     */
    public static VideoTextMsg sendVideoTextMessage(String targetAccId, String message, UserInfo userInfo) {
        VideoTextMsg textMsg = new VideoTextMsg();
        textMsg.from = userInfo.userId;
        textMsg.msgUserInfo = MsgUserInfo.fromUserInfo(userInfo);
        textMsg.msg = message;
        textMsg.to = targetAccId;
        sendCustomNotification(targetAccId, textMsg.toJson(true));
        return textMsg;
    }

    /**
     * Sends any custom message P2P to the system account; the result callback only logs, so
     * failures do not reach the caller, and the input is returned unchanged.
     */
    public static BaseCustomMsg sendSceneMessage(BaseCustomMsg msg) {
        IMMessage message = createMessage(SYSTEM_NUMBER, msg, SessionTypeEnum.P2P, null, null);
        message.setEnv("com_caldemex_calvitor");
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>(){
            @Override
            public void onSuccess(Void aVoid) {
                Log.e("RequestCallback", "onSuccess");
            }

            @Override
            public void onFailed(int i) {
                Log.e("RequestCallback", "onFailed");
            }

            @Override
            public void onException(Throwable throwable) {
                Log.e("RequestCallback", "onException");
            }
        });
        return msg;
    }

    // 邀请视频认证
    public static void sendInviteVerifyNotification(String userid) {
        InviteVideoverifyMsg verifyMsg = new InviteVideoverifyMsg();
        verifyMsg.userid = userid;
        sendCustomNotification(SYSTEM_NUMBER, verifyMsg.toJson(true));
    }

    /**
     * Reports a call or stream start to the system account, with both parties, the channel and the
     * stream type copied into the payload.
     */
    public static void sendStreamStartNotification(String called_userid, String caller_userid, String channelid, String streamtype) {
        StreamstartMsg verifyMsg = new StreamstartMsg();
        verifyMsg.called_userid = called_userid;
        verifyMsg.caller_userid = caller_userid;
        verifyMsg.channelid = channelid;
        verifyMsg.streamtype = streamtype;
        sendCustomNotification(SYSTEM_NUMBER, verifyMsg.toJson(true));
    }

    // 发送自定义通知
    private static void sendCustomNotification(String targetAccId, String content) {
        sendCustomNotification(targetAccId, content, SessionTypeEnum.P2P);
    }

    /**
     * Content is sent as the raw string given, usually a toJson(true) payload. The session id is
     * interpreted according to sessionType, an account for P2P or a team id for Team.
     */
    public static void sendCustomNotification(String targetAccId, String content, SessionTypeEnum sessionType) {
        CustomNotification notification = new CustomNotification();
        notification.setEnv("com_caldemex_calvitor");
        notification.setSessionId(targetAccId);
        notification.setSessionType(sessionType);

        notification.setContent(content);

        // 是否只发送给在线用户
        notification.setSendToOnlineUserOnly(false);
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }
}
