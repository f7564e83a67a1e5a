/*
 * Binds AgreementTipsDialog with ButterKnife. The constructor looks up the clause TextView and
 * wires both buttons to the dialog's onClick through debouncing listeners, and it keeps the button
 * views so unbind can detach them. unbind clears the field and the listeners; a second call throws
 * IllegalStateException.
 */
package com.caldemex.chat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class AgreementTipsDialog_ViewBinding implements Unbinder {
    private AgreementTipsDialog target;

    private View viewDisagree;
    private View viewAgree;

    public AgreementTipsDialog_ViewBinding(AgreementTipsDialog target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing from source, so the layout must
        // contain all three views.
        target.tv_clause_content = Utils.findRequiredViewAsType(source, R.id.tv_clause_content, "field 'tv_clause_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onClick'");
        viewDisagree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // DebouncingOnClickListener ignores a click that follows another too closely, so a
                // double tap does not run onClick twice.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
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
        // The local copy lets this.target be nulled first while the dialog's field can still be
        // cleared.
        AgreementTipsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_clause_content = null;

        viewDisagree.setOnClickListener(null);
        viewDisagree = null;
        viewAgree.setOnClickListener(null);
        viewAgree = null;
    }
}
