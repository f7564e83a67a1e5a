/*
 * BaseView callbacks for a profile screen, each taking one model: UserInfo, SysInitInfo for
 * verification, FullscreenAction, a LeaveRecommendInfo list or DataSinged.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.DataSinged;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;
import com.dalretec.modellib.data.model.FullscreenAction;
import com.dalretec.modellib.data.model.MessageList;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.SysInitInfo;

import java.util.List;

public interface ProfileDataView extends BaseView {

    void showUserInfo(UserInfo userInfo);

    void showVerify(SysInitInfo verifyInfo);

    void showProfile(FullscreenAction profile);

    void showLeaveRecommends(List<LeaveRecommendInfo> list);

    void showSigned(DataSinged dataSinged);

    /**
     * Receives a MessageList, the ErrorDialogInfo to show and a FullscreenAction together in one
     * call.
     */
    void showErrorDialog(MessageList information, ErrorDialogInfo dialogInfo, FullscreenAction action);
}
