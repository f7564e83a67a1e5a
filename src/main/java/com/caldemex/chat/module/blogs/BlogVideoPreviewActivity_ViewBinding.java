/*
 * Wires up BlogVideoPreviewActivity's views. It assigns the video view and play button fields and
 * routes clicks on the video, play and back views to the activity's click method through Butter
 * Knife's debouncing listener. References to the three clicked views are kept so unbind can remove
 * their listeners after clearing the fields.
 */
package com.caldemex.chat.module.blogs;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

import com.ksyun.media.player.KSYTextureView;

public class BlogVideoPreviewActivity_ViewBinding implements Unbinder {
    private BlogVideoPreviewActivity target;

    /**
     * Kept only so unbind can remove the click listener later; the same holds for the two fields
     * below.
     */
    private View videoViewRef;
    private View playButtonView;
    private View backButtonView;

    public BlogVideoPreviewActivity_ViewBinding(BlogVideoPreviewActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public BlogVideoPreviewActivity_ViewBinding(final BlogVideoPreviewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not a
        // KSYTextureView, so the layout must supply both.
        view = Utils.findRequiredView(source, R.id.videoView, "field 'textureView' and method 'click'");
        target.textureView = Utils.castView(view, R.id.videoView, "field 'textureView'", KSYTextureView.class);
        videoViewRef = view;
        // The debouncing listener drops a click that follows another too quickly, then passes the
        // view to click, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'click'");
        target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
        playButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The back button has no field; it is looked up only to receive the click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BlogVideoPreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textureView = null;
        target.iv_play = null;

        // Removing the listeners means the views no longer hold references back to the activity.
        videoViewRef.setOnClickListener(null);
        videoViewRef = null;
        playButtonView.setOnClickListener(null);
        playButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
