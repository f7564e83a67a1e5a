/*
 * Links BlogActivityList's three view fields to views in a given view tree and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view. Each lookup
 * fails if the id is missing or the view has a different type. A second unbind throws
 * IllegalStateException, because target is already null by then.
 */
package com.caldemex.chat.module.blogs;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class BlogActivityList_ViewBinding implements Unbinder {

    private BlogActivityList target;

    public BlogActivityList_ViewBinding(BlogActivityList target) {
        this(target, target.getWindow().getDecorView());
    }

    public BlogActivityList_ViewBinding(BlogActivityList target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // btn_send's id comes from the com.jpushlib R class, unlike the other two ids.
        target.btn_send = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.btn_send, "field 'btn_send'", ImageView.class);
    }

    @Override
    public void unbind() {
        BlogActivityList target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_list = null;
        target.refreshLayout = null;
        target.btn_send = null;
    }
}
