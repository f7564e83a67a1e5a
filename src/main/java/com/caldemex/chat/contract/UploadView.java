/*
 * BaseView callbacks for upload start, finish and the resulting File array.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;

import java.io.File;

public interface UploadView extends BaseView{
    void showUploadedFiles(File[] files);
    void onStart();
    void onFinish();
}
