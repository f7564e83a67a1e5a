/*
 * Binds rv_list from RedPacketDetailActivity's root view and connects a click on iv_back to the
 * activity's back method through a debouncing listener. The clicked view is kept in backView so
 * that unbind can remove that listener. unbind clears the field and the listener and throws if it
 * is called a second time.
 */
package com.caldemex.chat.module.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class RedPacketDetailActivity_ViewBinding implements Unbinder {
    private RedPacketDetailActivity target;
    private View backView;

    public RedPacketDetailActivity_ViewBinding(RedPacketDetailActivity redPacketDetailActivity) {
        this(redPacketDetailActivity, redPacketDetailActivity.getWindow().getDecorView());
    }

    public RedPacketDetailActivity_ViewBinding(final RedPacketDetailActivity redPacketDetailActivity, View view) {
        this.target = redPacketDetailActivity;
        redPacketDetailActivity.rv_list = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        // iv_back has no field, only a listener, and its description names the method for the
        // lookup's error message.
        View backView = Utils.findRequiredView(view, R.id.iv_back, "method 'back'");
        this.backView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                redPacketDetailActivity.back();
            }
        });
    }

    @Override
    public void unbind() {
        // target is set to null before anything else is cleared, so a repeated unbind throws at
        // the check instead of touching a listener that is already gone.
        RedPacketDetailActivity redPacketDetailActivity = this.target;
        if (redPacketDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        redPacketDetailActivity.rv_list = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
