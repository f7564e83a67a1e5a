/*
 * Holds process-wide call state in a lazily created singleton and starts the call screen for
 * outgoing calls, incoming calls and signalling invitations. For an incoming call while the app is
 * in the background, it shows a float view or posts a calling notification with a ringtone, and
 * still launches the screen. cancelHint undoes those cues, switches to a missed-call notification
 * and clears the calling flag. Each launch path resets isCancel, and chatId drops to 0 whenever
 * the calling flag is turned off.
 */
package com.netease.nim.avchat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.netease.chat.AvCallActivity;
import com.netease.nim.DemoCache;
import com.netease.nim.mixpush.OnePixFloatView;
import com.netease.nim.notification.NimNotification;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.base.BaseApplication;
import com.pingan.baselibs.base.ActivityStack;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.util.EventTracker;

public class AVChatProfile {

    private final String TAG = "AVChatProfile";
    private boolean isAVChatting = false; // 是否在通话中
    private NimNotification notifier;
    private OnePixFloatView floatView;
    private long chatId;
    private boolean isCancel = false;

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily, and class loading makes its creation thread-safe.
     */
    private static class InstanceHolder {
        public final static AVChatProfile instance = new AVChatProfile();
    }

    public static AVChatProfile getInstance() {
        return InstanceHolder.instance;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    /**
     * Turning the flag off also clears chatId, so getChatId returns 0 after any call ends,
     * including one ended through cancelHint.
     */
    public void setAVChatting(boolean isAVChatting) {
        this.isAVChatting = isAVChatting;
        if (!this.isAVChatting){
            chatId = 0 ;
        }
    }

    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    /**
     * ************************* 取消后提示  **************
     */
    public void cancelHint() {
        // notifier and floatView exist only once an incoming call has arrived while the app was in
        // the background; the null checks cover calls that arrived in the foreground.
        if (notifier != null) {
            notifier.activeCallingNotification(false);
            notifier.activeMissCallNotification(true);
        }
        if (floatView != null) {
            floatView.close();
            // Dropping the reference makes the next background call build a new float view instead
            // of reusing this closed one.
            floatView = null;
        }
        // isCancel stays true until the next launch path resets it to false.
        isCancel = true;
        setAVChatting(false);
    }


    /**
     * 启动音视频界面；应用不在前台时显示悬浮窗或来电通知
     */
    public void launchActivity(AVChatData config, int type) {
        isCancel = false;
        // If the call screen is already on the activity stack, the method returns with no cue and
        // no second launch. A foreground app gets no cue, only the launch below.
        if (ActivityStack.getInstance().contains(AvCallActivity.class)) {
            return;
        } else if (BaseApplication.getInstance().isForeground()) {

        } else if (EventTracker.getInstance().shouldUseFloatView()) {
            // A float view is created if none exists yet; it dismisses itself after its countdown,
            // so it is shown again for each call.
            if (floatView == null) {
                floatView = new OnePixFloatView(AppContext.getContext());
            }
            floatView.show();
        } else if (!isAVChatting){
            // The notification and ringtone are used only when no call is in progress; during a
            // call in the background only the launch below happens.
            if (notifier == null) {
                notifier = new NimNotification(AppContext.getContext());
            }
            // The notification is prepared with the caller's account from the call data before it
            // is shown.
            notifier.init(config.getAccount());
            notifier.activeCallingNotification(true);
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
        }
        // Reached on every branch except the early return, so the screen is started even when a
        // float view or notification is also shown.
        launch(DemoCache.getContext(), config, type);

    }

    /**
     * 呼叫
     *
     * @param account 呼叫|被叫 的帐号
     */
    public static void launch(Context context, String account, int callType, int type, JoinInfo joinInfo) {
        // launch is static, so it resets the cancel flag on the singleton.
        getInstance().isCancel = false;
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(context, AvCallActivity.class);

        intent.putExtra("KEY_ACCOUNT", account);
        // Outgoing calls are marked with KEY_IN_CALLING false and carry the callee account;
        // incoming calls set it true and pass the whole AVChatData under KEY_CALL_CONFIG instead.
        intent.putExtra("KEY_IN_CALLING", false);
        intent.putExtra("KEY_CALL_TYPE", callType);
        intent.putExtra("source", type);
        intent.putExtra("KEY_JOIN_INFO", joinInfo);
        context.startActivity(intent);
    }

    /**
     * ************************* 来电  **************************
     */

    /**
     * 来电话
     *
     * @param config  网络通话对象
     */
    public static void launch(Context context, AVChatData config, int type) {
        Intent intent = new Intent();
        intent.setClass(context, AvCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("KEY_CALL_CONFIG", config);
        intent.putExtra("KEY_IN_CALLING", true);
        intent.putExtra("source", type);
        // 来电
        PendingIntent pendingIntent = PendingIntent
                .getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        // The screen is started by sending a PendingIntent with request code 0 and
        // FLAG_UPDATE_CURRENT, so a later call reuses that PendingIntent with the new extras. If
        // it has been cancelled, the stack trace is printed and no screen starts.
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * 收到信令邀请时启动通话界面；应用不在前台时显示悬浮窗或来电通知
     */
    public void launchActivity(InvitedEvent aVChatData, Intent intent) {
        // Unlike the AVChatData variant, this one does not check whether the call screen is
        // already open, so the caller's intent is always sent.
        isCancel = false;
        if (BaseApplication.getInstance().isForeground()) {

        } else if (EventTracker.getInstance().shouldUseFloatView()) {
            if (floatView == null) {
                floatView = new OnePixFloatView(AppContext.getContext());
            }
            floatView.show();
        }else if (!isAVChatting){
            if (notifier == null) {
                notifier = new NimNotification(AppContext.getContext());
            }
            // The notification is keyed by the caller's account.
            notifier.init(aVChatData.getFromAccountId());
            notifier.activeCallingNotification(true);
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
        }

        // The caller supplies the intent; it is sent in the same way as incoming calls, through a
        // PendingIntent with request code 0 and FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent
                .getActivity(DemoCache.getContext(), 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }
}
