/*
 * Binds ClauseDialog's content TextView and both button TextViews, and routes button clicks to its
 * onClick through debouncing listeners. The button views are kept so that unbind can detach their
 * listeners after nulling the three fields. Calling unbind twice throws IllegalStateException.
 */
package com.caldemex.chat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class ClauseDialog_ViewBinding implements Unbinder {
    private ClauseDialog target;

    private View viewDisagree;
    private View viewAgree;

    public ClauseDialog_ViewBinding(ClauseDialog target, View source) {
        this.target = target;

        target.tv_clause_content = Utils.findRequiredViewAsType(source, R.id.tv_clause_content, "field 'tv_clause_content'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_disagree, "field 'tv_disagree' and method 'onClick'");
        // castView checks that the found view is a TextView, so one lookup serves both the field
        // and the click listener.
        target.tv_disagree = Utils.castView(view, R.id.tv_disagree, "field 'tv_disagree'", TextView.class);
        viewDisagree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'onClick'");
        target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
        viewAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared first, so a repeated call fails fast while
        // the fields stay reachable for cleanup.
        ClauseDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_clause_content = null;
        target.tv_disagree = null;
        target.tv_agree = null;


        viewDisagree.setOnClickListener(null);
        viewDisagree = null;
        viewAgree.setOnClickListener(null);
        viewAgree = null;
    }
}
