/*
 * Assigns ErrorCode207Dialog's four view fields from a root view and clears them on unbind. Each
 * lookup uses Utils.findRequiredViewAsType, which throws when the id is absent or has another type
 * and names the field in its message. The title and content ids come from com.jpushlib's R class,
 * and the others come from the app's.
 */
package com.caldemex.chat.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class ErrorCode207Dialog_ViewBinding implements Unbinder {
    private ErrorCode207Dialog target;

    public ErrorCode207Dialog_ViewBinding(ErrorCode207Dialog target, View source) {
        this.target = target;

        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.tv_content, "field 'tv_content'", TextView.class);
        target.ll_option = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'll_option'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ErrorCode207Dialog target = this.target;
        // The binder can be cleared only once; it drops its target before nulling the fields, so a
        // repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_top = null;
        target.tv_title = null;
        target.tv_content = null;
        target.ll_option = null;
    }
}
