/*
 * Binds the dialog's four view fields from an inflated layout and clears them again. The
 * constructor throws through Utils.findRequiredViewAsType when a view is missing or of another
 * type. unbind nulls the fields and works only once.
 */
package com.calvitor.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AvCountDownDialog_ViewBinding implements Unbinder {
  private AvCountDownDialog target;

  public AvCountDownDialog_ViewBinding(AvCountDownDialog target, View source) {
    this.target = target;

    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.btn_tips = Utils.findRequiredViewAsType(source, R.id.btn_tips, "field 'btn_tips'", Button.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", Button.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  /**
   * Clearing target before the fields makes any second call hit the null check and throw
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    AvCountDownDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_tips = null;
    target.btn_tips = null;
    target.btn_close = null;
    target.tv_count = null;
  }
}
