/*
 * Loads the exchange rule and a gift list together and hands both to the GiftListView in a single
 * showGifts call. Because the two sources are zipped, the view waits for both. Any failure goes to
 * onTipMsg instead.
 */
package com.caldemex.chat.presenter;

import com.caldemex.chat.contract.GiftListView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.api.GiftRepository;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.net.callback.ResultSubscriber;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class UserGiftPresenter extends BasePresenter<GiftListView> {

    public UserGiftPresenter(GiftListView view) {
        super(view);
    }

    public void loadUserWithGifts(boolean forceLoad, String type) {
        // forceLoad is passed to both getCachedRule and getGiftsByKeyword, so one flag governs
        // both sources. type goes only to the gift query. mView is null-checked in apply and in
        // onError.
        Disposable disposable = io.reactivex.Flowable.zip(
                BalanceManager.getCachedRule(forceLoad),
                GiftRepository.getGiftsByKeyword(forceLoad, type),
                new BiFunction<ExchangeRuleRealm, List<Gift>, Boolean>() {
                    @Override
                    public Boolean apply(ExchangeRuleRealm rule, List<Gift> gifts) throws Exception {
                        if (mView != null) {
                            mView.showGifts(rule, gifts);
                        }
                        return true;
                    }
                }).subscribeWith(new ResultSubscriber<Boolean>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (mView != null) {
                    mView.onTipMsg(msg);
                }
            }
        });
        addSubscribe(disposable);
    }
}
