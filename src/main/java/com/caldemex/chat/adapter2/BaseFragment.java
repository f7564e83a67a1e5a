/*
 * Builds the fragment's view as a vertical LinearLayout holding an optional TitleLayout followed
 * by the subclass's content. It binds ButterKnife fields against that container and unbinds them
 * in onDestroyView. Subclasses supply content either as a ready View from getContentView or as a
 * layout id from getContentViewId, and the View takes precedence. initView runs at the end of
 * onCreateView once views are bound, and init runs later from onActivityCreated.
 */
package com.caldemex.chat.adapter2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvishew.xlog.Logger;
import com.elvishew.xlog.XLog;
import com.pingan.baselibs.base.BaseView;
import com.pingan.baselibs.widget.TitleLayout;

public abstract class BaseFragment extends Fragment implements BaseView {

    private Unbinder unbinder;
    private Logger logger;
    private TitleLayout titleLayout;

    public BaseFragment() {
        // The logger is tagged with the runtime subclass's simple name, so each concrete fragment
        // logs under its own tag.
        logger = XLog.tag(getClass().getSimpleName()).nst().build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        if (hasTitle()) {
            titleLayout = new TitleLayout(getActivity());
            linearLayout.addView(titleLayout);
        }
        View contentView = getContentView();

        if (null == contentView) {
            // A layout id of 0 means no layout. Inflation passes attachToRoot false because the
            // view is added to the LinearLayout below.
            if (getContentViewId() != 0) {
                contentView = inflater.inflate(getContentViewId(), container, false);
            }
        }
        if (contentView != null) {
            linearLayout.addView(contentView);
        }
        // Binding runs on the whole container, so annotated views in either the title or the
        // content are found. The Unbinder is kept for onDestroyView.
        this.unbinder = ButterKnife.bind(this, linearLayout);
        initView();
        return linearLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    public TitleLayout getTitleLayout() {
        return titleLayout;
    }

    public void setTitle(int resId) {
        setTitle(getString(resId));
    }

    /**
     * titleLayout is only created when hasTitle() returned true during onCreateView, so this needs
     * a title to exist.
     */
    public void setTitle(CharSequence text) {
        titleLayout.setTitle(text);
    }

    public void setTitleBackground(int colorId) {
        if (titleLayout != null) {
            titleLayout.setBackgroundColor(colorId);
        }
    }

    public void setTitleTextColor(int color) {
    }

    public void setupViews(View... buttons) {
        for (View button : buttons) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected boolean hasTitle() {
        return true;
    }

    public void showMessage(String message) {}

    public void onLogEvent(String logMsg, int level) {}

    public void onPageState(int state) {
    }
}
