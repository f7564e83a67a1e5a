/*
 * Looks up NickNameActivity's nickname field and clear icon in the window's views and routes taps
 * on the icon to onViewClicked through a debouncing listener. The icon view is kept so that unbind
 * can detach its listener and null both fields. unbind may be called only once per binding.
 */
package com.caldemex.chat.module.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class NickNameActivity_ViewBinding implements Unbinder {
    private NickNameActivity target;

    private View deleteView;

    public NickNameActivity_ViewBinding(NickNameActivity target) {
        // The one-argument form binds against the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
        this.target = target;

        View view;
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        // Kept only so that unbind can remove the click listener later.
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NickNameActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNickname = null;
        target.ivDelete = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
