/*
 * BaseView callback that shows a single text tip message.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;

public interface TipView extends BaseView {
    void showTip(String message);
}
