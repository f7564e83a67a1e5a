/*
 * Binds SignFragment's card RecyclerView and sgin_fail_tips and sends clicks on the next and like
 * buttons to the same onViewClicked, which tells them apart by view id; unbind reverses all of
 * this.
 */
package com.caldemex.chat.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class SignFragment_ViewBinding implements Unbinder {
  private SignFragment target;

  private View nextView;
  private View likeView;

  /**
   * Only a constructor taking the root view is offered here; unlike the activity bindings there is
   * no form that searches a window's decor view.
   */
  public SignFragment_ViewBinding(final SignFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cards, "field 'recyclerView'", RecyclerView.class);
    target.sgin_fail_tips = Utils.findRequiredViewAsType(source, R.id.sgin_fail_tips, "field 'sgin_fail_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    // The button views are kept only so unbind can detach their listeners; neither is assigned to
    // a field of the fragment.
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "method 'onViewClicked'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignFragment target = this.target;
    // A second unbind finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sgin_fail_tips = null;

    nextView.setOnClickListener(null);
    nextView = null;
    likeView.setOnClickListener(null);
    likeView = null;
  }
}
