/*
 * Binds BlogPerfectDialog's perfect and cancel buttons to its onClick through debouncing
 * listeners, without setting any field of the dialog. The views are kept so that unbind can remove
 * the listeners later.
 */
package com.caldemex.chat.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class BlogPerfectDialog_ViewBinding implements Unbinder {
    private BlogPerfectDialog target;

    private View viewPerfect;
    private View viewCancel;

    public BlogPerfectDialog_ViewBinding(BlogPerfectDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, so the layout must contain both
        // buttons.
        view = Utils.findRequiredView(source, R.id.tv_perfect, "method 'onClick'");
        viewPerfect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. Nulling target is what marks the binding as cleared, and the
        // listeners are removed afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewPerfect.setOnClickListener(null);
        viewPerfect = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
