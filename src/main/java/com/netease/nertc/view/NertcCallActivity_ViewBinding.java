/*
 * Binds NertcCallActivity's two FrameLayout fields to the fl_pre and fl_content views under a
 * given root, which defaults to the window's decor view, and clears them in unbind.
 */
package com.netease.nertc.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class NertcCallActivity_ViewBinding implements Unbinder {
  private NertcCallActivity target;

  public NertcCallActivity_ViewBinding(NertcCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NertcCallActivity_ViewBinding(NertcCallActivity target, View source) {
    this.target = target;

    target.flPre = Utils.findRequiredViewAsType(source, R.id.fl_pre, "field 'flPre'", FrameLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NertcCallActivity target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flPre = null;
    target.flContent = null;
  }
}
