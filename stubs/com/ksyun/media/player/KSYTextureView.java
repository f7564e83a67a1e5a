// Stand-in for the KSY player's KSYTextureView (com.ksyun.media.player), which no registry serves. A
// video player is a device (a native decoder and a surface), so this plain stand-in decodes and draws
// nothing: it keeps the player's state (source, prepared, playing, position) and reports prepared and
// rendering start as the player does when it plays a source on its own after prepareAsync.
package com.ksyun.media.player;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;

public class KSYTextureView extends FrameLayout implements IMediaPlayer {
    private String dataSource;
    private boolean prepared;
    private boolean playing;
    private long position;
    private long playingSince;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    private final Runnable onPrepare = new Runnable() {
        @Override
        public void run() {
            prepared = true;
            if (onBufferingUpdateListener != null) {
                onBufferingUpdateListener.onBufferingUpdate(KSYTextureView.this, 100);
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(KSYTextureView.this);
            }
            start();
        }
    };

    public KSYTextureView(Context context) {
        super(context);
    }

    public KSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataSource(String path) throws IOException {
        this.dataSource = path;
        this.prepared = false;
        this.position = 0;
    }

    public void prepareAsync() {
        removeCallbacks(onPrepare);
        if (dataSource == null || dataSource.isEmpty()) {
            if (onErrorListener != null) {
                onErrorListener.onError(this, 1, 0);
            }
            return;
        }
        post(onPrepare);
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        if (onInfoListener != null) {
            onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    public void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    public void stop() {
        pause();
        prepared = false;
    }

    public void release() {
        removeCallbacks(onPrepare);
        stop();
        dataSource = null;
    }

    public void reset() {
        release();
    }

    public void seekTo(long msec) {
        position = msec;
        playingSince = SystemClock.uptimeMillis();
    }

    public long getCurrentPosition() {
        return playing ? position + SystemClock.uptimeMillis() - playingSince : position;
    }

    public boolean isPlayable() {
        return prepared;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** In the background the player stops drawing; paused states stay as they are. */
    public void runInBackground(boolean pause) {
        if (pause) {
            pause();
        }
    }

    public void runInForeground() {
    }

    public void setLooping(boolean looping) {
    }

    public void setVolume(float leftVolume, float rightVolume) {
    }

    public void setVideoScalingMode(int mode) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}
