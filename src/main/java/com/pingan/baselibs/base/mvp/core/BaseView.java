package com.pingan.baselibs.base.mvp.core;

/**
 * A presenter's view; tips are shown as text or as a string resource.
 */
public interface BaseView {

    void onTipMsg(String msg);

    void onTipMsg(int msgId);
}
