/*
 * Sends a verification code and submits a phone, code and tag for checking, each through
 * UserRepository and a ResultSubscriber registered with addSubscribe so the base presenter holds
 * the subscription. Both requests report failure to the view as a tip message. Success is
 * signalled only through the view's loading calls, with no result data passed on.
 */
package com.caldemex.chat.presenter;

import com.caldemex.chat.contract.StatusView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.net.callback.ResultSubscriber;
import com.dalretec.modellib.net.callback.UploadResult;

public class CodePresenter extends BasePresenter<StatusView> {

    public CodePresenter(StatusView view) {
        super(view);
    }

    /**
     * The repository call is converted to a Flowable before subscribing, and a success calls
     * hideLoading.
     */
    public void sendCode(String phone){
        addSubscribe(UserRepository.sendVerifyCode(2,phone).toFlowable()
                .subscribeWith(new ResultSubscriber<UploadResult>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onNext(UploadResult result) {
                        super.onNext(result);
                        mView.hideLoading();
                    }
                }));
    }

    /**
     * Submits phone, code and tag through UserRepository.resetPassword; a success calls
     * showLoading, not hideLoading as sendCode does.
     */
    public void verifyCode(String phone,String code,String tag){
        addSubscribe(UserRepository.resetPassword(phone,code,tag)
                .subscribeWith(new ResultSubscriber<UploadResult>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onNext(UploadResult result) {
                        super.onNext(result);
                        mView.showLoading();
                    }
                }));
    }
}
