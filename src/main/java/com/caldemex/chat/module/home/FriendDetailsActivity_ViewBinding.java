/*
 * Binds the widgets and click handling of a friend details screen to fields of
 * FriendDetailsActivity, using Butter Knife's helper calls. The constructor looks up each view by
 * id in one root view, casts it where the field has a concrete type, and stores it on the
 * activity. Clickable views get a debounced listener that forwards to the activity's single
 * onClick, and are also kept in this class so their listeners can be removed later. unbind()
 * reverses this: it clears the activity's fields, then detaches every listener, and it may be
 * called only once.
 */
package com.caldemex.chat.module.home;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.ui.widget.GrowingItemView;
import com.netease.nim.uikit.mochat.GlobalAnimView;
import com.pingan.baselibs.widget.MarqueeView;

/**
 * Holds the bound activity plus one reference per view that received a click listener, because
 * unbind() nulls the activity's fields before it detaches the listeners.
 */
public class FriendDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null value means the bindings are already cleared, and a second
     * unbind() throws.
     */
    private FriendDetailsActivity target;
    /**
     * This and the following view fields exist only to detach listeners in unbind(); viewGift and
     * viewMorningClose are the only references to their views, since no activity field holds
     * btn_gift or iv_morning_close.
     */
    private View viewFriendLeft;
    private View viewFriendRight;
    private View viewFollow;
    private View viewBlogSend;
    private View viewGuardBar;
    private View viewChat;
    private View viewVideo;
    private View viewMorningRose;
    private View viewGiftSubtitle;
    private View viewNext;
    private View viewLast;
    private View viewList;
    private View viewBlog;
    private View viewGreet;
    private View viewGift;
    private View viewMorningClose;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * set; otherwise each required lookup fails on the first missing id.
     */
    public FriendDetailsActivity_ViewBinding(FriendDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required: a view missing from the source tree makes Utils throw, and
     * the quoted description names the field or method in that error. A view whose type differs
     * from the field's type makes the cast fail the same way.
     */
    public FriendDetailsActivity_ViewBinding(final FriendDetailsActivity target, View source) {
        this.target = target;
        // Looked up once and then cast, because the same view serves both as the tv_friend_left
        // field and as a click source.
        View view = Utils.findRequiredView(source, R.id.tv_friend_left, "field 'tv_friend_left' and method 'onClick'");
        target.tv_friend_left = Utils.castView(view, R.id.tv_friend_left, "field 'tv_friend_left'", TextView.class);
        this.viewFriendLeft = view;
        // Each listener calls target.onClick(v), so the activity tells the clicks apart by v's id.
        // The debouncing base class ignores a repeat click that arrives before the previous one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are found and cast in a single call.
        target.tv_friend_title = Utils.findRequiredViewAsType(source, R.id.tv_friend_title, "field 'tv_friend_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_friend_right, "field 'tv_friend_right' and method 'onClick'");
        target.tv_friend_right = Utils.castView(view, R.id.tv_friend_right, "field 'tv_friend_right'", TextView.class);
        this.viewFriendRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.re_friend = Utils.findRequiredViewAsType(source, R.id.re_friend, "field 're_friend'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'onClick'");
        target.mBtnFollow = Utils.castView(view, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
        this.viewFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Kept as a plain View with no cast, so any widget type works for bottom_bar.
        target.mBottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'mBottomBar'");
        // This id and some later ones come from com.jpushlib.R instead of the app's R, but all are
        // searched in the same source tree.
        target.ivHead = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
        target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
        // Stored uncast on the activity field first, then that field supplies the view for the
        // listener and for viewBlogSend.
        target.ll_blog_send = Utils.findRequiredView(source, R.id.ll_blog_send, "field 'll_blog_send' and method 'onClick'");
        this.viewBlogSend = target.ll_blog_send;
        target.ll_blog_send.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern as ll_blog_send: an uncast View that is both a field and a click source.
        target.guardBar = Utils.findRequiredView(source, R.id.guard_bar, "field 'guardBar' and method 'onClick'");
        this.viewGuardBar = target.guardBar;
        target.guardBar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivGuard = Utils.findRequiredViewAsType(source, R.id.iv_guard, "field 'ivGuard'", RoundedImageView.class);
        target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", MarqueeView.class);
        // The field type ObservableScrollView is not imported, so it resolves from this class's
        // own package.
        target.scrollView = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onClick'");
        target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", Button.class);
        this.viewChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // btn_video is cast to LinearLayout, not Button, so the layout must declare it as a
        // LinearLayout for the cast to succeed.
        view = Utils.findRequiredView(source, R.id.btn_video, "field 'btnVideo' and method 'onClick'");
        target.btnVideo = Utils.castView(view, R.id.btn_video, "field 'btnVideo'", LinearLayout.class);
        this.viewVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.globalAnimView = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'globalAnimView'", GlobalAnimView.class);
        target.img_gift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'img_gift'", ImageView.class);
        target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
        target.givRichValue = Utils.findRequiredViewAsType(source, R.id.giv_rich_value, "field 'givRichValue'", GrowingItemView.class);
        target.givCharmValue = Utils.findRequiredViewAsType(source, R.id.giv_charm_value, "field 'givCharmValue'", GrowingItemView.class);
        target.givFansValue = Utils.findRequiredViewAsType(source, R.id.giv_fans_value, "field 'givFansValue'", GrowingItemView.class);
        // The id is spelled moring_rose in both the layout and the field, so it must stay matched
        // to the layout as written.
        view = Utils.findRequiredView(source, R.id.moring_rose, "field 'moring_rose' and method 'onClick'");
        target.moring_rose = Utils.castView(view, R.id.moring_rose, "field 'moring_rose'", RelativeLayout.class);
        this.viewMorningRose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_gift_rose = Utils.findRequiredViewAsType(source, R.id.iv_gift_rose, "field 'iv_gift_rose'", ImageView.class);
        target.tv_rose = Utils.findRequiredViewAsType(source, R.id.tv_rose, "field 'tv_rose'", TextView.class);
        target.tv_rose_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_rose_subtitle, "field 'tv_rose_subtitle'", TextView.class);
        target.rl_morning_hint = Utils.findRequiredViewAsType(source, R.id.rl_morning_hint, "field 'rl_morning_hint'", RelativeLayout.class);
        target.outLineView = Utils.findRequiredViewAsType(source, R.id.above_fl, "field 'outLineView'", FrameLayout.class);
        target.ivGift = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.iv_gift, "field 'ivGift'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.gift_subtitle, "field 'gift_subtitle' and method 'onClick'");
        target.gift_subtitle = Utils.castView(view, R.id.gift_subtitle, "field 'gift_subtitle'", TextView.class);
        this.viewGiftSubtitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.gift_title = Utils.findRequiredViewAsType(source, R.id.gift_title, "field 'gift_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        this.viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'onClick'");
        target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
        this.viewLast = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.medalTitle = Utils.findRequiredViewAsType(source, R.id.medal_title, "field 'medalTitle'", TextView.class);
        target.medalSubtitle = Utils.findRequiredViewAsType(source, R.id.medal_subtitle, "field 'medalSubtitle'", TextView.class);
        target.rvMedals = Utils.findRequiredViewAsType(source, R.id.rv_medals, "field 'rvMedals'", RecyclerView.class);
        target.ll_medal = Utils.findRequiredViewAsType(source, R.id.ll_medal, "field 'll_medal'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ll_gift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'll_gift'", LinearLayout.class);
        target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'", RecyclerView.class);
        target.rv_vip_info = Utils.findRequiredViewAsType(source, R.id.rv_vip_info, "field 'rv_vip_info'", RecyclerView.class);
        // The RecyclerView itself gets the click listener, so only clicks that reach the list's
        // own view fire onClick, separate from any item clicks.
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList' and method 'onClick'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        this.viewList = target.rvList;
        target.rvList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field blog_ll is filled from the id rl_blog and cast to RelativeLayout, so renaming
        // either side means editing this line.
        target.blog_ll = Utils.castView(Utils.findRequiredView(source, R.id.rl_blog, "field 'blog_ll' and method 'onClick'"), R.id.rl_blog, "field 'blog_ll'", RelativeLayout.class);
        this.viewBlog = target.blog_ll;
        target.blog_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a plain View without a listener.
        target.friend_bottom = Utils.findRequiredView(source, R.id.friend_bottom, "field 'friend_bottom'");
        view = Utils.findRequiredView(source, R.id.btn_greet, "field 'btn_greet' and method 'onClick'");
        target.btn_greet = Utils.castView(view, R.id.btn_greet, "field 'btn_greet'", Button.class);
        this.viewGreet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_head_text = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tv_head_text'", TextView.class);
        target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
        target.ll_tags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'll_tags'", LinearLayout.class);
        // The description names only the method, because the activity has no field for btn_gift;
        // viewGift is the sole reference kept.
        view = Utils.findRequiredView(source, R.id.btn_gift, "method 'onClick'");
        this.viewGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Also method-only: iv_morning_close gets a click handler but no field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_morning_close, "method 'onClick'");
        this.viewMorningClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two gender labels are read from the source view's context at bind time and copied
        // into the activity as plain strings; unbind() does not clear them.
        Resources res = source.getContext().getResources();
        target.male = res.getString(com.jpushlib.R.string.gender_male);
        target.female = res.getString(com.jpushlib.R.string.gender_female);
    }

    /**
     * Runs in a set order: the target reference is cleared first so a second call is caught, then
     * every view field on the activity is nulled, then each stored listener view is detached and
     * dropped. The anonymous listeners capture the activity, so removing them stops the views from
     * keeping it reachable.
     */
    @Override
    public void unbind() {
        FriendDetailsActivity target = this.target;
        // A second unbind() throws IllegalStateException, because target was nulled by the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_friend_left = null;
        target.tv_friend_title = null;
        target.tv_friend_right = null;
        target.re_friend = null;
        target.mBtnFollow = null;
        target.mBottomBar = null;
        target.ivHead = null;
        target.iv_bg = null;
        target.tvVideoPrice = null;
        target.flagLayout = null;
        target.ll_blog_send = null;
        target.guardBar = null;
        target.ivGuard = null;
        target.marquee = null;
        target.scrollView = null;
        target.btnChat = null;
        target.btnVideo = null;
        target.toolbar = null;
        target.globalAnimView = null;
        target.img_gift = null;
        target.tv_signature = null;
        target.givRichValue = null;
        target.givCharmValue = null;
        target.givFansValue = null;
        target.moring_rose = null;
        target.iv_gift_rose = null;
        target.tv_rose = null;
        target.tv_rose_subtitle = null;
        target.rl_morning_hint = null;
        target.outLineView = null;
        target.ivGift = null;
        target.gift_subtitle = null;
        target.gift_title = null;
        target.tv_next = null;
        target.tv_last = null;
        target.medalTitle = null;
        target.medalSubtitle = null;
        target.rvMedals = null;
        target.ll_medal = null;
        target.recyclerView = null;
        target.ll_gift = null;
        target.rv_label = null;
        target.rv_vip_info = null;
        target.rvList = null;
        target.blog_ll = null;
        target.friend_bottom = null;
        target.btn_greet = null;
        target.tv_name = null;
        target.tv_head_text = null;
        target.ll_data = null;
        target.ll_tags = null;
        // Listeners are removed through this class's own view fields, because the activity's
        // fields were nulled just above; viewGift and viewMorningClose have no activity field at
        // all.
        this.viewFriendLeft.setOnClickListener(null);
        this.viewFriendLeft = null;
        this.viewFriendRight.setOnClickListener(null);
        this.viewFriendRight = null;
        this.viewFollow.setOnClickListener(null);
        this.viewFollow = null;
        this.viewBlogSend.setOnClickListener(null);
        this.viewBlogSend = null;
        this.viewGuardBar.setOnClickListener(null);
        this.viewGuardBar = null;
        this.viewChat.setOnClickListener(null);
        this.viewChat = null;
        this.viewVideo.setOnClickListener(null);
        this.viewVideo = null;
        this.viewMorningRose.setOnClickListener(null);
        this.viewMorningRose = null;
        this.viewGiftSubtitle.setOnClickListener(null);
        this.viewGiftSubtitle = null;
        this.viewNext.setOnClickListener(null);
        this.viewNext = null;
        this.viewLast.setOnClickListener(null);
        this.viewLast = null;
        this.viewList.setOnClickListener(null);
        this.viewList = null;
        this.viewBlog.setOnClickListener(null);
        this.viewBlog = null;
        this.viewGreet.setOnClickListener(null);
        this.viewGreet = null;
        this.viewGift.setOnClickListener(null);
        this.viewGift = null;
        this.viewMorningClose.setOnClickListener(null);
        this.viewMorningClose = null;
    }
}
