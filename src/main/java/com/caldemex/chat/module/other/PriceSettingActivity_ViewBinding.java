/*
 * Looks up PriceSettingActivity's rate text, video answer row and promote icon in the window's
 * views, and loads the check and uncheck drawables. Each of the three tappable views, including
 * the text answer row that has no field, gets a debouncing listener that passes the tapped view to
 * onViewClicked, and the activity then switches on its id. These views are kept so that unbind can
 * clear their listeners and the fields. unbind may be called only once.
 */
package com.caldemex.chat.module.other;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class PriceSettingActivity_ViewBinding implements Unbinder {
    private PriceSettingActivity target;

    private View videoAnswerView;
    private View promoteView;
    private View textAnswerView;

    public PriceSettingActivity_ViewBinding(PriceSettingActivity target) {
        // The one-argument form binds against the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PriceSettingActivity_ViewBinding(final PriceSettingActivity target, View source) {
        this.target = target;

        View view;
        target.tvVideoAnswer = Utils.findRequiredViewAsType(source, R.id.tv_video_answer, "field 'tvVideoAnswer'", TextView.class);
        // The view found here is both stored in the field and given the click listener.
        view = Utils.findRequiredView(source, R.id.ll_video_answer, "field 'll_video_answer' and method 'onViewClicked'");
        target.ll_video_answer = Utils.castView(view, R.id.ll_video_answer, "field 'll_video_answer'", LinearLayout.class);
        videoAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_promote, "field 'iv_promote' and method 'onViewClicked'");
        target.iv_promote = Utils.castView(view, R.id.iv_promote, "field 'iv_promote'", ImageView.class);
        promoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This row is bound only for its click. The activity has no field for it, so unbind only
        // clears its listener.
        view = Utils.findRequiredView(source, R.id.ll_text_answer, "method 'onViewClicked'");
        textAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        Context context = source.getContext();
        // The drawables come from the source view's context, and unbind leaves these two fields as
        // they are.
        target.check = ContextCompat.getDrawable(context, com.jpushlib.R.mipmap.ic_check);
        target.uncheck = ContextCompat.getDrawable(context, com.jpushlib.R.mipmap.ic_uncheck);
    }

    @Override
    public void unbind() {
        PriceSettingActivity target = this.target;
        // A second unbind throws rather than working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVideoAnswer = null;
        target.ll_video_answer = null;
        target.iv_promote = null;

        // Each listener is removed before its reference is dropped, so no view keeps a handler
        // that calls the released target.
        videoAnswerView.setOnClickListener(null);
        videoAnswerView = null;
        promoteView.setOnClickListener(null);
        promoteView = null;
        textAnswerView.setOnClickListener(null);
        textAnswerView = null;
    }
}
