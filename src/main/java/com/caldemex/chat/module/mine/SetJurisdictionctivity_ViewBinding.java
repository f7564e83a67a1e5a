/*
 * Connects the permission screen's three rows to its onViewClicked. The constructor looks up each
 * view by id, keeps a reference to it and attaches a debouncing listener, and unbind removes those
 * listeners again. The one-argument constructor searches from the activity's decor view, so it has
 * to run after the content view is set.
 */
package com.caldemex.chat.module.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class SetJurisdictionctivity_ViewBinding implements Unbinder {
    private SetJurisdictionctivity target;

    private View viewOpenWindow;
    private View viewBackstage;
    private View viewNotify;

    public SetJurisdictionctivity_ViewBinding(SetJurisdictionctivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetJurisdictionctivity_ViewBinding(final SetJurisdictionctivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in the layout, and the string names the
        // binding in that error.
        view = Utils.findRequiredView(source, R.id.tv_open_window, "method 'onViewClicked'");
        viewOpenWindow = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a double tap opens a settings page only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_backstage, "method 'onViewClicked'");
        viewBackstage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notify, "method 'onViewClicked'");
        viewNotify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SetJurisdictionctivity target = this.target;
        // A second unbind fails here rather than acting on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners drops the views' indirect reference to the activity through
        // target.
        viewOpenWindow.setOnClickListener(null);
        viewOpenWindow = null;
        viewBackstage.setOnClickListener(null);
        viewBackstage = null;
        viewNotify.setOnClickListener(null);
        viewNotify = null;
    }
}
