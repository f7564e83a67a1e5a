/*
 * Loads profile data for a ProfileDataView from ProfileRepository, ShareRepository, UserRepository
 * and BalanceManager. Most methods subscribe one request with a ResultSubscriber and hand it to
 * addSubscribe. loadAllData combines three ShareRepository requests into one showErrorDialog call.
 * loadUserWithDetails merges the user and rule requests so that one failing does not stop the
 * other. loadLeaveRecommends and loadSignedData subscribe a SingleObserver and an ApiCallback
 * directly.
 */
package com.caldemex.chat.presenter;

import com.caldemex.chat.contract.ProfileDataView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.api.ProfileRepository;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.DataSinged;
import com.dalretec.modellib.data.model.FullscreenAction;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;
import com.dalretec.modellib.data.model.MessageList;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.ResultSubscriber;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class UserProfilePresenter extends BasePresenter<ProfileDataView> {

    public UserProfilePresenter(ProfileDataView view) {
        super(view);
    }

    public void loadUserProfile() {
        // On success the SysInitInfo goes to showVerify. On failure only super.onError runs, so
        // the view is not told.
        Disposable disposable = ProfileRepository.loadProfile()
                .toFlowable()
                .subscribeWith(new ResultSubscriber<SysInitInfo>() {
                    @Override
                    public void onNext(SysInitInfo o) {
                        super.onNext(o);
                        mView.showVerify(o);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                });
        addSubscribe(disposable);
    }

    public void loadAllData() {
        // combineLatest calls apply once all three sources have produced a value. apply passes the
        // message list and the fullscreen action to showErrorDialog, drops the fetchStatus value
        // and sends null in its place. If any source fails, the combination fails and onError
        // calls showErrorDialog with three nulls, so the view gets the call either way.
        Disposable disposable = io.reactivex.Flowable.combineLatest(ShareRepository.fetchMessageList().toFlowable(), ShareRepository.fetchStatus().toFlowable(), ShareRepository.fetchFullscreenAction().toFlowable(), new io.reactivex.functions.Function3<MessageList, Object, FullscreenAction, Boolean>(){

            @Override
            public Boolean apply(MessageList t1, Object t2, FullscreenAction fullscreenAction) throws Exception {
                mView.showErrorDialog(t1, null, fullscreenAction);
                return true;
            }
        })
                .subscribeWith(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showErrorDialog(null,null,null);
                    }
                });
        addSubscribe(disposable);
    }

    public void loadBalance() {
        Disposable disposable = ShareRepository.fetchFullscreenAction()
                .toFlowable()
                .subscribeWith(new ResultSubscriber<FullscreenAction>() {
                    @Override
                    public void onNext(FullscreenAction o) {
                        // A null action is skipped. This onNext does not call super, and failures
                        // go to onTipMsg.
                        if (o != null)
                            mView.showProfile(o);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                });
        addSubscribe(disposable);
    }

    public void loadUserWithDetails(String userId) {
        // Each request ends in onErrorResumeNext(Flowable.empty()), so a failed fetch completes
        // its own branch empty and merge keeps the other branch running. User info reaches
        // showUserInfo through doOnNext. The rule's value only flows on to the subscriber, which
        // overrides onError alone and logs through XLog.
        Disposable disposable = io.reactivex.Flowable.merge(UserRepository.fetchUserInfo(userId)
                        .toFlowable()
                        .onErrorResumeNext(io.reactivex.Flowable.empty())
                        .doOnNext(new Consumer<UserInfo>() {
                            @Override
                            public void accept(UserInfo userInfo) throws Exception {
                                mView.showUserInfo(userInfo);
                            }
                        }),
                BalanceManager.fetchRule()
                        .toFlowable()
                        .onErrorResumeNext(io.reactivex.Flowable.empty()))
                .subscribeWith(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        com.elvishew.xlog.XLog.e(msg);
                    }
                });
        addSubscribe(disposable);
    }

    public void loadLeaveRecommends(){

        // The list from fetchLeaveRecommends goes to showLeaveRecommends. onSubscribe and onError
        // are empty, so a failure leaves the view unchanged.
        ShareRepository.fetchLeaveRecommends().subscribe(new SingleObserver<List<LeaveRecommendInfo>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<LeaveRecommendInfo> list) {
                mView.showLeaveRecommends(list);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

   public void loadSignedData(String hfisale) {
        // hfisale is forwarded as it is to fetchSigned. The result reaches showSigned after
        // super.onSuccess, and error text is dropped.
        ShareRepository.fetchSigned(hfisale).subscribe(new ApiCallback<DataSinged>() {
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(DataSinged o) {
                super.onSuccess(o);
                mView.showSigned(o);
            }
        });
    }


}
