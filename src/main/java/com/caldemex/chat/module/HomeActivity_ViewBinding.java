/*
 * Fills HomeActivity's four view fields from its layout and preloads its bottom-tab resources:
 * five selector drawables via ContextCompat and five label strings. No click listeners are
 * attached here. unbind clears only the four view fields and leaves the drawables and strings on
 * the activity. Calling unbind a second time throws IllegalStateException.
 */
package com.caldemex.chat.module;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

import com.google.android.material.tabs.TabLayout;
import com.caldemex.chat.web.BrowserView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Looks the views up under the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BrowserView.class);
    target.iv_hide = Utils.findRequiredViewAsType(source, R.id.iv_hide, "field 'iv_hide'", ImageView.class);
    target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", TabLayout.class);

    // Drawables and strings come from the source view's context, so they resolve against that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.icBottomTabMsg = ContextCompat.getDrawable(context,R.drawable
        .selector_ic_bottom_tab_msg);
    target.icBottomTabRank = ContextCompat.getDrawable(context,R.drawable
        .selector_ic_bottom_tab_rank);
    target.icBottomTabBlog = ContextCompat.getDrawable(context,R.drawable
        .selector_ic_bottom_tab_blog);
    target.icBottomTabDiscoverMale = ContextCompat.getDrawable(context,R.drawable
            .selector_ic_bottom_tab_discover_male);
    target.icBottomTabMine = ContextCompat.getDrawable(context,R.drawable
        .selector_ic_bottom_tab_mine);
    target.msg = res.getString(R.string.msg);
    target.rank = res.getString(R.string.rank);
    target.blog = res.getString(R.string.blog);
    // The home label is read from R.string.private_live.
    target.home = res.getString(R.string.private_live);
    target.mine =res.getString(R.string.mine);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Guards against a second unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The drawable and string fields are not cleared.
    target.webView = null;
    target.iv_hide = null;
    target.rl_web = null;
    target.bottomNavigation = null;
  }
}
