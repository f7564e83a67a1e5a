/*
 * BaseView callback with one no-argument signal that some work has completed.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;

public interface CompleteView extends BaseView {
    void onComplete();
}
