/*
 * Sets AboutActivity's two TextView fields from views found under a root view and sends taps on
 * the update label to onViewClicked; unbind undoes this exactly once.
 */
package com.caldemex.chat.module.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class AboutActivity_ViewBinding implements Unbinder {

    private AboutActivity target;

    private View tvUpdateView;

    public AboutActivity_ViewBinding(AboutActivity target) {
        // When binding an activity, views are looked up in its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field \'tvVersion\'", TextView.class);
        // One lookup serves both the field and the click listener; a missing view throws an error
        // labelled with this text.
        view = Utils.findRequiredView(source, R.id.tv_update, "field \'tvUpdate\' and method \'onViewClicked\'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field \'tvUpdate\'", TextView.class);
        tvUpdateView = view;
        // The debouncing listener ignores a tap that comes right after one already being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // Target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;
        target.tvUpdate = null;

        tvUpdateView.setOnClickListener(null);
        tvUpdateView = null;
    }
}
