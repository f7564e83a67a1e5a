package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.DataSinged;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;
import com.dalretec.modellib.data.model.ProfileInfo;
import com.dalretec.modellib.data.model.ResultInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.VerifyInfo;

import java.util.List;

public interface ProfileDataView extends BaseView {

    void showUserInfo(UserInfo userInfo);

    void showVerify(VerifyInfo verifyInfo);

    void showProfile(ProfileInfo profile);

    void showLeaveRecommends(List<LeaveRecommendInfo> list);

    void showSigned(DataSinged dataSinged);

    void showErrorDialog(ResultInfo information, ErrorDialogInfo dialogInfo, ProfileInfo action);
}
