/*
 * ButterKnife binder for CoinChargeSsActivity: the constructor finds tv_hint under the given root
 * and assigns it to the activity, and unbind clears that field again.
 */
package com.caldemex.chat.module.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class CoinChargeSsActivity_ViewBinding implements Unbinder {
  private CoinChargeSsActivity target;

  public CoinChargeSsActivity_ViewBinding(CoinChargeSsActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CoinChargeSsActivity_ViewBinding(CoinChargeSsActivity target, View source) {
    this.target = target;

    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    CoinChargeSsActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hint = null;
  }
}
