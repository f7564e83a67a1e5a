package com.netease.nim.uikit.mochat.presenter;

import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ResultSubscriber;
import com.dalretec.modellib.net.callback.UploadResult;
import com.netease.nim.uikit.mochat.mvpview.PersonalInfoMvpView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

/**
 * Loads a member's profile for the member card and follows or unfollows them.
 */
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoMvpView> {

    public PersonalInfoPresenter(PersonalInfoMvpView view) {
        super(view);
    }

    public void loadUserInfo(String userId) {
        addSubscribe(UserRepository.requestUserInfo(userId)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        mView.loadUserInfoSuccess(userInfo);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.onTipMsg(errorMsg);
                    }
                }));
    }

    public void follow(String userId) {
        addSubscribe(UserRepository.follow(userId)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<UploadResult>() {
                    @Override
                    public void onNext(UploadResult result) {
                        mView.followSuccess();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.onTipMsg(errorMsg);
                    }
                }));
    }

    public void unFollow(String userId) {
        addSubscribe(UserRepository.unfollow(userId)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<UploadResult>() {
                    @Override
                    public void onNext(UploadResult result) {
                        mView.unFollowSuccess();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.onTipMsg(errorMsg);
                    }
                }));
    }
}
