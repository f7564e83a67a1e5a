package com.caldemex.chat.tag;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.caldemex.chat.AppRouter;
import com.caldemex.chat.tag.action.BaseAction2;
import com.caldemex.chat.tag.action.CertifyAction;
import com.caldemex.chat.tag.action.ClearCacheAction;
import com.caldemex.chat.tag.action.CloseAction;
import com.caldemex.chat.tag.action.GiftShopAction;
import com.caldemex.chat.tag.action.GuardAction;
import com.caldemex.chat.tag.action.LiveVideoAction;
import com.caldemex.chat.tag.action.OpenDetailAction;
import com.caldemex.chat.tag.action.OpenHomeAction;
import com.caldemex.chat.tag.action.OpenProfileAction;
import com.caldemex.chat.tag.action.OpenSettingsAction;
import com.caldemex.chat.tag.action.OpenUrlAction;
import com.caldemex.chat.tag.action.OpenWalletAction;
import com.caldemex.chat.tag.action.OpenWebPageAction;
import com.caldemex.chat.tag.action.P2PChatAction;
import com.caldemex.chat.tag.action.PanelAction;
import com.caldemex.chat.tag.action.PayAction;
import com.caldemex.chat.tag.action.ProductCartAction;
import com.caldemex.chat.tag.action.RedPacketAction;
import com.caldemex.chat.tag.action.ShareAction;
import com.caldemex.chat.tag.action.TeamSessionAction;
import com.caldemex.chat.tag.action.UploadLogAction;
import com.caldemex.chat.tag.action.UserProfileAction;
import com.caldemex.chat.tag.action.VideoCallAction;
import com.caldemex.chat.tag.action.WebUrlAction;

/**
 * Runs a link from the server (banner, button tag, message target, web page). An http(s) link
 * opens as a web page; an app link such as "mimilive://webview?url=..." runs the action its host
 * names, with the query as its parameters. An empty link or an unknown host does nothing.
 */
public class LinkRouter {

    public static void open(Activity activity, String link) {
        if (activity == null || TextUtils.isEmpty(link)) {
            return;
        }
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            AppRouter.openWebPage(activity, link, null, true);
            return;
        }
        BaseAction2 action = createAction(activity, uri);
        if (action != null) {
            action.perform();
        }
    }

    private static BaseAction2 createAction(Activity activity, Uri uri) {
        String host = uri.getHost();
        if (host == null) {
            return null;
        }
        switch (host) {
            case BaseAction2.USER_INFO:
                return UserProfileAction.create(activity, uri);
            case BaseAction2.CHECKOUT:
                return ProductCartAction.create(activity, uri);
            case BaseAction2.WEBVIEW:
                return OpenWebPageAction.create(activity, uri);
            case BaseAction2.GOTO:
                return OpenUrlAction.create(activity, uri);
            case BaseAction2.VIDEO_CALL:
                return VideoCallAction.create(activity, uri);
            case BaseAction2.SEND_MSG:
                return P2PChatAction.create(activity, uri);
            case BaseAction2.SEND_GROUP_MSG:
            case BaseAction2.LIVE_JOIN_ROOM:
                return TeamSessionAction.create(activity, uri);
            case BaseAction2.SETTING:
                return OpenSettingsAction.create(activity);
            case BaseAction2.SET_INFO:
                return OpenDetailAction.create(activity);
            case BaseAction2.VIDEO_VERIFY:
                return CertifyAction.create(activity);
            case BaseAction2.PAYMENT:
            case BaseAction2.MAKE_PAYMENT:
                return PayAction.create(activity, uri);
            case BaseAction2.GUARD:
                return GuardAction.create(activity, uri);
            case BaseAction2.SHARE:
                return ShareAction.create(activity, uri);
            case BaseAction2.CLOSE:
            case BaseAction2.CLOSE_POPUP:
                return CloseAction.create(activity);
            case BaseAction2.ADD_BLOG:
                return LiveVideoAction.create(activity);
            case BaseAction2.GET_PACKET_DETAILS:
                return RedPacketAction.create(activity, uri);
            case BaseAction2.SEND_GIFT:
                return GiftShopAction.create(activity, uri);
            case BaseAction2.LOGOUT:
                return OpenWalletAction.create(activity);
            case BaseAction2.MY_PANEL:
                return PanelAction.create(activity);
            case BaseAction2.NIM_LOG_UPLOAD:
                return UploadLogAction.create(activity);
            case BaseAction2.CLEAR_CACHE:
                return ClearCacheAction.create(activity);
            case BaseAction2.HOME:
                return OpenHomeAction.create(activity, uri);
            case BaseAction2.PROFILE:
                return OpenProfileAction.create(activity, uri);
            case BaseAction2.WEB_URL:
                return WebUrlAction.create(activity, uri);
            default:
                return null;
        }
    }
}
