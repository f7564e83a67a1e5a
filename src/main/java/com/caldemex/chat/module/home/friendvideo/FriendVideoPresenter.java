/*
 * Turns actions on another user into repository requests and reports the results to a
 * UserGiftView. Every method follows one pattern: build the request, convert it to a Flowable,
 * subscribe with a ResultSubscriber and hand the subscription to addSubscribe. On success it calls
 * one mView method. Failures mostly become tip messages, while loadUserGifts and unfollow leave
 * them to the base subscriber. loadUserGifts is the only chained request, showing the profile
 * before the gift list is fetched.
 */
package com.caldemex.chat.module.home.friendvideo;

import com.caldemex.chat.contract.UserGiftView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.api.GiftRepository;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ResultSubscriber;
import com.dalretec.modellib.net.callback.UploadResult;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class FriendVideoPresenter extends BasePresenter<UserGiftView> {

    public FriendVideoPresenter(UserGiftView rootView) {
        super(rootView);
    }

    /**
     * 关注
     */
    public void follow(String uid) {
        // The result body is not read; any success makes the view call showLoading, and error text
        // is shown as a tip.
        addSubscribe(UserRepository.unfollow(uid)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<UploadResult>() {
                    @Override
                    public void onNext(UploadResult result) {
                        super.onNext(result);
                        mView.showLoading();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        mView.onTipMsg(errorMsg);
                    }
                }));
    }

    /**
     * 取关
     */
    public void unfollow(String uid) {
        // Success calls showEmpty; errors reach only the base subscriber, so the view shows
        // nothing.
        addSubscribe(UserRepository.follow(uid)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<UploadResult>() {
                    @Override
                    public void onNext(UploadResult result) {
                        super.onNext(result);
                        mView.showEmpty();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                    }
                }));
    }

    /**
     * 加载用户信息 和 我的礼物
     *
     * @param uid 获取我的礼物的用户ID
     * @param fetchUserInfo 是否更新个人信息
     */
    public void loadUserGifts(String uid, boolean fetchUserInfo) {
        // fetchUserInfo true calls UserRepository.fetchUserInfo and false calls requestUserInfo;
        // either single feeds the flatMap below.
        addSubscribe((fetchUserInfo ? UserRepository.fetchUserInfo(uid) : UserRepository.requestUserInfo(uid))
                .flatMap(new Function<UserInfo, SingleSource<List<MyGift>>>() {

                    @Override
                    public SingleSource<List<MyGift>> apply(UserInfo userInfo) throws Exception {
                        // Shown inside flatMap so the profile appears before the gift request
                        // starts; if gifts then fail the profile stays shown, and if the profile
                        // fails no gift request is made.
                        mView.showUserInfo(userInfo);
                        return GiftRepository.getMyGifts(uid);
                    }
                })
                .toFlowable()
                .subscribeWith(new ResultSubscriber<List<MyGift>>() {
                    @Override
                    public void onNext(List<MyGift> myGifts) {
                        super.onNext(myGifts);
                        mView.showMyGifts(myGifts);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Only the base subscriber handles errors here; the view gets no message.
                        super.onError(errorMsg);
                    }
                }));
    }

    /**
     * 举报
     */
    public void report(String userId, int type) {
        addSubscribe(ShareRepository.reportUser(userId, type)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<UploadResult>() {
                    @Override
                    public void onNext(UploadResult obj) {
                        super.onNext(obj);
                        // Any success shows the fixed report confirmation text.
                        mView.onTipMsg("举报成功");
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // super.onError is not called here, so only the view sees the message.
                        mView.onTipMsg(errorMsg);
                    }
                }));
    }
    /**
     * 屏蔽对方
     */
    public void blockUser(String userId) {
        addSubscribe(ShareRepository.blockUser(userId)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<UploadResult>() {
                    @Override
                    public void onNext(UploadResult obj) {
                        super.onNext(obj);
                        // Success only hides the loading indicator.
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.onTipMsg(errorMsg);
                    }
                }));
    }

    /**
     * 取消屏蔽
     */
    public void unblockUser(String userId) {
        addSubscribe(ShareRepository.unblockUser(userId)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<UploadResult>() {
                    @Override
                    public void onNext(UploadResult obj) {
                        super.onNext(obj);
                        // Success is reported through onSendSuccess.
                        mView.onSendSuccess();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.onTipMsg(errorMsg);
                    }
                }));
    }
}
