package com.pingan.baselibs.base;

import android.view.View;

/**
 * The content a base screen asks its subclass for: getContentView() when it returns a view,
 * otherwise the layout getContentViewId(); initView() then init() run once it is bound.
 */
public interface BaseView {

    View getContentView();

    int getContentViewId();

    void initView();

    void init();
}
