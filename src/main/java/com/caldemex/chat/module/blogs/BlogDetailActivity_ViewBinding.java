/*
 * Binds the detail screen's layout views to BlogDetailActivity's fields and routes taps on seven
 * views to its click method, in the form of a ButterKnife binding. The constructor looks up each
 * view by id in the source view, failing if a required one is missing or of the wrong type, and
 * keeps a reference to each clickable view. unbind reverses this: it clears every bound field on
 * the activity and detaches each listener, and a second call throws. Ids come from two R classes,
 * and each must match the id used in the activity's annotations.
 */
package com.caldemex.chat.module.blogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class BlogDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind; being null is how unbind detects a repeated
     * call.
     */
    private BlogDetailActivity target;
    /**
     * Each clickable view is kept so unbind can remove its listener; tv_title_back and tv_share
     * have no activity field, so these are their only references here.
     */
    private View viewIvHead;
    private View viewTvDelete;
    private View viewTvComment;
    private View viewTvPraise;
    private View viewTvShare;
    private View viewTvTitleBack;
    private View viewTvChat;

    public BlogDetailActivity_ViewBinding(BlogDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BlogDetailActivity_ViewBinding(final BlogDetailActivity target, View source) {
        this.target = target;

        View view;

        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
        // findRequiredView throws if the id is absent from the layout; castView then checks the
        // type before the field is assigned.
        view = Utils.findRequiredView(source, com.jpushlib.R.id.iv_head, "field 'iv_head' and method 'click'");
        target.iv_head = Utils.castView(view, com.jpushlib.R.id.iv_head, "field 'iv_head'", ImageView.class);
        viewIvHead = view;
        // DebouncingOnClickListener drops repeat taps that come before it re-arms, then forwards
        // the tapped view to click, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_nick = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.tv_nick, "field 'tv_nick'", TextView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.iv_label = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'iv_label'", ImageView.class);
        target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
        target.ll_tags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'll_tags'", LinearLayout.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.tv_time, "field 'tv_time'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        target.tv_comment_more = Utils.findRequiredViewAsType(source, R.id.tv_comment_more, "field 'tv_comment_more'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tv_praise' and method 'click'");
        target.tv_praise = Utils.castView(view, R.id.tv_praise, "field 'tv_praise'", TextView.class);
        viewTvPraise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'click'");
        target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        viewTvComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'click'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.nl_wrap = Utils.findRequiredViewAsType(source, R.id.nl_wrap, "field 'nl_wrap'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tv_chat' and method 'click'");
        target.tv_chat = Utils.castView(view, R.id.tv_chat, "field 'tv_chat'", TextView.class);
        viewTvChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // Bound for its click only: the activity has no field for the title back button, and click
        // handles it by calling onBackPressed.
        view = Utils.findRequiredView(source, com.jpushlib.R.id.tv_title_back, "method 'click'");
        viewTvTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'click'");
        viewTvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BlogDetailActivity target = this.target;
        // Guards against a double unbind. The target is cleared before the fields, so any second
        // call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's view fields are null, so activity code must not touch them
        // once unbind has run.
        target.v_line = null;
        target.iv_head = null;
        target.tv_nick = null;
        target.tv_age = null;
        target.tv_desc = null;
        target.iv_label = null;
        target.iv_vip = null;
        target.ll_tags = null;
        target.tv_location = null;
        target.tv_time = null;
        target.rv_list = null;
        target.ll_comment = null;
        target.tv_comment_more = null;
        target.tv_praise = null;
        target.tv_comment = null;
        target.tv_delete = null;
        target.rv_comment = null;
        target.ll_root = null;
        target.nl_wrap = null;
        target.tv_chat = null;

        // Listeners are removed so these views no longer hold the anonymous listeners, which
        // capture the activity.
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewTvPraise.setOnClickListener(null);
        viewTvPraise = null;
        viewTvComment.setOnClickListener(null);
        viewTvComment = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewTvChat.setOnClickListener(null);
        viewTvChat = null;
        viewTvTitleBack.setOnClickListener(null);
        viewTvTitleBack = null;
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
    }
}
