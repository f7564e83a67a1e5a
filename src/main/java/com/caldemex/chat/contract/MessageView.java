package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.ContactType;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RuleInfo;

import java.util.List;

/**
 * Screen callbacks for the message page: room rule, contact types, message users and plain
 * messages.
 */
public interface MessageView extends BaseView {
    void showRoom(RuleInfo rule);
    void showContacts(List<ContactType> types);
    void showMsgUsers(List<MsgUserInfo> msgUsers);
    void showMessage(String message);
}
