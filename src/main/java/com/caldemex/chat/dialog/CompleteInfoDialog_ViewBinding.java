/*
 * Assigns CompleteInfoDialog's view fields from a root view and clears them again on unbind. The
 * constructor looks up each id under source and casts it to the field's type;
 * Utils.findRequiredViewAsType throws when a view is absent or of another type, using the
 * description string to name the field. unbind nulls the same twelve fields and can succeed only
 * once, because it drops its target reference first.
 */
package com.caldemex.chat.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class CompleteInfoDialog_ViewBinding implements Unbinder {
    private CompleteInfoDialog target;

    /**
     * Every lookup is required, so the layout passed as source must contain all twelve ids.
     */
    public CompleteInfoDialog_ViewBinding(CompleteInfoDialog target, View source) {
        this.target = target;

        target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        target.ic_random = Utils.findRequiredViewAsType(source, R.id.ic_random, "field 'ic_random'", LinearLayout.class);
        target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
        target.rg_gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rg_gender'", RadioGroup.class);
        target.ll_register = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'll_register'", LinearLayout.class);
        target.ll_again = Utils.findRequiredViewAsType(source, R.id.ll_again, "field 'll_again'", LinearLayout.class);
        target.tv_again = Utils.findRequiredViewAsType(source, R.id.tv_again, "field 'tv_again'", TextView.class);
        target.again_confirm = Utils.findRequiredViewAsType(source, R.id.again_confirm, "field 'again_confirm'", TextView.class);
        target.again_centent = Utils.findRequiredViewAsType(source, R.id.again_centent, "field 'again_centent'", TextView.class);
        // This id comes from the com.jpushlib R class, unlike the others, matching the id used on
        // the field's BindView annotation.
        target.tv_name = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_name_title = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tv_name_title'", TextView.class);
        target.rb_male = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rb_male'", RadioButton.class);
    }

    @Override
    public void unbind() {
        CompleteInfoDialog target = this.target;
        // A second unbind throws instead of silently doing nothing, since the target has already
        // been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_confirm = null;
        target.ic_random = null;
        target.edit_name = null;
        target.rg_gender = null;
        target.ll_register = null;
        target.ll_again = null;
        target.tv_again = null;
        target.again_confirm = null;
        target.again_centent = null;
        target.tv_name = null;
        target.tv_name_title = null;
        target.rb_male = null;
    }
}
