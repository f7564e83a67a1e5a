/*
 * Wires up the password screen. It fills the two EditText fields and the phone TextView from the
 * layout and sends the confirm button's clicks to onClick. unbind clears those fields and the
 * listener.
 */
package com.caldemex.chat.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
    private SetPasswordActivity target;

    private View viewConfirm;

    public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or if the view is not of the
        // requested class.
        target.set_password = Utils.findRequiredViewAsType(source, R.id.set_password, "field 'set_password'", EditText.class);
        target.set_qr_password = Utils.findRequiredViewAsType(source, R.id.set_qr_password, "field 'set_qr_password'", EditText.class);
        target.set_phone = Utils.findRequiredViewAsType(source, R.id.set_phone, "field 'set_phone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.set_btn_qr, "method 'onClick'");
        viewConfirm = view;
        // Debouncing stops a quick double tap from calling onClick twice and sending the password
        // request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the activity's view fields are null, so nothing may read them once this has
        // run.
        target.set_password = null;
        target.set_qr_password = null;
        target.set_phone = null;

        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
