/*
 * Implements the ChatNavigator contract by forwarding each call to this app's screens, dialogs,
 * and the NIM chat and call helpers, so code that only knows the interface can still navigate into
 * this module. Most methods are one-line delegations to AppRouter, LinkRouter, TagTextFormatter,
 * dialog classes or SDK singletons. openPhotoView is the only method that builds an Intent itself.
 * Two groups of methods read or write static flags held in other classes: the message-list flag on
 * RecentContactsFragment and the showing flag on GiftShopDialog. Because these flags are static,
 * every caller sees the same value.
 */
package com.caldemex.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;

import androidx.fragment.app.FragmentActivity;

import com.calvitor.common.navigation.ChatNavigator;
import com.caldemex.chat.dialog.CompleteInfoDialog;
import com.caldemex.chat.dialog.ErrorCode207Dialog;
import com.caldemex.chat.dialog.VideoEvaluateDialog;
import com.caldemex.chat.dialog.gift.GiftShopDialog;
import com.caldemex.chat.module.HomeActivity;
import com.caldemex.chat.module.mine.ManagePhotoActivity;
import com.caldemex.chat.module.mine.PhotoViewActivity;
import com.caldemex.chat.session.CallHelper;
import com.caldemex.chat.tag.LinkRouter;
import com.caldemex.chat.tag.TagTextFormatter;
import com.netease.nim.avchat.AVChatProfile;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.mochat.custommsg.NimCustomMsgManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.web.GoBackCustomAction;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.ViedoEvaluate;

public class ChatNavigatorImpl implements ChatNavigator {
    @Override
    public Class getHomeActivityClass() {
        return HomeActivity.class;
    }

    @Override
    public void openWebPage(Context context, String title, String url, boolean isShareEnabled, GoBackCustomAction action) {
        AppRouter.openWeb(context, title, url, isShareEnabled, action);
    }

    @Override
    public void openLink(Activity activity, String url) {
        LinkRouter.open(activity, url);
    }

    @Override
    public CharSequence formatTag(String str, int width, String defaultText) {
        return TagTextFormatter.format(str, width, defaultText);
    }

    @Override
    public SpannableString formatTagSpan(Context context, String tagText, boolean showTitle, int tagBgRes) {
        // Both tag methods go to TagTextFormatter.format overloads. This one takes a Context and a
        // background resource and returns a SpannableString. formatTag above returns a plain
        // CharSequence fitted to a width.
        return TagTextFormatter.format(context, tagText, showTitle, tagBgRes);
    }

    @Override
    public void sendGift(Activity activity, String sessionId, String sessionType, Gift gift, int comboId, int giftCount,
                         SendGiftCallback callback) {
        // The combo id and gift count pass through unchanged, and the callback is handed to
        // NimCustomMsgManager together with the session id and type.
        NimCustomMsgManager.sendGiftMessage(activity, sessionId, sessionType, gift, comboId, giftCount, callback);
    }

    @Override
    public void startCall(Activity activity, String account, int callType) {
        // The call type arrives as a plain int and is mapped to an AVChatType with typeOfValue
        // before CallHelper is asked to start the call.
        CallHelper.startCall(activity, account, AVChatType.typeOfValue(callType));
    }

    @Override
    public void openProfile(Activity activity, String uid) {
        AppRouter.openProfile(activity,uid);
    }

    @Override
    public void openRoom(Activity activity, String roomId, String icon) {
        AppRouter.openRoom(activity, roomId, icon);
    }

    @Override
    public void showErrorDialog(FragmentActivity fragmentActivity, ErrorDialogInfo info) {
        // A null info shows nothing. Anything thrown while building or showing the dialog is
        // caught and printed, including the exception from a null fragmentActivity, so the caller
        // carries on.
        try {
            if (info != null) {
                new ErrorCode207Dialog()
                        .setDialogInfo(info)
                        .show(fragmentActivity.getSupportFragmentManager(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isMsgFragment() {
        // Reads a static field, so every caller in the process shares the value that
        // setMsgFragment last wrote.
        return RecentContactsFragment.isMsgFragment;
    }

    @Override
    public void setMsgFragment(boolean isMsgFragment) {
        RecentContactsFragment.isMsgFragment = isMsgFragment;
    }

    @Override
    public void showVideoEvaluate(FragmentActivity activity, ViedoEvaluate evaluate, String channelId, String callId) {
        VideoEvaluateDialog.show(activity, evaluate, channelId, callId);
    }

    @Override
    public boolean isGiftShowing() {
        // Reports the static showing flag kept by GiftShopDialog; this class only reads it and
        // never changes it.
        return GiftShopDialog.showing;
    }

    @Override
    public void showCompleteInfo(FragmentActivity activity) {
        // Unlike showErrorDialog, this method has no null check and no try block, so a failure
        // while showing the dialog reaches the caller.
        new CompleteInfoDialog().show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public void openSettings(Activity activity) {
        AppRouter.openSettings(activity);
    }

    @Override
    public void openWallet(Activity activity) {
        AppRouter.openWallet(activity);
    }

    @Override
    public void openManagePhoto(Activity activity, String data) {
        // The data string is serialized again through JsonUtil.toJson and passed to
        // ManagePhotoActivity under the extra key album_photo. The receiving screen must read that
        // same key.
        AppRouter.openWithExtra(activity,ManagePhotoActivity.class,
                "album_photo",JsonUtil.toJson(data));
    }

    @Override
    public void openMain(Activity activity) {
        // Always opens the tab at index 2 through AppRouter.openTab; the caller has no way to
        // choose a different tab here.
        AppRouter.openTab(activity, 2);
    }

    @Override
    public void openVerify(Activity activity) {
        AppRouter.openVerify(activity);
    }

    @Override
    public void openFriendInfo(Activity activity, String accId) {
        AppRouter.openFriendInfo(activity, accId);
    }

    @Override
    public void openChatWithType(Activity activity, String uid, int sessionType) {
        AppRouter.openChatWithType(activity, uid, sessionType);
    }

    @Override
    public void openPhotoView(Activity activity, int type, int position, boolean isMe, String dataList) {
        // The four extra keys (type, position, isMe and dataList) must match the keys
        // PhotoViewActivity reads.
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        intent.putExtra("isMe", isMe);
        intent.putExtra("dataList", dataList);
        // setFlags replaces any flags already on the Intent, leaving FLAG_ACTIVITY_NEW_TASK as the
        // only one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void openBlog(Activity activity) {
        AppRouter.openBlog(activity);
    }

    @Override
    public void launchCallActivity(InvitedEvent invitedEvent, Intent fromCb) {
        // Passes both the signalling invite and the originating Intent, unchanged, to the
        // launchActivity method of the AVChatProfile singleton.
        AVChatProfile.getInstance().launchActivity(invitedEvent,fromCb);
    }
}
