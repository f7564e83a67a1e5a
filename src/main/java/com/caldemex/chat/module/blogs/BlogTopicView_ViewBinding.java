/*
 * Binds the topic grid of a BlogTopicView by id and clears it on unbind; with one argument the
 * view itself is the search root, so the grid must be inside its own inflated layout.
 */
package com.caldemex.chat.module.blogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class BlogTopicView_ViewBinding implements Unbinder {
    private BlogTopicView target;

    public BlogTopicView_ViewBinding(BlogTopicView target) {
        this(target, target);
    }

    public BlogTopicView_ViewBinding(BlogTopicView target, View source) {
        this.target = target;

        target.rl_topic = Utils.findRequiredViewAsType(source, R.id.rl_topic, "field 'rl_topic'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BlogTopicView target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_topic = null;
    }
}
