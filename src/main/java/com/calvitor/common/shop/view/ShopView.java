/*
 * Callbacks a shop screen implements so a presenter can push to it the exchange rule, a media
 * summary and the product list.
 */
package com.calvitor.common.shop.view;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.MediaContainer;
import com.dalretec.modellib.data.model.Product;

import java.util.List;

public interface ShopView extends BaseView {

    void showAccount(ExchangeRuleRealm result);

    void showSummary(MediaContainer container);

    void showProducts(List<Product> list);
}
