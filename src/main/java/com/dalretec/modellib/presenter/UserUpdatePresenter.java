/*
 * Sends a new device token to the server through UserRepository and registers the subscription
 * with the presenter via addSubscribe. A result passes through handleResult to the base
 * ResultSubscriber handling, while errors go straight to the base onError.
 */
package com.dalretec.modellib.presenter;

import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.callback.ResultSubscriber;

public class UserUpdatePresenter extends BasePresenter<BaseView> {

    public void updateUser(String deviceToken) {
        addSubscribe(UserRepository.updateDeviceToken(deviceToken).toFlowable()
                .subscribeWith(new ResultSubscriber() {
                    @Override
                    public void onNext(Object baseResp) {
                        // The cast assumes updateDeviceToken emits a UserUpdateResp; any other type
                        // throws ClassCastException here.
                        handleResult((UserUpdateResp) baseResp);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    // Only forwards to the base onNext; the typed parameter fixes the expected
                    // result type.
                    public void handleResult(UserUpdateResp baseResp) {
                        super.onNext(baseResp);
                    }
                }));
    }
}
