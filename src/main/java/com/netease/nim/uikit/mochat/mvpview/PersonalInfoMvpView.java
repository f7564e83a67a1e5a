package com.netease.nim.uikit.mochat.mvpview;

import com.dalretec.modellib.data.model.UserInfo;
import com.pingan.baselibs.base.mvp.core.BaseView;

/**
 * The member card (PersonalInfoDialog) as its presenter sees it.
 */
public interface PersonalInfoMvpView extends BaseView {

    void loadUserInfoSuccess(UserInfo userInfo);

    void followSuccess();

    void unFollowSuccess();

    void forbidMsgSuccess();

    void unForbidMsgSuccess();

    void forbidAccountSuccess();

    void unForbidAccountSuccess();
}
