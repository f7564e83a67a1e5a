package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.RuleInfo;

import java.util.List;

/**
 * Receives the gift list together with its rule info in one call.
 */
public interface GiftListView extends BaseView {
    void showGifts(RuleInfo rule, List<Gift> giftList);
}
