/*
 * Loads data for a MessageView from three sources: gift categories from GiftRepository, the
 * exchange rule from BalanceManager and the follow list from UserRepository. loadUserAndFriends
 * joins the first two with Flowable.zip, so the view is updated only once both have arrived.
 * loadFriendList, loadCurrentUser and loadMsgUsers each fetch one source on its own. Each request
 * is handed to addSubscribe, and failures end as text on onTipMsg or showMessage.
 */
package com.caldemex.chat.presenter;

import com.caldemex.chat.contract.MessageView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.api.GiftRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.GiftCategory;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.net.callback.ResultSubscriber;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class MsgUserPresenter extends BasePresenter<MessageView> {
    public MsgUserPresenter(MessageView view) {
        super(view);
    }

    public void loadUserAndFriends(String lateTime) {
        // lateTime goes to fetchGiftCategories. The rule and the previews reach the view together
        // from the BiFunction, room first, then contacts. Only the BiFunction checks mView for
        // null, not onError.
        Disposable disposable = io.reactivex.Flowable.zip(GiftRepository.fetchGiftCategories(lateTime),
                BalanceManager.fetchRule().toFlowable(), new BiFunction<List<GiftCategory>, ExchangeRuleRealm, Boolean>() {
                    @Override
                    public Boolean apply(List<GiftCategory> giftCategories, ExchangeRuleRealm rType) throws Exception {
                        if (mView != null) {
                            mView.showRoom(rType);
                            mView.showContacts(giftCategories);
                        }
                        return true;
                    }
                }).subscribeWith(new ResultSubscriber<Boolean>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Contacts only, from the same fetchGiftCategories source as loadUserAndFriends.
     */
    public void loadFriendList(String lateTime) {
        Disposable disposable = GiftRepository.fetchGiftCategories(lateTime)
                .subscribeWith(new ResultSubscriber<List<GiftCategory>>() {
                    @Override
                    public void onNext(List<GiftCategory> giftCategories) {
                        super.onNext(giftCategories);
                        // Like the zipped path, contacts go to showContacts and errors to
                        // onTipMsg, here without a null check on mView.
                        mView.showContacts(giftCategories);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                });
        addSubscribe(disposable);
    }

    public void loadMsgUsers(int page, int pageSize) {
        // Uses the same paging conversion as FriendListPresenter.loadFriends, so page 1 with size
        // 20 is sent as "1" and "20". Failures go to showMessage instead of showError.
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
                        mView.showMessage(msg);
                    }
                });
        addSubscribe(disposable);
    }

    public void loadCurrentUser() {
        // Fetches only the rule half of loadUserAndFriends. Neither callback calls super, and the
        // rule goes to showRoom without a null check.
        Disposable disposable = BalanceManager.fetchRule().toFlowable()
                .subscribeWith(new ResultSubscriber<ExchangeRuleRealm>() {
                    @Override
                    public void onNext(ExchangeRuleRealm exchangeRuleRealm) {
                        mView.showRoom(exchangeRuleRealm);
                    }

                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }
                });
        addSubscribe(disposable);
    }
}
