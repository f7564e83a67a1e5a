/*
 * Abstract base for actions that run against a host Activity. A subclass keeps the Activity passed
 * to the constructor and does its work in perform(). Most subclasses here read their inputs from
 * Uri query parameters in a static create factory. Building an action and running it are separate
 * steps, so perform() is called after construction. The string constants are lowercase action
 * names.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;

public abstract class BaseAction2 {
    /**
     * Shared by every subclass and kept for the action's lifetime. It may be null: CloseAction and
     * UserProfileAction check for that before use, while the other actions do not.
     */
    protected Activity activity;

    public BaseAction2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs the action using the fields set at construction. Each subclass decides what happens
     * when its inputs are missing.
     */
    public abstract void perform();

    /**
     * Action-name keys. A dispatcher that compares against these must use exactly these lowercase
     * spellings, underscore included for NIM_LOG_UPLOAD.
     */
    public static final String USER_INFO = "userinfo";
    public static final String CHECKOUT = "checkout";
    public static final String WEBVIEW = "webview";
    public static final String GOTO = "goto";
    public static final String VIDEO_CALL = "videocall";
    public static final String SEND_MSG = "sendmsg";
    public static final String SETTING = "setting";
    public static final String FEEDBACK = "feedback";
    public static final String SET_INFO = "setinfo";
    public static final String VIDEO_VERIFY = "videoverify";
    public static final String PAYMENT = "payment";
    public static final String VIDEO_PLAYER = "videoplayer";
    public static final String GUARD = "guard";//申请守护
    public static final String SHARE = "share";
    public static final String CLOSE = "close";//关闭
    public static final String ADD_BLOG = "addblog";//发布动态
    public static final String SEND_GROUP_MSG = "sendgroupmsg";
    public static final String LIVE_JOIN_ROOM = "livejoinroom";
    public static final String MAKE_PAYMENT = "makepayment";
    public static final String NIM_LOG_UPLOAD = "nim_log_upload";
    public static final String CLOSE_POPUP = "closepopup";
    public static final String GET_PACKET_DETAILS = "getpacketdetails";
    public static final String SEND_GIFT = "sendgift";
    public static final String LOGOUT = "logout";
    public static final String MY_PANEL = "mypanel";
    public static final String SYS_NOTICE = "sysnotice";
    public static final String CLEAR_CACHE = "clearcache";
    public static final String HOME = "home";
    public static final String PROFILE = "profile";
    public static final String WEB_URL = "weburl";
}
