/*
 * BaseView callbacks that receive a PlistResp plus plain, warning and done text messages.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.PlistResp;

public interface ActionView extends BaseView {
    void showActionInfo(PlistResp info);
    void showMessage(String message);
    void showWarning(String message);
    void showDone(String message);
}
