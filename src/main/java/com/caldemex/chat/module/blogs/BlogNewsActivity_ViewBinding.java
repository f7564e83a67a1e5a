/*
 * Looks up BlogNewsActivity's refresh layout and list by id, either in a given root view or in the
 * activity's decor view, and sets both fields back to null on unbind.
 */
package com.caldemex.chat.module.blogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class BlogNewsActivity_ViewBinding implements Unbinder {
    private BlogNewsActivity target;

    public BlogNewsActivity_ViewBinding(BlogNewsActivity target) {
        // The single-argument form searches the whole window, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public BlogNewsActivity_ViewBinding(BlogNewsActivity target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BlogNewsActivity target = this.target;
        // Unbinding twice throws instead of quietly succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rv_list = null;
    }
}
