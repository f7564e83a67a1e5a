/*
 * Starts a one-to-one audio or video call to a user. It first requests the default permissions,
 * then asks the server to join a call of the chosen type, and then opens the call screen with the
 * returned join info. Error messages are shown as a toast, and an ApiError with code 501 also
 * routes to showRechargeDialog.
 */
package com.caldemex.chat.session;

import android.app.Activity;
import android.content.Context;

import com.calvitor.common.ToastHelper;
import com.jpushlib.R;
import com.netease.nertc.view.NertcCallActivity;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.utils.PermissionUtils;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.CallApi;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.callback.ApiCallback;

/**
 * 视频通话
 */

public class CallHelper {

    public static void startCall(Activity activity, String userId, AVChatType type) {
        requestCallPermission(activity, userId, type);
    }

    public static void requestCallPermission(Activity activity, String userId, AVChatType type) {
        // The call starts only from the success callback, and only if the activity is not
        // finishing by then, since the permission prompt can outlast it.
        PermissionUtils.requestDefaultPermissions(activity, activity.getString(R.string.live_video_target), new PermissionUtils.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                if (!activity.isFinishing()) {
                    startCallDirect(activity, userId, type);
                }
            }
        });
    }

    private static void startCallDirect(final Context context, final String userId, final AVChatType type) {
        // UNKNOWN does nothing and shows no message. VIDEO uses CallApi.joinVideo, and any other type
        // uses CallApi.joinAudio.
        if (type == AVChatType.UNKNOWN) {
            return;
        }
        (type == AVChatType.VIDEO ?
                CallApi.joinVideo(userId) : CallApi.joinAudio(userId)).subscribe(new ApiCallback<JoinInfo>() {
            @Override
            public void onSuccess(JoinInfo data) {
                // The type's value is passed on to the call screen along with the join info and
                // the target user.
                NertcCallActivity.startCallOther(context, data, userId, type.getValue());
            }

            @Override
            public void onError(Throwable ex) {
                // super.onError runs first, before the 501 check, so base handling happens for
                // every error.
                super.onError(ex);
                if (ex instanceof ApiError) {
                    ApiError error = (ApiError) ex;
                    if (error.getCode() == 501) {
                        CallHelper.showRechargeDialog(context);
                        return;
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    private static void showRechargeDialog(Context context) {
        ToastHelper.show(context, null);
    }
}
