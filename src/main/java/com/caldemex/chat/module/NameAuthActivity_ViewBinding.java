/*
 * Binds NameAuthActivity's three image fields from its layout. It routes clicks on the head area,
 * the commit button and the video area to the activity's single onClick, where the view id selects
 * the action. Each clickable view is kept so unbind can detach its debounced listener. unbind also
 * clears the fields, may run only once, and throws IllegalStateException on a second call.
 */
package com.caldemex.chat.module;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class NameAuthActivity_ViewBinding implements Unbinder {
  private NameAuthActivity target;

  private View headView;
  private View commitView;
  private View videoView;

  public NameAuthActivity_ViewBinding(NameAuthActivity target) {
    // Looks the views up under the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NameAuthActivity_ViewBinding(final NameAuthActivity target, View source) {
    this.target = target;

    target.ivPic1 =Utils.findRequiredViewAsType(source, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
    target.name_video_one =Utils.findRequiredViewAsType(source, R.id.name_video_one, "field 'name_video_one'", ImageView.class);
    target.iv_video_state =Utils.findRequiredViewAsType(source, R.id.iv_video_state, "field 'iv_video_state'", ImageView.class);
    View view;
    // name_head, btn_commit and name_video are bound only for clicks, not to fields.
    view = Utils.findRequiredView(source, R.id.name_head, "method 'onClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_video, "method 'onClick'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NameAuthActivity target = this.target;
    // Guards against a second unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic1 = null;
    target.name_video_one = null;
    target.iv_video_state = null;

    headView.setOnClickListener(null);
    headView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    videoView.setOnClickListener(null);
    videoView = null;
  }
}
