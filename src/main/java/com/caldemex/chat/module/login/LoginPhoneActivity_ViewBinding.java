/*
 * Fills the six view fields of LoginPhoneActivity by id from a root view, which defaults to the
 * window's decor view, and sets them back to null on unbind. No click listeners are attached here.
 * Each lookup is required, so a missing id or a wrong view type fails while binding. A second
 * unbind call throws because target is already null.
 */
package com.caldemex.chat.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
    private LoginPhoneActivity target;

    public LoginPhoneActivity_ViewBinding(LoginPhoneActivity loginPhoneActivity) {
        this(loginPhoneActivity, loginPhoneActivity.getWindow().getDecorView());
    }

    public LoginPhoneActivity_ViewBinding(LoginPhoneActivity loginPhoneActivity, View view) {
        this.target = loginPhoneActivity;
        // The description strings name the activity field and are used only in the error message
        // when a lookup fails.
        loginPhoneActivity.mEtPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        loginPhoneActivity.mEtPassword = Utils.findRequiredViewAsType(view, R.id.et_password, "field 'mEtPassword'", EditText.class);
        loginPhoneActivity.tv_third = Utils.findRequiredViewAsType(view, R.id.tv_third, "field 'tv_third'", TextView.class);
        loginPhoneActivity.fr_wenxin = Utils.findRequiredViewAsType(view, R.id.fr_wenxin, "field 'fr_wenxin'", ImageView.class);
        loginPhoneActivity.fr_qq = Utils.findRequiredViewAsType(view, R.id.fr_qq, "field 'fr_qq'", ImageView.class);
        loginPhoneActivity.btn_login = Utils.findRequiredViewAsType(view, R.id.btn_login, "field 'btn_login'", Button.class);
    }

    @Override
    public void unbind() {
        // target is cleared first, so the null check turns any repeated unbind into an
        // IllegalStateException.
        LoginPhoneActivity loginPhoneActivity = this.target;
        if (loginPhoneActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        loginPhoneActivity.mEtPhone = null;
        loginPhoneActivity.mEtPassword = null;
        loginPhoneActivity.tv_third = null;
        loginPhoneActivity.fr_wenxin = null;
        loginPhoneActivity.fr_qq = null;
        loginPhoneActivity.btn_login = null;
    }
}
