/*
 * Assigns each @BindView field of FriendVideoActivity by looking its id up under a root view and
 * casting the result to the field's type. unbind nulls the same fields and refuses to run a second
 * time.
 */
package com.caldemex.chat.module.home.friendvideo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.module.home.NoVerticalViewPager;

public class FriendVideoActivity_ViewBinding implements Unbinder {
  private FriendVideoActivity target;

  public FriendVideoActivity_ViewBinding(FriendVideoActivity target) {
    // With no explicit root, the search starts from the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FriendVideoActivity_ViewBinding(FriendVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HorizontalRecyclerView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoVerticalViewPager.class);
    target.tvFriendLeft = Utils.findRequiredViewAsType(source, R.id.tv_friend_left, "field 'tvFriendLeft'", TextView.class);
    target.tvFriendTitle = Utils.findRequiredViewAsType(source, R.id.tv_friend_title, "field 'tvFriendTitle'", TextView.class);
    target.tvFriendRight = Utils.findRequiredViewAsType(source, R.id.tv_friend_right, "field 'tvFriendRight'", TextView.class);
    target.reFriend = Utils.findRequiredViewAsType(source, R.id.re_friend, "field 'reFriend'", RelativeLayout.class);
    // This id comes from the com.jpushlib R class rather than the app's own.
    target.toolbar = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.showAlldata = Utils.findRequiredViewAsType(source, R.id.show_alldata, "field 'showAlldata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FriendVideoActivity target = this.target;
    // A second unbind call fails loudly instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    target.recyclerView = null;
    target.vpContent = null;
    target.tvFriendLeft = null;
    target.tvFriendTitle = null;
    target.tvFriendRight = null;
    target.reFriend = null;
    target.toolbar = null;
    target.showAlldata = null;
  }
}
