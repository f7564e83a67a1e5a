/*
 * Fills the price-tips dialog's tvAuth and tvCancel fields from the source view and forwards auth
 * clicks to its onClick through a debouncing listener. Only the auth view gets a listener here.
 * unbind clears both fields and that listener, and it throws if it is called a second time.
 */
package com.caldemex.chat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class VideoPriceTipsDialog_ViewBinding implements Unbinder {
    private VideoPriceTipsDialog target;
    private View authView;

    public VideoPriceTipsDialog_ViewBinding(VideoPriceTipsDialog target, View source) {
        this.target = target;
        // The auth view is found once and serves both as the tvAuth field and as the click target
        // kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tvAuth' and method 'onClick'");
        target.tvAuth = Utils.castView(view, R.id.tv_auth, "field 'tvAuth'", TextView.class);
        this.authView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is reset.
        VideoPriceTipsDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvAuth = null;
        target.tvCancel = null;
        this.authView.setOnClickListener(null);
        this.authView = null;
    }
}
