/*
 * BaseView callbacks for a message screen: an ExchangeRuleRealm for showRoom, a list of
 * GiftCategory contacts, MsgUserInfo users and a text message.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.GiftCategory;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;

import java.util.List;

public interface MessageView extends BaseView {
    void showRoom(ExchangeRuleRealm rule);
    void showContacts(List<GiftCategory> types);
    void showMsgUsers(List<MsgUserInfo> msgUsers);
    void showMessage(String message);
}
