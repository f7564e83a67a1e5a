/*
 * Binds the end-call page's tip text, button and title bar, and clears them on unbind. Lookups
 * throw when a view is missing or of the wrong type. unbind runs once, and a later call throws
 * IllegalStateException.
 */
package com.calvitor.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pingan.baselibs.widget.TitleLayout;

public class AvEndCallActivity_ViewBinding implements Unbinder {
  private AvEndCallActivity target;

  public AvEndCallActivity_ViewBinding(AvEndCallActivity target) {
    // Searches the whole window hierarchy, so the content view must already be set before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public AvEndCallActivity_ViewBinding(AvEndCallActivity target, View source) {
    this.target = target;

    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.btn_tips = Utils.findRequiredViewAsType(source, R.id.btn_tips, "field 'btn_tips'", Button.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleLayout.class);
  }

  @Override
  public void unbind() {
    AvEndCallActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_tips = null;
    target.btn_tips = null;
    target.titleView = null;
  }
}
