/*
 * Holds one KSY texture-view player for the whole process, which SingleVideoView containers embed.
 * prepare releases any previous player and builds a new one for the given path, so only the most
 * recently prepared view is live. start, pause, resume, stop and reLoad act on that view and do
 * nothing when none exists. Player events for completion, error, info and prepared are forwarded
 * to one listener held through a WeakReference. Setting a listener replaces the previous one, and
 * a listener that has been collected silently stops receiving events.
 */
package com.netease.chat.mvideoplayer;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ksyun.media.player.IMediaPlayer;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.pingan.baselibs.utils.VideoPathResolver;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class SingleVideoManager implements IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener {
    private static final String TAG = SingleVideoManager.class.getName();

    private static SingleVideoManager instance;
    private MyKSYTextureView textureView;
    /**
     * Only a weak reference is held, so the caller must keep the listener strongly reachable.
     */
    private WeakReference<MeDiaPlayListener> playListener;

    public MyKSYTextureView getTextureView() {
        return textureView;
    }

    public void setPlayListener(MeDiaPlayListener listener) {
        this.playListener = new WeakReference<>(listener);
    }

    public MeDiaPlayListener getListener() {
        if (playListener != null) {
            return playListener.get();
        } else
            return null;
    }

    /**
     * Releases the old player first, so the view returned to the earlier caller is dead. The
     * returned view is not attached to a parent; the caller must add it.
     */
    MyKSYTextureView prepare(Context context, String path, int volume) {
        if (textureView != null) {
            textureView.release();
        }
        initVideoView(context, path, volume);
        return textureView;
    }


    /**
     * Uses the default volume of 100.
     */
    MyKSYTextureView prepare(Context context, String path) {
        return prepare(context, path, 100);
    }

    public void start() {
        if (textureView != null) {
            textureView.start();
        }
    }

    /**
     * Acts only while playing, and reports the current position to the listener before the player
     * is paused.
     */
    public void pause() {
        if (textureView != null && textureView.isPlaying()) {
            if (getListener() != null)
                getListener().onPaused(textureView.getCurrentPosition());
            textureView.runInBackground(true);
            textureView.pause();
        }
    }

    /**
     * Resumes only when the player reports itself playable, moving it back to foreground first.
     */
    public void resume() {
        if (textureView != null && textureView.isPlayable()) {
            textureView.runInForeground();
            textureView.start();

        }
    }

    /**
     * Reuses the existing view instead of building a new one. A one-off prepared listener restores
     * the manager as listener, seeks when seekTo is positive, starts playback and then forwards
     * onPrepared. Restoring the manager matters because later prepares on this view would
     * otherwise hit the one-off listener again. A seekTo of 0 plays from the start without
     * seeking.
     */
    public void reLoad(String path, long seekTo) {
        if (textureView != null && textureView.getContext() != null) {
            try {
                // The view is captured in a local so the callback acts on this exact player even
                // if textureView is replaced before preparation finishes.
                final MyKSYTextureView view = textureView;
                final long seekPos = seekTo;
                view.reset();
                view.setDataSource(getProxyUrl(view.getContext(), path));
                view.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(IMediaPlayer mp) {
                        view.setOnPreparedListener(SingleVideoManager.this);
                        if (seekPos > 0)
                            view.seekTo(seekPos);
                        view.runInForeground();
                        view.start();
                        SingleVideoManager.this.onPrepared(mp);
                    }
                });
                view.prepareAsync();
            } catch (IOException e) {
                LogUtil.e(TAG, e.getMessage());
            }
        }
    }

    public void stop() {
        if (textureView != null) {
            textureView.stop();
        }
    }

    /**
     * Nulls the field so later calls do nothing until the next prepare.
     */
    public void onDestroy() {
        if (textureView != null) {
            textureView.release();
            textureView = null;
        }
    }

    /**
     * The volume is applied to both channels. prepareAsync returns at once, and onPrepared reports
     * readiness later; a data-source IOException is printed and reported to the listener as an error.
     */
    private void initVideoView(Context context, String videoPath, float volume) {
        textureView = new MyKSYTextureView(context);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        textureView.setLayoutParams(layoutParams1);
        textureView.setOnInfoListener(this);
        textureView.setOnPreparedListener(this);
        textureView.setOnBufferingUpdateListener(this);
        textureView.setOnCompletionListener(this);
        textureView.setOnErrorListener(this);
        textureView.setVolume(volume, volume);
        textureView.setVideoScalingMode(2);
        try {
            String proxyUrl = getProxyUrl(context, videoPath);
            textureView.setDataSource(proxyUrl);
            textureView.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            if (getListener() != null)
                getListener().onError();
        }

    }

    /**
     * Resolves the path through VideoPathResolver; both initVideoView and reLoad use the result as
     * the data source.
     */
    public String getProxyUrl(Context context, String path) {
        String url = VideoPathResolver.getInstance()
                .resolve(
                        context,
                        path
                );

        return url;
    }

    /**
     * The instance is created on the first call and reused by every caller afterwards.
     */
    public static SingleVideoManager getInstance() {
        if (instance == null) {
            instance = new SingleVideoManager();
        }
        return instance;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(IMediaPlayer mediaPlayer) {
        if (getListener() != null)
            getListener().onCompletion();
    }

    @Override
    public boolean onError(IMediaPlayer mediaPlayer, int what, int extra) {
        if (getListener() != null)
            getListener().onError();
        // Returns false, so the error is reported as not handled.
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer mediaPlayer, int what, int extra) {
        if (getListener() != null)
            getListener().onInfo();
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer mediaPlayer) {
        if (getListener() != null)
            getListener().onPrepared();
    }

    /**
     * onPaused receives the value from the player's getCurrentPosition at the moment of pausing.
     */
    public interface MeDiaPlayListener {
        void onPaused(long seekTo);

        void onInfo();

        void onPrepared();

        void onError();

        void onCompletion();
    }

}
