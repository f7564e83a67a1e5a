/*
 * Sends one follow-list request per loadFriends call. The returned user list goes to showMsgUsers,
 * and error text goes to showError.
 */
package com.caldemex.chat.presenter;

import com.caldemex.chat.contract.MsgUserView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.net.callback.ResultSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for the friend list, paged from fetchFollowList.
 */
public class FriendListPresenter extends BasePresenter<MsgUserView> {

    public FriendListPresenter(MsgUserView view) {
        super(view);
    }

    public void loadFriends(int page, int pageSize) {
        // page and pageSize are converted with String.valueOf, so page 2 with size 20 is sent as
        // "2" and "20". This matches MsgUserPresenter.loadMsgUsers, except that errors go to
        // showError here instead of showMessage.
        Disposable disposable = UserRepository.fetchFollowList(String.valueOf(page), String.valueOf(pageSize))
                .subscribeWith(new ResultSubscriber<List<MsgUserInfo>>() {
                    @Override
                    public void onNext(List<MsgUserInfo> o) {
                        super.onNext(o);
                        mView.showMsgUsers(o);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showError(msg);
                    }
                });
        addSubscribe(disposable);
    }
}
