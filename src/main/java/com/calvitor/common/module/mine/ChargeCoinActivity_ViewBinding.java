/*
 * Binds ChargeCoinActivity's product list, pay button and balance label to the views with matching
 * ids, and clears those fields again on unbind. Binding fails at once if any view is missing or
 * has another type.
 */
package com.calvitor.common.module.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitor.common.R;

public class ChargeCoinActivity_ViewBinding implements Unbinder {
  private ChargeCoinActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public ChargeCoinActivity_ViewBinding(ChargeCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeCoinActivity_ViewBinding(ChargeCoinActivity target, View source) {
    this.target = target;

    target.rcyclvProduct = Utils.findRequiredViewAsType(source, R.id.rcyclv_product, "field 'rcyclvProduct'", RecyclerView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    target.tvRestMoney = Utils.findRequiredViewAsType(source, R.id.tv_rest_money, "field 'tvRestMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    ChargeCoinActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyclvProduct = null;
    target.btn_pay = null;
    target.tvRestMoney = null;
  }
}
