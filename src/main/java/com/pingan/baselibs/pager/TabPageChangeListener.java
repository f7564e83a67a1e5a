package com.pingan.baselibs.pager;

import com.pingan.baselibs.base.PageChangeListener;

public class TabPageChangeListener extends PageChangeListener {

    public TabPageChangeListener(TabFragmentPagerAdapter<?> adapter) {
        super(adapter);
    }
}
