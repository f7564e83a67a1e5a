/*
 * Binds and releases GrowingItemView's three view fields for ButterKnife, looking each one up by
 * id in a source view that defaults to the target itself.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class GrowingItemView_ViewBinding implements Unbinder {
  private GrowingItemView target;

  public GrowingItemView_ViewBinding(GrowingItemView target) {
    this(target, target);
  }

  public GrowingItemView_ViewBinding(GrowingItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.ivSrc = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'ivSrc'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    GrowingItemView target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSrc = null;
    target.tvValue = null;
    target.tvLabel = null;
  }
}
