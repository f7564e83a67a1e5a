/*
 * BaseView callback that receives an UpgradeInfo to show.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.UpgradeInfo;

public interface InfoView extends BaseView {
    void showInfo(UpgradeInfo info);
}
