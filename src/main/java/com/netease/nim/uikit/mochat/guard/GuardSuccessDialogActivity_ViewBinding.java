/*
 * Connects the activity's annotated view fields and its click handler to the layout. The
 * constructor looks up each view under source, casts it to the field's type and assigns it on the
 * target. It also wires the details text and the close button to onViewClicked. unbind undoes this
 * by clearing every field and both listeners, and it refuses to run a second time.
 */
package com.netease.nim.uikit.mochat.guard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

public class GuardSuccessDialogActivity_ViewBinding implements Unbinder {
    private GuardSuccessDialogActivity target;

    /**
     * Views that got listeners are kept so unbind can detach those listeners later.
     */
    private View tvSeeDetailsView;
    private View btnCloseView;

    /**
     * With no root given, lookups start from the window's decor view, which contains the
     * activity's content.
     */
    public GuardSuccessDialogActivity_ViewBinding(GuardSuccessDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GuardSuccessDialogActivity_ViewBinding(final GuardSuccessDialogActivity target, View source) {
        this.target = target;

        // Find required view by id
        target.ivUser1 = Utils.findRequiredViewAsType(source, R.id.iv_user1, "field 'ivUser1'", RoundedImageView.class);
        target.tvGuardScoreUser1 = Utils.findRequiredViewAsType(source, R.id.tv_guard_score_user1, "field 'tvGuardScoreUser1'", TextView.class);
        target.ivUser2 = Utils.findRequiredViewAsType(source, R.id.iv_user2, "field 'ivUser2'", RoundedImageView.class);
        target.tvGuardScoreUser2 = Utils.findRequiredViewAsType(source, R.id.tv_guard_score_user2, "field 'tvGuardScoreUser2'", TextView.class);
        target.tvGuardScore = Utils.findRequiredViewAsType(source, R.id.tv_guard_score, "field 'tvGuardScore'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        // One local is reused for both clickable views. Each one needs its raw View for the
        // listener as well as a cast for its field.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_see_details, "field 'tvSeeDetails' and method 'onViewClicked'");
        target.tvSeeDetails = Utils.castView(view, R.id.tv_see_details, "field 'tvSeeDetails'", TextView.class);
        tvSeeDetailsView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        GuardSuccessDialogActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of failing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUser1 = null;
        target.tvGuardScoreUser1 = null;
        target.ivUser2 = null;
        target.tvGuardScoreUser2 = null;
        target.tvGuardScore = null;
        target.tvMsg = null;
        target.tvSeeDetails = null;
        target.btnClose = null;
        target.tvTips = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // target.
        tvSeeDetailsView.setOnClickListener(null);
        tvSeeDetailsView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
