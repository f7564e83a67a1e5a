/*
 * Calls CallHelper.startCall with AVChatType.VIDEO for the user id read from the URI's userid
 * query parameter at creation. A missing parameter gives a null id.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.caldemex.chat.session.CallHelper;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public class VideoCallAction extends BaseAction2 {
    private String userId;

    public static VideoCallAction create(Activity activity, Uri uri) {
        return new VideoCallAction(activity, uri.getQueryParameter("userid"));
    }

    private VideoCallAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    @Override
    public void perform() {
        CallHelper.startCall(activity, userId, AVChatType.VIDEO);
    }
}
