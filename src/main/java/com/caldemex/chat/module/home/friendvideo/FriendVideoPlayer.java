/*
 * Keeps one shared KSYTextureView video player and passes its events on to a single callback. play
 * builds a fresh view, releasing any previous one, and registers this object for every player
 * event. It then starts async preparation and returns the view for the caller to attach and start.
 * playFrom instead reuses the live view with a new source and sets startOnPrepared and
 * savedPosition, so onPrepared seeks and starts by itself. The callback is held weakly and each
 * event checks it for null; after release, every null-checked control does nothing until play runs
 * again.
 */
package com.caldemex.chat.module.home.friendvideo;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;
import com.pingan.baselibs.utils.VideoPathResolver;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class FriendVideoPlayer implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnInfoListener {
    private static final String TAG = "com.caldemex.chat.module.home.friendvideo.b";

    private KSYTextureView player;

    /**
     * Created on the first getInstance call and shared from then on.
     */
    private static FriendVideoPlayer instance;


    /**
     * Start position in ms for the next auto-start; read only while startOnPrepared is true.
     */
    private long savedPosition;
    /**
     * True only between a successful playFrom and the next onPrepared; play and a failed playFrom
     * clear it, so a plain play never starts on its own.
     */
    private boolean startOnPrepared;
    /**
     * Weak so this shared player does not keep the callback alive; getPresenter yields null before
     * setPresenter or once the callback is collected.
     */
    private WeakReference<PlayerCallback> presenterRef;


    public static FriendVideoPlayer getInstance() {
        if (instance == null) {
            instance = new FriendVideoPlayer();
        }
        return instance;
    }


    public void setPresenter(PlayerCallback presenter) {
        presenterRef = new WeakReference<>(presenter);
    }


    public PlayerCallback getPresenter() {
        return presenterRef != null ? presenterRef.get() : null;
    }


    /**
     * 释放旧播放器，重新创建并加载指定地址
     */
    KSYTextureView play(Context context, String url, int volume, boolean loop) {
        // The previous player is released before the field is overwritten, so its resources are
        // freed first.
        if (player != null) {
            player.release();
        }
        startOnPrepared = false;
        createPlayer(context, url, volume, loop);
        return player;
    }

    KSYTextureView play(Context context, String url) {
        // Full volume 100, no looping.
        return play(context, url, 100, false);
    }

    public void start() {
        if (player != null){
            player.start();
        }
    }

    /**
     * 暂停
     */
    public void setPaused(boolean isPause) {
        if (player != null) {
            // true pauses, false starts or resumes; no effect without a player.
            if (isPause) {
                player.pause();
            } else {
                player.start();
            }
        }
    }

    /**
     * 恢复播放
     */
    public void resume() {
        // Only a playable player is brought to the foreground and restarted; otherwise the call is
        // ignored.
        if (player != null && player.isPlayable()){
            player.runInForeground();
            player.start();
        }
    }

    /**
     * 从指定位置播放
     */
    public void playFrom(String url, long startTimeMs) {
        // Reuses the current view with a new source and does nothing without a player. Only a
        // positive start time seeks. An IOException is reported to the callback through onError2.
        if (player != null && player.getContext() != null){
            try {
                player.reset();
                player.setDataSource(resolvePath(player.getContext(),url));
                // Both fields are set before prepareAsync so onPrepared sees them; e.g.
                // startTimeMs 5000 makes onPrepared seek to 5000 and then start.
                savedPosition = startTimeMs;
                startOnPrepared = true;
                player.prepareAsync();
                player.runInForeground();
            } catch (IOException e) {
                startOnPrepared = false;
                if (getPresenter() != null) {
                    getPresenter().onError2();
                }
            }
        }
    }

    /**
     * 停止
     */
    public void stop() {
        if (null != player){
            player.stop();
        }
    }

    public void release() {
        if (null != player) {
            player.release();
            // Nulling the field turns later controls into no-ops and lets play build a fresh view.
            player = null;
        }
    }


    private void createPlayer(Context context, String url, float volume, Boolean isLooping) {
        player = new KSYTextureView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        player.setLooping(isLooping);
        player.setLayoutParams(params);
        player.setBackgroundColor(Color.TRANSPARENT);
        player.setOnInfoListener(this);
        player.setOnPreparedListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setVolume(volume, volume);
        player.setVideoScalingMode(1);
        try {
            String path =  resolvePath(context, url);

            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            if (getPresenter() != null) {
                getPresenter().onError2();
            }
        }

    }


    /**
     * 解决播放路径
     */
    public String resolvePath(Context context, String url) {
        return VideoPathResolver.getInstance().resolve(context, url);
    }


    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {


    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if (getPresenter() != null) {
            getPresenter().onCompletion2();
        }

    }


    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        // Error codes are dropped; the callback only learns that an error happened.
        if (getPresenter() != null) {
            getPresenter().onError2();
        }
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        if (getPresenter() != null) {
            getPresenter().onInfo2();
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        if (startOnPrepared && player != null) {
            // Cleared first so the seek-and-start happens once per playFrom.
            startOnPrepared = false;
            if (savedPosition > 0) {
                player.seekTo(savedPosition);
            }
            player.start();
        }
        // The callback is told in every case, whether or not playback was started here.
        if (getPresenter() != null) {
            getPresenter().onPrepared2();
        }
    }

    public KSYTextureView getPlayer() {
        return player;
    }

    /**
     * Seeks and then starts, so seeking also resumes a paused video; call only while a player
     * exists, as this method does not check for null.
     */
    public void seekTo(long position){
        player.seekTo(position);
        player.start();
    }

    public void setVolume(float volume) {
        if (null != player) {
            player.setVolume(volume, volume);
        }
    }


    /**
     * Event methods carry no arguments, so implementers learn only which kind of event fired.
     */
    public interface PlayerCallback {
        void onCompletion2();

        void onError2();

        void onPrepared2();

        void onInfo2();

        void seekTo(long pos);
    }
}
