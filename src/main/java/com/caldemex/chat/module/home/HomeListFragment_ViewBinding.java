/*
 * Gives HomeListFragment's floating close and icon views debouncing click listeners that both
 * forward to onViewClicked, which tells them apart by view id. No view is stored on the fragment,
 * and unbind detaches both listeners once.
 */
package com.caldemex.chat.module.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class HomeListFragment_ViewBinding implements Unbinder {
  private HomeListFragment target;

  private View ivSnCloseView;

  private View ivSnIconView;

  public HomeListFragment_ViewBinding(final HomeListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_sn_close, "method 'onViewClicked'");
    ivSnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sn_icon, "method 'onViewClicked'");
    ivSnIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeListFragment target = this.target;
    // A null target means the binding was already released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    ivSnCloseView.setOnClickListener(null);
    ivSnCloseView = null;
    ivSnIconView.setOnClickListener(null);
    ivSnIconView = null;
  }
}
