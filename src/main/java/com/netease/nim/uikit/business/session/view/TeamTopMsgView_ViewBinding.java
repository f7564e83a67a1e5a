/*
 * ButterKnife binding that fills TeamTopMsgView's five view fields by id and sets them back to
 * null on unbind.
 */
package com.netease.nim.uikit.business.session.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

public class TeamTopMsgView_ViewBinding implements Unbinder {
  private TeamTopMsgView target;

  public TeamTopMsgView_ViewBinding(TeamTopMsgView target) {
    // Uses the view itself as the root to search, since TeamTopMsgView is the hierarchy that holds
    // the ids.
    this(target, target);
  }

  public TeamTopMsgView_ViewBinding(TeamTopMsgView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of a different type, throws, and the error
    // message names the field.
    target.iv_placement_head = Utils.findRequiredViewAsType(source, R.id.iv_placement_head, "field 'iv_placement_head'", RoundedImageView.class);
    target.tv_placement_name = Utils.findRequiredViewAsType(source, R.id.tv_placement_name, "field 'tv_placement_name'", TextView.class);
    target.tv_placement_content = Utils.findRequiredViewAsType(source, R.id.tv_placement_content, "field 'tv_placement_content'", TextView.class);
    target.ll_icons = Utils.findRequiredViewAsType(source, R.id.ll_icons, "field 'll_icons'", LinearLayout.class);
    target.ll_right_icons = Utils.findRequiredViewAsType(source, R.id.ll_right_icons, "field 'll_right_icons'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamTopMsgView target = this.target;
    // A second unbind is rejected, because target is cleared on the first call and any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_placement_head = null;
    target.tv_placement_name = null;
    target.tv_placement_content = null;
    target.ll_icons = null;
    target.ll_right_icons = null;
  }
}
