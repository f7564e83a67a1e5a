/*
 * Connects GiftShopActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view by id and assigns it to the activity. It also routes the back text
 * and the send button to the activity's onClick through debounced listeners. unbind reverses this
 * once, clearing the fields and detaching both listeners; a second call throws
 * IllegalStateException.
 */
package com.caldemex.chat.module;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jpushlib.R;
import com.netease.nim.uikit.mochat.GlobalAnimView;

public class GiftShopActivity_ViewBinding implements Unbinder {
  private GiftShopActivity target;

  private View tvLeftView;
  private View btnSendView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public GiftShopActivity_ViewBinding(GiftShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiftShopActivity_ViewBinding(final GiftShopActivity target, View source) {
    this.target = target;

    // pager and btn_send resolve against com.jpushlib.R, while the other ids resolve against the
    // app's R.
    target.pager =Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tl_tab =Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tl_tab, "field 'tl_tab'", SlidingTabLayout.class);
    View view;
    // tv_left is both a bound field and a click target, so its view is also kept in tvLeftView for
    // unbind.
    target.tv_left = Utils.castView(view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.tv_left, "field 'tv_left' and method 'onClick'"), cn.dxckj.welsatec.R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_balance =Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.globalAnimView = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.v_glob_anim, "field 'globalAnimView'", GlobalAnimView.class);
    // btn_send is bound only for clicks, not to a field.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftShopActivity target = this.target;
    // Stops a second unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tl_tab = null;
    target.tv_left = null;
    target.tv_balance = null;
    target.globalAnimView = null;

    // Detaching the listeners drops their references to the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
