package com.pingan.baselibs.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

/**
 * A page fragment that loads lazily. newFragment() gives it its arguments and whether it starts
 * visible; its content is made like a BaseActivity's. Once the view exists, and again whenever
 * its visibility changes (setUserVisibleHint, which PageChangeListener sends on a page change),
 * it gets loadData() and onLazyLoad(): the first load comes when it is visible, or at once when
 * the arguments ask for "autoLoad".
 */
public abstract class FragmentNavigator extends Fragment implements BaseView {

    private boolean autoLoad;
    private boolean viewCreated;
    private boolean loaded;

    public static Fragment newFragment(FragmentActivity activity, Class<? extends Fragment> cls, Bundle args, boolean visible) {
        return newFragment(activity.getSupportFragmentManager(), cls, args, visible);
    }

    public static Fragment newFragment(FragmentManager fragmentManager, Class<? extends Fragment> cls, Bundle args, boolean visible) {
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(cls.getClassLoader(), cls.getName());
        fragment.setArguments(args);
        fragment.setUserVisibleHint(visible);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            initArguments(getArguments());
        }
    }

    protected void initArguments(Bundle args) {
        autoLoad = args.getBoolean("autoLoad");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getContentView();
        if (view == null && getContentViewId() != 0) {
            view = inflater.inflate(getContentViewId(), container, false);
        }
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        viewCreated = true;
        dispatchLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (changed) {
            dispatchLoad();
        }
    }

    private void dispatchLoad() {
        if (!viewCreated) {
            return;
        }
        boolean visible = getUserVisibleHint();
        boolean first = !loaded && (visible || autoLoad);
        if (first) {
            loaded = true;
        }
        loadData(first, visible);
        onLazyLoad(visible, first);
    }

    @Override
    public View getContentView() {
        return null;
    }

    /**
     * bringToFront is true for the first load only.
     */
    public void loadData(boolean bringToFront, boolean isVisibleToUser) {
    }

    /**
     * lazyload is true for the first load only.
     */
    public void onLazyLoad(boolean visible, boolean lazyload) {
    }
}
