/*
 * Opens a gift dialog aimed at one user. create reads the userid query parameter, and perform
 * requests that user's info. On success it builds a MsgUserInfo receiver and shows a
 * GiftShopDialog; on failure it toasts the error text.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.caldemex.chat.dialog.gift.GiftShopDialog;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ApiCallback;

/**
 * 礼物的action
 */

public class GiftShopAction extends BaseAction2 {

    /**
     * Target user id taken from the URI. It is null when the userid parameter is absent, and it is
     * passed to the repository as is.
     */
    private String userId;
    /**
     * Set from the latest successful lookup, and null until a request succeeds.
     */
    UserInfo userInfo;

    public static GiftShopAction create(Activity activity, Uri uri) {
        return new GiftShopAction(activity, uri.getQueryParameter("userid"));
    }

    private GiftShopAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    @Override
    public void perform() {
        loadUserInfo(userId);

    }


    private void loadUserInfo( String userId ) {
        UserRepository.requestUserInfo(userId)
                .subscribe(new ApiCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        GiftShopAction.this.userInfo = userInfo;
                        MsgUserInfo info = MsgUserInfo.fromUserInfo(userInfo);
                        // The session id is the same user id and the target type is "user". The
                        // cast requires the activity to be a FragmentActivity; any other Activity
                        // throws ClassCastException here.
                        new GiftShopDialog()
                                .setSessionId(userId)
                                .setTargetType("user")
                                .setPendingComboMsg(null)
                                .setReceiver(info)
                                .setListener(null)
                                .show(((FragmentActivity) activity).getSupportFragmentManager(), null);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
