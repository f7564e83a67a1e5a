package com.pingan.baselibs.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter with two uses. Made with no arguments it pages the views given to setPages().
 * Made with a FragmentManager it pages one fragment per item of setItems(), made by
 * createPage() and titled by pageTitle(); each fragment is kept, and detached while off screen.
 */
public class BasePagerAdapter<T> extends PagerAdapter {

    protected FragmentManager fragmentManager;
    private List<View> pages;
    private List<String> titles;
    private List<T> items;
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private FragmentTransaction transaction;

    public BasePagerAdapter() {
    }

    public BasePagerAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setPages(List<View> pages, List<String> titles) {
        this.pages = pages;
        this.titles = titles;
        notifyDataSetChanged();
    }

    public List<View> getPages() {
        return pages;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public Fragment createPage(int position, T item) {
        return null;
    }

    public CharSequence pageTitle(int position, T item) {
        return null;
    }

    /**
     * Tells each fragment made so far whether it is the page at position.
     */
    void setVisiblePage(int position) {
        for (int i = 0; i < fragments.size(); i++) {
            fragments.valueAt(i).setUserVisibleHint(fragments.keyAt(i) == position);
        }
    }

    @Override
    public int getCount() {
        if (pages != null) {
            return pages.size();
        }
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (pages != null) {
            return titles != null && position < titles.size() ? titles.get(position) : null;
        }
        return pageTitle(position, items.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (pages != null) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = createPage(position, items.get(position));
            fragments.put(position, fragment);
            transaction.add(container.getId(), fragment);
        } else {
            transaction.attach(fragment);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof Fragment) {
            if (transaction == null) {
                transaction = fragmentManager.beginTransaction();
            }
            transaction.detach((Fragment) object);
        } else {
            container.removeView((View) object);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object instanceof Fragment ? ((Fragment) object).getView() == view : object == view;
    }

    /**
     * Pages given as views are made anew after a change, since the list may hold other views.
     */
    @Override
    public int getItemPosition(Object object) {
        return object instanceof View ? POSITION_NONE : POSITION_UNCHANGED;
    }
}
