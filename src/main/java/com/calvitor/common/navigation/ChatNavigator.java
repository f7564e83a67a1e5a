package com.calvitor.common.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;

import androidx.fragment.app.FragmentActivity;

import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.pingan.baselibs.web.GoBackCustomAction;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.ViedoEvaluate;

/**
 * What the common, call and chat modules ask of the app: screens to open, dialogs to show, tag
 * text to format and gifts to send. The app registers its implementation with
 * ErrorDialogManager.setNavigator.
 */
public interface ChatNavigator {

    interface SendGiftCallback {
        void onGiftSent(String giftMsg);
    }

    Class getHomeActivityClass();

    void openWebPage(Context context, String url, String title, boolean isShareEnabled, GoBackCustomAction action);

    void openLink(Activity activity, String url);

    CharSequence formatTag(String str, int width, String defaultText);

    SpannableString formatTagSpan(Context context, String tagText, boolean clickable, int linkColor);

    void sendGift(Activity activity, String sessionId, String sessionType, Gift gift, int comboId, int giftCount,
                  SendGiftCallback callback);

    void startCall(Activity activity, String account, int callType);

    void openProfile(Activity activity, String uid);

    void openRoom(Activity activity, String roomId, String icon);

    void showErrorDialog(FragmentActivity fragmentActivity, ErrorDialogInfo info);

    boolean isMsgFragment();

    void setMsgFragment(boolean isMsgFragment);

    void showVideoEvaluate(FragmentActivity activity, ViedoEvaluate evaluate, String channelId, String callId);

    boolean isGiftShowing();

    void showCompleteInfo(FragmentActivity activity);

    void openSettings(Activity activity);

    void openWallet(Activity activity);

    void openManagePhoto(Activity activity, String data);

    void openMain(Activity activity);

    void openVerify(Activity activity);

    void openFriendInfo(Activity activity, String accId);

    void openChatWithType(Activity activity, String uid, int sessionType);

    void openPhotoView(Activity activity, int type, int position, boolean isMe, String dataList);

    void openBlog(Activity activity);

    void launchCallActivity(InvitedEvent invitedEvent, Intent fromCb);
}
