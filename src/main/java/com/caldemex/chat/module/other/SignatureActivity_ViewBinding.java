/*
 * Looks up SignatureActivity's signature field and counter text in the window's views and stores
 * them on the activity. No click listeners are set, so no views need to be kept. unbind nulls both
 * fields and may be called only once.
 */
package com.caldemex.chat.module.other;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class SignatureActivity_ViewBinding implements Unbinder {
    private SignatureActivity target;



    public SignatureActivity_ViewBinding(SignatureActivity target) {
        // Binds against the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SignatureActivity_ViewBinding(SignatureActivity target, View source) {
        this.target = target;

        target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.tv_num, "field 'tvNum'", TextView.class);

    }

    @Override
    public void unbind() {
        SignatureActivity target = this.target;
        // A second call throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSignature = null;
        target.tvNum = null;
    }
}
