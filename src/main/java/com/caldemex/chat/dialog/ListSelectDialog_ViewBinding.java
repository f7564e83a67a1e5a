/*
 * Binds ListSelectDialog's three option views to its onClick for ButterKnife. No fields are set on
 * the dialog, so the views are kept here only to remove their listeners in unbind.
 */
package com.caldemex.chat.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class ListSelectDialog_ViewBinding implements Unbinder {
  private ListSelectDialog target;

  private View womanView;

  private View manView;

  private View allView;

  public ListSelectDialog_ViewBinding(final ListSelectDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_woman, "method 'onClick'");
    womanView = view;
    // Each listener drops rapid repeat clicks before forwarding the view to onClick, which tells
    // the options apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_man, "method 'onClick'");
    manView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    womanView.setOnClickListener(null);
    womanView = null;
    manView.setOnClickListener(null);
    manView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
