/*
 * Runs the certification step once the default permissions are granted. It fetches the current
 * user's info by the id held in UserRepository, then either opens the certify screen through
 * AppRouter or shows a toast. Instances come only from create, because the constructor is private.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;

import com.caldemex.chat.AppRouter;
import com.jpushlib.R;
import com.pingan.baselibs.utils.PermissionUtils;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.ErrorHandler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class CertifyAction extends BaseAction2 {

    public static CertifyAction create(Activity activity) {
        return new CertifyAction(activity);
    }

    private CertifyAction(Activity activity) {
        super(activity);
    }

    @Override
    public void perform() {
        // The prompt uses the live_video_target string. Only a success callback is supplied, so a
        // denial leads to no further step here.
        PermissionUtils.requestDefaultPermissions(activity, activity.getString(R.string.live_video_target), new PermissionUtils.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                UserRepository.fetchUserInfo(UserRepository.getUserInfo().getUserId()).subscribe(new SingleObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // Only a videoVerified value of 0 opens the certify screen. Any other
                        // value, such as 1, shows the already-submitted toast instead.
                        if (userInfo.getVideoVerified() == 0) {
                            AppRouter.openCertify(activity);
                        } else {
                            ToastUtil.showToast("你已提交认证无法重新提交");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorHandler turns the failure into readable text, which is shown as a
                        // toast; the certify screen is not opened.
                        ToastUtil.showToast(ErrorHandler.getErrorMessage(e));
                    }
                });
            }
        });
    }
}
