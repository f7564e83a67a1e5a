/*
 * Binds NertcVideoPreView's annotated fields to views found by id under a source view and routes
 * clicks on the refuse and receive views to the target's onClick. The two clickable views are also
 * kept in this object so unbind can detach their listeners. unbind then clears every bound field
 * and rejects a second call.
 */
package com.netease.nertc.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.netease.nim.avchat.widgets.WaveLineView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class NertcVideoPreView_ViewBinding implements Unbinder {
    private NertcVideoPreView target;
    private View viewRefuse;
    private View viewReceive;

    public NertcVideoPreView_ViewBinding(NertcVideoPreView target) {
        // Uses the preview view itself as the root to search.
        this(target, target);
    }

    public NertcVideoPreView_ViewBinding(final NertcVideoPreView target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife throws when the id is not found or the view has the
        // wrong type, and the field name string goes into that error message.
        target.avchatVideoHead = Utils.findRequiredViewAsType(source, R.id.avchat_video_head, "field 'avchatVideoHead'", HeadImageView.class);
        target.avchatVideoNickname = Utils.findRequiredViewAsType(source, R.id.avchat_video_nickname, "field 'avchatVideoNickname'", TextView.class);
        target.tvTuhao = Utils.findRequiredViewAsType(source, R.id.tv_tuhao, "field 'tvTuhao'", TextView.class);
        target.avchatNotify = Utils.findRequiredViewAsType(source, R.id.avchat_notify, "field 'avchatNotify'", TextView.class);
        target.waveLine = Utils.findRequiredViewAsType(source, R.id.waveLine, "field 'waveLine'", WaveLineView.class);
        target.tvIncomeTips = Utils.findRequiredViewAsType(source, R.id.tv_income_tips, "field 'tvIncomeTips'", TextView.class);
        // Kept as a plain View so the same reference can receive the listener now and have it
        // removed in unbind.
        viewRefuse = Utils.findRequiredView(source, R.id.refuse, "field 'refuse' and method 'onClick'");
        target.refuse = Utils.castView(viewRefuse, R.id.refuse, "field 'refuse'", TextView.class);
        // ButterKnife's debouncing listener runs in front of the ClickUtil.isFastClick check that
        // onClick makes on its own.
        viewRefuse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        viewReceive = Utils.findRequiredView(source, R.id.receive, "field 'receive' and method 'onClick'");
        target.receive = Utils.castView(viewReceive, R.id.receive, "field 'receive'", TextView.class);
        viewReceive.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.rlReceive = Utils.findRequiredViewAsType(source, R.id.rl_receive, "field 'rlReceive'", RelativeLayout.class);
        target.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        NertcVideoPreView target = this.target;
        // Clearing target before anything else means a second unbind throws here instead of
        // running against fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.avchatVideoHead = null;
        target.avchatVideoNickname = null;
        target.tvTuhao = null;
        target.avchatNotify = null;
        target.waveLine = null;
        target.tvIncomeTips = null;
        target.refuse = null;
        target.receive = null;
        target.rlReceive = null;
        target.llBottomOption = null;
        target.flagLayout = null;

        // Removing the listeners drops the anonymous classes, which capture target.
        viewRefuse.setOnClickListener(null);
        viewRefuse = null;
        viewReceive.setOnClickListener(null);
        viewReceive = null;
    }
}
