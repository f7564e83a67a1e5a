package com.dalretec.modellib.api;

import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.PayParams;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.UrlResponse;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.PayApi;
import com.dalretec.modellib.net.callback.ObserverCallback;
import com.dalretec.modellib.net.response.ResponseTransformer;
import com.pingan.baselibs.utils.DeviceUtil;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The user's coin account (pay/myaccount.php) and the coin shop. The account is kept here as last
 * fetched and as the gift screens change it locally after each gift sent, so those screens read
 * it without a request; the server stays the authority and each fetch replaces it.
 */
public class BalanceManager {

    private static ExchangeRuleRealm account;
    private static List<Product> products;

    private static PayApi api() {
        return ApiClient.createService(PayApi.class);
    }

    /**
     * The account as last fetched or changed; null before the first fetch.
     */
    public static ExchangeRuleRealm getAccount() {
        return account;
    }

    public static ExchangeRuleRealm getAccountInfo() {
        return account;
    }

    public static ExchangeRuleRealm getBalance() {
        return account;
    }

    public static ExchangeRuleRealm getExchangeRule() {
        return account;
    }

    public static ExchangeRuleRealm getRule() {
        return account;
    }

    public static void saveExchangeRule(ExchangeRuleRealm rule) {
        account = rule;
    }

    public static void saveBalance(ExchangeRuleRealm rule) {
        saveExchangeRule(rule);
    }

    public static void updateBalance(ExchangeRuleRealm rule) {
        saveExchangeRule(rule);
    }

    public static void saveGold(int gold) {
        if (account == null) {
            account = new ExchangeRuleRealm();
        }
        account.gold = gold;
    }

    public static void saveBalance(int gold) {
        saveGold(gold);
    }

    /**
     * Fetches the account and keeps it.
     */
    public static Single<ExchangeRuleRealm> fetchRule() {
        return api().getMyAccount(null)
                .compose(ResponseTransformer.create(ExchangeRuleRealm.class))
                .doOnSuccess(new Consumer<ExchangeRuleRealm>() {
                    @Override
                    public void accept(ExchangeRuleRealm rule) throws Exception {
                        saveExchangeRule(rule);
                    }
                });
    }

    /**
     * Fetches the account in the background; a failure leaves the kept one.
     */
    public static void refresh() {
        fetchRule().toFlowable().subscribe(new ObserverCallback<ExchangeRuleRealm>());
    }

    /**
     * The account: with readCache and a kept account, that one first, then the fetched one.
     */
    public static Flowable<ExchangeRuleRealm> getExchangeRule(boolean readCache) {
        if (readCache && account != null) {
            return Flowable.concat(Flowable.just(account), fetchRule().toFlowable());
        }
        return fetchRule().toFlowable();
    }

    public static Flowable<ExchangeRuleRealm> getCachedRule(boolean readCache) {
        return getExchangeRule(readCache);
    }

    /**
     * The shop's coin products for this device's brand (the reply's data is their list), as
     * getExchangeRule for readCache.
     */
    public static Flowable<List<Product>> getProducts(boolean readCache) {
        Flowable<List<Product>> fetch = api().getShop(20, 0, DeviceUtil.getBrand())
                .compose(ResponseTransformer.create(Product[].class))
                .map(new Function<Product[], List<Product>>() {
                    @Override
                    public List<Product> apply(Product[] page) throws Exception {
                        products = Arrays.asList(page);
                        return products;
                    }
                }).toFlowable();
        if (readCache && products != null) {
            return Flowable.concat(Flowable.just(products), fetch);
        }
        return fetch;
    }

    /**
     * Orders a product (pay/order.php) and gives the pay parameters of the chosen way.
     */
    public static Single<PayParams> requestPay(String productId, String payMode, int quantity, String cardPwd,
                                               String cardNo) {
        return api().createOrder(productId, payMode, quantity, cardPwd, cardNo)
                .compose(ResponseTransformer.create(PayParams.class));
    }

    /**
     * Hands a fetched web pay page to the server (pay/web_order/prepay_request.php) and gives the
     * URL to open.
     */
    public static Single<UrlResponse> fetchPayUrl(String requestHeaders, String responseHeaders, String body,
                                                  String payMode) {
        return api().prepayRequest(requestHeaders, responseHeaders, body, payMode)
                .compose(ResponseTransformer.create(UrlResponse.class));
    }
}
