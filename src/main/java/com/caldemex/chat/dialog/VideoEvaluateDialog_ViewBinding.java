/*
 * Finds the evaluation dialog's text, rating bar, tag flow layout and two buttons in the source
 * view and stores each in the matching dialog field. findRequiredViewAsType fails if a view is
 * missing or has another type. No click listeners are set here; the dialog's init attaches them.
 * unbind nulls all five fields and throws IllegalStateException on a second call.
 */
package com.caldemex.chat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.utils.RatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class VideoEvaluateDialog_ViewBinding implements Unbinder {
    private VideoEvaluateDialog target;

    public VideoEvaluateDialog_ViewBinding(VideoEvaluateDialog target, View source) {
        this.target = target;
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
        target.star_fwtd = Utils.findRequiredViewAsType(source, R.id.star_fwtd, "field 'star_fwtd'", RatingBar.class);
        target.flow = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flow'", TagFlowLayout.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is reset.
        VideoEvaluateDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_text = null;
        target.star_fwtd = null;
        target.flow = null;
        target.tv_no = null;
        target.tv_submit = null;
    }
}
