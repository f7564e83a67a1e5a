package com.netease.nertc.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;

/**
 * Binds NertcVideoSurfaceView's fields to views in source. It routes clicks on v_shadow to
 * target.onClick.
 */
public class NertcVideoSurfaceView_ViewBinding implements Unbinder {
    private NertcVideoSurfaceView target;
    private View viewShadow;

    public NertcVideoSurfaceView_ViewBinding(NertcVideoSurfaceView target) {
        this(target, target);
    }

    public NertcVideoSurfaceView_ViewBinding(final NertcVideoSurfaceView target, View source) {
        this.target = target;

        target.largeSizePreview = Utils.findRequiredViewAsType(source, R.id.large_size_preview, "field 'largeSizePreview'", LinearLayout.class);
        target.ivLargeCover = Utils.findRequiredViewAsType(source, R.id.iv_large_cover, "field 'ivLargeCover'", ImageView.class);
        target.smallSizePreviewCoverImg = Utils.findRequiredViewAsType(source, R.id.small_size_preview_cover_img, "field 'smallSizePreviewCoverImg'", ImageView.class);
        target.smallSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.small_size_preview_layout, "field 'smallSizePreviewLayout'", FrameLayout.class);
        target.smallSizePreview = Utils.findRequiredViewAsType(source, R.id.small_size_preview, "field 'smallSizePreview'", LinearLayout.class);
        target.notificationLayout = Utils.findRequiredViewAsType(source, R.id.notification_layout, "field 'notificationLayout'", TextView.class);
        target.ivGuardLabel = Utils.findRequiredViewAsType(source, R.id.iv_guard_label, "field 'ivGuardLabel'", ImageView.class);
        viewShadow = Utils.findRequiredView(source, R.id.v_shadow, "method 'onClick'");
        viewShadow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        NertcVideoSurfaceView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.largeSizePreview = null;
        target.ivLargeCover = null;
        target.smallSizePreviewCoverImg = null;
        target.smallSizePreviewLayout = null;
        target.smallSizePreview = null;
        target.notificationLayout = null;
        target.ivGuardLabel = null;

        viewShadow.setOnClickListener(null);
        viewShadow = null;
    }
}
