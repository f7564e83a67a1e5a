/*
 * Binds the views of a blog screen layout into a BlogFragment's fields and sends clicks on four of
 * them to its onViewClicked method. The constructor looks up each view in the source hierarchy and
 * casts it where the field has a specific type. unbind reverses that work and may run only once
 * per binding. The four click targets are also kept in this object's own fields, because unbind
 * clears their listeners after the fragment's fields have already been nulled.
 */
package com.caldemex.chat.module.blogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

import com.google.android.material.tabs.TabLayout;

public class BlogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks a binding that was already
   * released.
   */
  private BlogFragment target;

  private View failTipsView;

  private View sendView;

  private View mineView;

  private View newsTipsView;

  /**
   * Each required lookup throws, naming the field, if the id is absent from source, so the layout
   * must contain every view listed here. Some ids come from the com.jpushlib resource class rather
   * than the app's own.
   */
  public BlogFragment_ViewBinding(final BlogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_fail_tips, "field 'tv_fail_tips' and method 'onViewClicked'");
    // Unlike the other bound views, this field takes the plain View with no cast.
    target.tv_fail_tips = view;
    failTipsView = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables clicks, so a burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jpushlib.R.id.btn_send, "field 'btn_send' and method 'onViewClicked'");
    target.btn_send = Utils.castView(view, com.jpushlib.R.id.btn_send, "field 'btn_send'", ImageView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine, "field 'btn_mine' and method 'onViewClicked'");
    target.btn_mine = Utils.castView(view, R.id.btn_mine, "field 'btn_mine'", ImageView.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_news_tips, "field 'll_news_tips' and method 'onViewClicked'");
    target.ll_news_tips = Utils.castView(view, R.id.ll_news_tips, "field 'll_news_tips'", LinearLayout.class);
    newsTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_top_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_top_unread'", TextView.class);
  }

  @Override
  public void unbind() {
    BlogFragment target = this.target;
    // A second call to unbind reaches this throw, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fail_tips = null;
    target.btn_send = null;
    target.btn_mine = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.ll_news_tips = null;
    target.iv_head = null;
    target.tv_tips = null;
    target.tv_top_unread = null;

    // Listeners are detached only after the fragment fields are cleared, so the view references
    // held here are the only remaining way to reach these views.
    failTipsView.setOnClickListener(null);
    failTipsView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    mineView.setOnClickListener(null);
    mineView = null;
    newsTipsView.setOnClickListener(null);
    newsTipsView = null;
  }
}
