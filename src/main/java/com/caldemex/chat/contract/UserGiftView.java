/*
 * BaseView callbacks for a gift screen: an owned MyGift list, one Gift, UserInfo, send success,
 * empty and error states, and showing or hiding loading.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.UserInfo;

import java.util.List;

public interface UserGiftView extends BaseView {
    void showMyGifts(List<MyGift> giftList);
    void showGift(Gift giftList);
    void showUserInfo(UserInfo userInfo);

    void onSendSuccess();

    void showEmpty();

    void showError(String msg);

    void showLoading();

    void hideLoading();
}
