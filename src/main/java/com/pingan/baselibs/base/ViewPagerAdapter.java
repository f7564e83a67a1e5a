package com.pingan.baselibs.base;

import android.view.View;

import java.util.List;

/**
 * Pages a list of views, with optional titles.
 */
public class ViewPagerAdapter extends BasePagerAdapter<View> {

    public void setData(List<View> views, List<String> titles) {
        setPages(views, titles);
    }

    public void setViews(List<View> views, List<String> titles) {
        setPages(views, titles);
    }

    public List<View> getViews() {
        return getPages();
    }
}
