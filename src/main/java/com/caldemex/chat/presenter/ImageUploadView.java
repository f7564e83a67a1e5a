/*
 * Callbacks ImageUploadPresenter uses to report per-index loads, record uploads, errors and the
 * final key-value result.
 */
package com.caldemex.chat.presenter;

import com.pingan.baselibs.base.mvp.core.BaseView;

public interface ImageUploadView extends BaseView {
    void showResult(String key, String value);

    void showLoadError(String msg, int index);

    void showLoadSuccess(String imgPath, int index);

    void showUploadSuccess();

    void showUploadError(String error);

    void showMessage(String msg);
}
