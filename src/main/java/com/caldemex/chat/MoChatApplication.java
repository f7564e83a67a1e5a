package com.caldemex.chat;

import android.content.Intent;

import com.caldemex.chat.module.blogs.BlogNoticeManager;
import com.caldemex.chat.thirdparty.qq.QQApiManager;
import com.calvitor.common.navigation.ErrorDialogManager;
import com.elvishew.xlog.XLog;
import com.netease.nertc.view.NertcCallActivity;
import com.netease.nim.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.session.SessionHelper;
import com.netease.nim.uikit.mochat.custommsg.CustomMsgParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.pingan.baselibs.base.BaseApplication;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.database.RealmManager;
import com.dalretec.modellib.data.model.UserAccount;

/**
 * The app: starts logging, opens the database and starts the IM SDK and its UI kit (with the app's
 * message bubbles), logged in again with the stored account if there is one, and hands its
 * navigator to the modules that reach it through ErrorDialogManager, which also opens the call
 * screen for each call invitation; the blog notices are heard from here on. The SDKs that need the
 * user's consent start in initSdk, once it is given.
 */
public class MoChatApplication extends BaseApplication {

    public static MoChatApplication getInstance() {
        return (MoChatApplication) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        XLog.init();
        RealmManager.init(this);
        DemoCache.setContext(this);
        LoginInfo loginInfo = null;
        UserAccount account = UserRepository.getLoginInfo();
        if (account != null) {
            loginInfo = new LoginInfo(account.getNimAccount(), account.getNimToken());
            DemoCache.setAccount(account.getNimAccount());
        }
        NIMClient.init(this, loginInfo, null);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomMsgParser());
        NimUIKit.init(this);
        SessionHelper.init();
        ErrorDialogManager.setNavigator(new ChatNavigatorImpl());
        NIMClient.getService(SignallingServiceObserver.class).observeInvitationNotification(invitationObserver, true);
        BlogNoticeManager.getInstance().start();
    }

    /** Hands an invitation to the navigator with the intent of the incoming call screen. */
    private final Observer<InvitedEvent> invitationObserver = new Observer<InvitedEvent>() {
        @Override
        public void onEvent(InvitedEvent event) {
            Intent intent = new Intent(MoChatApplication.this, NertcCallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("KEY_IN_CALLING", true);
            intent.putExtra("invent_channel_type", event.getChannelBaseInfo().getType().getValue());
            intent.putExtra("invent_fromAccountId", event.getFromAccountId());
            intent.putExtra("invent_channelId", event.getChannelBaseInfo().getChannelId());
            intent.putExtra("invent_requestId", event.getRequestId());
            intent.putExtra("invent_call_received", true);
            ErrorDialogManager.getNavigator().launchCallActivity(event, intent);
        }
    };

    /**
     * Called by the splash and the login screen after the privacy terms were accepted, once the
     * QQ SDK has been granted them.
     */
    public void initSdk() {
        QQApiManager.initApi(this);
    }
}
