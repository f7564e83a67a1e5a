package com.pingan.baselibs.base;

import androidx.viewpager.widget.ViewPager;

/**
 * Tells the adapter's fragments which of them is now the visible page.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final BasePagerAdapter<?> adapter;

    public PageChangeListener(BasePagerAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        adapter.setVisiblePage(position);
    }
}
