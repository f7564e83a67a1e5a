/*
 * Wires MoreGiftActivity's pull_recycler_view to the view with that id and clears it again in
 * unbind.
 */
package com.caldemex.chat.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class MoreGiftActivity_ViewBinding implements Unbinder {
  private MoreGiftActivity target;

  public MoreGiftActivity_ViewBinding(MoreGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreGiftActivity_ViewBinding(MoreGiftActivity target, View source) {
    this.target = target;

    // Throws when no view has this id or the view found is not a RecyclerView.
    target.pull_recycler_view = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'pull_recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreGiftActivity target = this.target;
    // Unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull_recycler_view = null;
  }
}
