/*
 * Loads the guard condition and the profile for a user id in parallel, and opens GuardDialog once
 * both have arrived. A loading dialog stays up until that happens or an error comes in.
 * showGuardSuccessDialog starts GuardSuccessDialogActivity from the application context, carrying
 * a GuardMsg.
 */
package com.netease.nim.uikit.mochat.guard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.calvitor.common.widget.LoadingDialog2;
import com.netease.nim.uikit.mochat.custommsg.msg.GuardMsg;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.GiftDetail;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ObserverCallback;

import io.reactivex.Flowable;

public class GuardUtils {
    public static void requestGuardCondition(Activity context, String uid) {
        final LoadingDialog2 mLoadingDialog = new LoadingDialog2(context);
        mLoadingDialog.show();
        // The anonymous callback cannot assign to local variables, so one-element arrays hold the
        // results between onNext calls.
        final GiftDetail[] conditionHolder = new GiftDetail[1];
        final UserInfo[] userInfoHolder = new UserInfo[1];
        // merge emits results in arrival order, so onNext uses instanceof to tell the two kinds
        // apart.
        Flowable.merge(
                UserRepository.fetchGuardInfo(uid).toFlowable(),
                UserRepository.requestUserInfo(uid).toFlowable()
        ).subscribe(new ObserverCallback<Object>() {
            @Override
            public void onNext(Object s) {
                if (s == null) {
                    return;
                }
                if (s instanceof GiftDetail) {
                    conditionHolder[0] = (GiftDetail) s;
                } else if (s instanceof UserInfo) {
                    userInfoHolder[0] = (UserInfo) s;
                }

                // The dialog opens only after both results have arrived. If the guard info comes
                // first, nothing happens until the user info follows.
                if (conditionHolder[0] != null && userInfoHolder[0] != null) {
                    // The cast requires callers to pass a FragmentActivity, or it throws
                    // ClassCastException.
                    GuardDialog.show((FragmentActivity) context, conditionHolder[0], JsonUtil.toJson(userInfoHolder[0]));
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 显示守护成功弹窗
     */
    public static void showGuardSuccessDialog(GuardMsg guardMsg) {
        Context context = AppContext.getContext();
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from an application
        // context rather than from an Activity.
        Intent intent = new Intent(context, GuardSuccessDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(GuardSuccessDialogActivity.KEY_GUARD_MSG, guardMsg);
        context.startActivity(intent);
    }
}
