/*
 * Finds the update dialog's title, content, dismiss and divider views in the source view and
 * stores them in the dialog's fields. It sends clicks on the dismiss and option views to the
 * dialog's onClick through debouncing listeners; the option view gets a listener but no field.
 * unbind reverses this a single time: it nulls the dialog's fields, removes both listeners, and
 * throws if the bindings were already cleared.
 */
package com.caldemex.chat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jpushlib.R;

public class UpdateApkDialog_ViewBinding implements Unbinder {
    private UpdateApkDialog target;
    private View dismissView;
    private View optionView;

    public UpdateApkDialog_ViewBinding(UpdateApkDialog target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The dismiss view is looked up once, then used both as the tvDismiss field (after a
        // TextView cast) and as a click target.
        View view = Utils.findRequiredView(source, R.id.tv_dismiss, "field 'tvDismiss' and method 'onClick'");
        target.tvDismiss = Utils.castView(view, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
        this.dismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        view = Utils.findRequiredView(source, R.id.tv_option, "method 'onClick'");
        this.optionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the dialog's fields can still be cleared after this.target is set
        // to null.
        UpdateApkDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvDismiss = null;
        target.divider = null;
        this.dismissView.setOnClickListener(null);
        this.dismissView = null;
        this.optionView.setOnClickListener(null);
        this.optionView = null;
    }
}
