/*
 * Binds UsefulLanguageActivity's list and root layout to views looked up by id, and clears them on
 * unbind. The one-argument constructor searches the activity's whole window; the two-argument one
 * searches a given root view.
 */
package com.netease.nim.uikit.business.session.module.usefullanguage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class UsefulLanguageActivity_ViewBinding implements Unbinder {
  private UsefulLanguageActivity target;

  public UsefulLanguageActivity_ViewBinding(UsefulLanguageActivity target) {
    // The window's decor view is the top of the screen's view tree, so both ids are searched
    // across the full layout.
    this(target, target.getWindow().getDecorView());
  }

  public UsefulLanguageActivity_ViewBinding(UsefulLanguageActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UsefulLanguageActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rootView = null;
  }
}
