/*
 * BaseView callbacks to show and hide a loading indicator.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;

public interface StatusView extends BaseView {
    void showLoading();
    void hideLoading();
}
