/*
 * FrameLayout container that hosts the shared player view from SingleVideoManager. start and
 * reload clear the container, show it and add a freshly prepared player view. pause and stop
 * remove that view, hide the container and then pause or stop the shared player.
 */
package com.netease.chat.mvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class SingleVideoView extends FrameLayout {
    public SingleVideoView(Context context) {
        super(context);
    }

    public SingleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stored by start so that reload prepares with the same volume.
     */
    private int volume;

    /**
     * Uses the default volume of 100.
     */
    public void start(String path) {
        start(path, 100);
    }

    public void start(String path, int volume) {
        this.volume = volume;
        // Removes the previous player view from this container before the new one is added.
        removeAllViews();
        setVisibility(View.VISIBLE);
        addView(SingleVideoManager.getInstance().prepare(getContext(), path, volume));
    }

    public void pause() {
        Log.e("videoView", "pause");
        removeAllViews();
        setVisibility(View.GONE);
        SingleVideoManager.getInstance().pause();
    }

    public void reload(String path, long seekTo) {
        Log.e("videoView", "start:" + path);
        setVisibility(View.VISIBLE);
        removeAllViews();
        // Preparing a new player releases whichever view the manager held, even one attached to
        // another container.
        addView(SingleVideoManager.getInstance().prepare(getContext(), path, volume));
    }

    public void stop() {
        removeAllViews();
        setVisibility(View.GONE);
        SingleVideoManager.getInstance().stop();
    }

}
