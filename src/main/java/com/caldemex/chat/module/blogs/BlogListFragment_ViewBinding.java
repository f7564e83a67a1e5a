/*
 * Binds the list and refresh views of a BlogListFragment from a given root view and clears them
 * again on unbind, following the Butter Knife Unbinder contract; the root must already contain
 * both ids when the constructor runs.
 */
package com.caldemex.chat.module.blogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class BlogListFragment_ViewBinding implements Unbinder {
    private BlogListFragment target;

    public BlogListFragment_ViewBinding(BlogListFragment target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BlogListFragment target = this.target;
        // A second unbind is refused, so each binding instance can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.refreshLayout = null;
    }
}
