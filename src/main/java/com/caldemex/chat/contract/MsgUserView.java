/*
 * BaseView callbacks that receive a list of MsgUserInfo users or an error message.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.util.List;

public interface MsgUserView extends BaseView{
    void showMsgUsers(List<MsgUserInfo> msgUsers);
    void showError(String message);
}
