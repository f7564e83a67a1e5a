package com.pingan.baselibs.mvideoplayer;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;

import java.io.IOException;

/**
 * Plays, in a list, the video of the first item that is at least half on screen when scrolling
 * stops. An item offers a video by the url tag on its view videoViewId; the player is put into
 * that view, loops, and is taken out when the item scrolls away or another item starts.
 */
public class VideoAutoPlayer implements IMediaPlayer.OnPreparedListener {

    private final RecyclerView recyclerView;
    private final int videoViewId;
    private KSYTextureView player;
    private ViewGroup playingView;
    private String playingUrl;
    private int firstVisible = -1;
    private int lastVisible = -1;

    public VideoAutoPlayer(RecyclerView recyclerView, int videoViewId) {
        this.recyclerView = recyclerView;
        this.videoViewId = videoViewId;
    }

    public void onScrollStateChanged(int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View view = recyclerView.getChildAt(i).findViewById(videoViewId);
            if (view instanceof ViewGroup && view.getTag() instanceof String
                    && !TextUtils.isEmpty((String) view.getTag()) && mostlyShown(view)) {
                play((ViewGroup) view, (String) view.getTag());
                return;
            }
        }
        release();
    }

    /**
     * Called with the visible range while scrolling; stops the video once its item is less than
     * half on screen.
     */
    public void onScroll(int first, int last) {
        if (first == firstVisible && last == lastVisible) {
            return;
        }
        firstVisible = first;
        lastVisible = last;
        if (playingView != null && !mostlyShown(playingView)) {
            release();
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void release() {
        if (player != null) {
            player.stop();
            player.release();
            playingView.removeView(player);
            player = null;
            playingView = null;
            playingUrl = null;
        }
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (player != null) {
            player.start();
        }
    }

    private void play(ViewGroup view, String url) {
        if (player != null && view == playingView && url.equals(playingUrl)) {
            if (!player.isPlaying()) {
                player.start();
            }
            return;
        }
        release();
        KSYTextureView textureView = new KSYTextureView(view.getContext());
        textureView.setLooping(true);
        textureView.setOnPreparedListener(this);
        try {
            textureView.setDataSource(url);
        } catch (IOException e) {
            textureView.release();
            return;
        }
        view.addView(textureView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        player = textureView;
        playingView = view;
        playingUrl = url;
        textureView.prepareAsync();
    }

    private static boolean mostlyShown(View view) {
        Rect rect = new Rect();
        return view.isAttachedToWindow() && view.getLocalVisibleRect(rect) && rect.height() * 2 >= view.getHeight();
    }
}
