/*
 * Binds PhotoViewActivity's back button, title, report view and pager to its fields. Only the back
 * button gets a debounced listener, which forwards to onViewClicked. unbind clears the four fields
 * and the back listener, and throws on a second call.
 */
package com.caldemex.chat.module.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.chat.widget.VerticalRecyclerView;
import com.jpushlib.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;
  private View viewTitleBack;
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    // Binding against the decor view means setContentView must already have run, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
    this.target = target;
    View view;
    // The back button's id comes from a different R class than the other three ids, yet all four
    // must be present in the layout that is inflated for this activity.
    view = Utils.findRequiredView(source, com.jpushlib.R.id.tv_title_back, "field 'tv_title_back' and method 'onViewClicked'");
    target.tv_title_back = Utils.castView(view, R.id.tv_title_back, "field 'tv_title_back'", TextView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title_name = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_report = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_report, "field 'tv_report'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.recyclerView, "field 'recyclerView'", VerticalRecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tv_title_back = null;
    target.tv_title_name = null;
    target.tv_report = null;
    target.recyclerView = null;

    // Only the back button ever received a listener, so it is the only one detached here.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
