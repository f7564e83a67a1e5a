package com.pingan.baselibs.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pingan.baselibs.base.BasePagerAdapter;

import java.util.List;

/**
 * One fragment per tab item, in the activity's FragmentManager.
 */
public abstract class TabFragmentPagerAdapter<T> extends BasePagerAdapter<T> {

    protected final FragmentActivity activity;

    public TabFragmentPagerAdapter(FragmentActivity activity) {
        super(activity, activity.getSupportFragmentManager());
        this.activity = activity;
    }

    public void setData(List<T> data) {
        setItems(data);
    }

    public abstract Fragment createFragment(int position, T item);

    public abstract CharSequence getTitle(int position, T item);

    @Override
    public Fragment createPage(int position, T item) {
        return createFragment(position, item);
    }

    @Override
    public CharSequence pageTitle(int position, T item) {
        return getTitle(position, item);
    }
}
