/*
 * BaseView callbacks: an error with numeric code, and fast-login success.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;

public interface ErrorView extends BaseView {
    void onCodeError(int code, String message);

    void onFastLoginSuccess();
}
