/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit), source-only outside code that no
 * registry serves: the parts of the kit the app uses, written on the local IM stand-in
 * (com.netease.nimlib). This class holds the kit's state: the application context, the options,
 * the user and robot info providers, the view holders the app registers for its custom
 * attachments, the team sessions' customization, and it opens the session screens (a team one
 * given that customization). NimUIKit is its public face.
 *
 * The user-info provider reads the IM's user service (names and avatars the app's server gives
 * the IM); the local IM has no robots, so the robot provider answers null.
 */
package com.netease.nim.uikit.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NimUIKitImpl {

    /** The app's team session screen, which hosts its own team message fragment. */
    private static final String TEAM_SESSION_ACTIVITY = "com.netease.nim.uikit.business.session.activity.TeamMessageActivity";

    private static Context context;

    private static final UIKitOptions options = new UIKitOptions();

    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new LinkedHashMap<>();

    private static final UserInfoProvider userInfoProvider = new UserInfoProvider() {
        @Override
        public UserInfo getUserInfo(String account) {
            return NIMClient.getService(UserService.class).getUserInfo(account);
        }
    };

    private static final RobotInfoProvider robotInfoProvider = new RobotInfoProvider() {
        @Override
        public NimRobotInfo getRobotByAccount(String account) {
            return null;
        }
    };

    /** What every team session screen adds to the kit's defaults (the app's room customization). */
    private static SessionCustomization commonTeamSessionCustomization;

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        commonTeamSessionCustomization = customization;
    }

    public static SessionCustomization getCommonTeamSessionCustomization() {
        return commonTeamSessionCustomization;
    }

    public static void init(Context context) {
        NimUIKitImpl.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return robotInfoProvider;
    }

    /** Messages whose attachment is of attachClass (or a subclass) are shown by viewHolder. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachClass,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attachClass, viewHolder);
    }

    /** The registered view holder for the message's attachment, or null for the kit's own. */
    public static Class<? extends MsgViewHolderBase> getViewHolder(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        for (Class<?> c = attachment == null ? null : attachment.getClass(); c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = viewHolders.get(c);
            if (holder != null) {
                return holder;
            }
        }
        return null;
    }

    public static void startP2PSession(Context context, String account) {
        start(context, new Intent(context, P2PMessageActivity.class), account, SessionTypeEnum.P2P);
    }

    public static void startTeamSession(Context context, String teamId) {
        start(context, new Intent().setClassName(context, TEAM_SESSION_ACTIVITY)
                .putExtra("customization", commonTeamSessionCustomization), teamId, SessionTypeEnum.Team);
    }

    private static void start(Context from, Intent intent, String sessionId, SessionTypeEnum sessionType) {
        if (context == null) {
            init(from);
        }
        intent.putExtra("account", sessionId).putExtra("type", sessionType);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
