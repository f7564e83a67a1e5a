/*
 * BaseView callback that receives an ExchangeRuleRealm together with the Gift items to display.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;

import java.util.List;

public interface GiftListView extends BaseView {
    void showGifts(ExchangeRuleRealm rule, List<Gift> giftList);
}
