/*
 * Attaches FriendBlogActivity's rl_friend_blog field to the view with that id. The one-argument
 * constructor searches the window's decor view.
 */
package com.caldemex.chat.module.blogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class FriendBlogActivity_ViewBinding implements Unbinder {

	private FriendBlogActivity target;

	public FriendBlogActivity_ViewBinding(FriendBlogActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public FriendBlogActivity_ViewBinding(FriendBlogActivity target, View source) {
		this.target = target;

		target.rl_friend_blog = Utils.findRequiredViewAsType(source, R.id.rl_friend_blog, "field 'rl_friend_blog'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		FriendBlogActivity target = this.target;
		// unbind works once: it nulls the target so that a second call throws
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rl_friend_blog = null;
	}

}
