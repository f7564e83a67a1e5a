/*
 * Finds BlogTopicActivity's recent and history topic grids by id, in a given root view or in the
 * activity's decor view, and clears both fields on unbind.
 */
package com.caldemex.chat.module.blogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class BlogTopicActivity_ViewBinding implements Unbinder {
    private BlogTopicActivity target;

    public BlogTopicActivity_ViewBinding(BlogTopicActivity target) {
        // Searching the decor view requires the activity's layout to be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public BlogTopicActivity_ViewBinding(BlogTopicActivity target, View source) {
        this.target = target;

        target.rl_recent_topic = Utils.findRequiredViewAsType(source, R.id.rl_recent_topic, "field 'rl_recent_topic'", RecyclerView.class);
        target.rl_history_topic = Utils.findRequiredViewAsType(source, R.id.rl_history_topic, "field 'rl_history_topic'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BlogTopicActivity target = this.target;
        // A binding can be cleared once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_recent_topic = null;
        target.rl_history_topic = null;
    }
}
