/*
 * BaseView callback that receives a UserListResponse to show as the detail.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.UserListResponse;

public interface DetailView extends BaseView {
    void showDetail(UserListResponse videoSpaceInfo);
}
