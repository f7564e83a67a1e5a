/*
 * View binding for the settings screen. For eight clickable rows it finds the view, keeps it for
 * unbinding and sends its clicks to onViewClicked, and for three of them it also fills the
 * activity's TextView fields. It then loads the check and uncheck drawables through the source
 * view's context. unbind reverses this by clearing the activity fields and every listener, and it
 * refuses to run twice.
 */
package com.caldemex.chat.module.mine;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    private View viewSuggest;
    private View viewAbout;
    private View viewLogout;
    private View viewBlocked;
    private View viewSelfStart;
    private View viewNotifyHint;
    private View viewPrivacyPolicy;
    private View viewWriteOff;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click handler. castView then checks that
        // the view is a TextView and throws if it is not.
        view = Utils.findRequiredView(source, R.id.tv_suggest, "field 'tvSuggest' and method 'onViewClicked'");
        target.tvSuggest = Utils.castView(view, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
        viewSuggest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
        target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
        viewAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The rows from here on have no activity field and are kept here only so that unbind can
        // remove their listeners.
        view = Utils.findRequiredView(source, R.id.tv_blocked, "method 'onViewClicked'");
        viewBlocked = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_start, "method 'onViewClicked'");
        viewSelfStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notify_hint, "method 'onViewClicked'");
        viewNotifyHint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
        viewPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_write_off, "method 'onViewClicked'");
        viewWriteOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The drawables are resolved through the context of the view tree being bound.
        Context context = source.getContext();
        target.check = ContextCompat.getDrawable(context, com.jpushlib.R.mipmap.ic_check);
        target.uncheck = ContextCompat.getDrawable(context, com.jpushlib.R.mipmap.ic_uncheck);
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later call hits the exception above.
        this.target = null;

        // The check and uncheck drawables stay assigned. Only view references and listeners are
        // released.
        target.tvSuggest = null;
        target.tvAbout = null;
        target.tvLogout = null;

        // Each listener reached the activity through target. Removing them leaves the views with
        // no path back to it.
        viewSuggest.setOnClickListener(null);
        viewSuggest = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewBlocked.setOnClickListener(null);
        viewBlocked = null;
        viewSelfStart.setOnClickListener(null);
        viewSelfStart = null;
        viewNotifyHint.setOnClickListener(null);
        viewNotifyHint = null;
        viewPrivacyPolicy.setOnClickListener(null);
        viewPrivacyPolicy = null;
        viewWriteOff.setOnClickListener(null);
        viewWriteOff = null;
    }
}
