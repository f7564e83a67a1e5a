/*
 * Loads shop data for a ShopView. loadData fetches the exchange rule and the product list together
 * and pushes both to the view, while loadCachedProducts fetches only the products. Both read the
 * READ_CACHE property, which defaults to false, to tell BalanceManager whether to use its cache.
 * Both register their subscriptions through addSubscribe.
 */
package com.calvitor.common.shop.presenter;

import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.calvitor.common.shop.view.ShopView;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.net.callback.ObserverCallback;
import com.dalretec.modellib.net.callback.ResultSubscriber;

import io.reactivex.functions.BiFunction;
import io.reactivex.Flowable;

import java.util.List;

public class ShopPresenter extends BasePresenter<ShopView> {
    public ShopPresenter(ShopView view) {
        super(view);
    }

    // 同时加载账户信息和商品列表，READ_CACHE 开启时读取缓存
    public void loadData(){
        boolean readCache = PropertiesUtil.getInstance().get(PropertiesUtil.SpKey.READ_CACHE, false);
        // combineLatest emits only after both sources have emitted, and again whenever either one
        // emits, so showAccount and showProducts can each be called more than once.
        addSubscribe(Flowable.combineLatest(BalanceManager.getExchangeRule(readCache), BalanceManager.getProducts(readCache), new BiFunction<ExchangeRuleRealm,List<Product>,Boolean>() {
            @Override
            public Boolean apply(ExchangeRuleRealm exchangeRule, List<Product> productList) throws Exception {
                mView.showAccount(exchangeRule);
                mView.showProducts(productList);
                return true;
            }
        }).subscribeWith(new ResultSubscriber<Boolean>() {
            @Override
            public void onError(String erroMessage) {
                super.onError(erroMessage);
                if (mView != null) {
                    mView.onTipMsg(erroMessage);
                }
            }
        }));
    }

    public void loadCachedProducts() {
        boolean readCache = PropertiesUtil.getInstance().get(PropertiesUtil.SpKey.READ_CACHE, false);
        addSubscribe(BalanceManager.getProducts(readCache).subscribeWith(new ObserverCallback<List<Product>>() {
            @Override
            public void onNext(List<Product> products) {
                super.onNext(products);
                mView.showProducts(products);
            }

            @Override
            public void onError(String erroMessage) {
            }
        }));
    }
}
