/*
 * A FrameLayout that hosts whatever view the FriendVideoPlayer singleton returns for a URL. Each
 * method delegates to that singleton, so playback state is shared with every other user of the
 * player.
 */
package com.caldemex.chat.module.home.friendvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class FriendVideoView extends FrameLayout {

    public FriendVideoView(Context context) {
        super(context);
    }

    public FriendVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void playVideo(String url) {
        // Uses mode 0, and that mode is stored for later startPlayback calls.
        playVideoWithMode(url, 0, false);
    }

    /**
     * Set by playVideoWithMode and reused by startPlayback.
     */
    private int playMode;

    /**
     * 播放视频
     */
    public void playVideoWithMode(String url, int playMode, boolean stayVisible) {
        this.playMode = playMode;
        // Old children are removed first, so only the newest player view is shown.
        removeAllViews();
        setVisibility(View.VISIBLE);
        View videoView = FriendVideoPlayer.getInstance().play(getContext(), url, 100, true);
        addView(videoView);
    }

    public void setMuted(boolean mute) {
        // Muting is implemented as pausing the shared player, not as changing its volume.
        FriendVideoPlayer.getInstance().setPaused(mute);
    }

    public void setVolume(float volume) {
        FriendVideoPlayer.getInstance().setVolume(volume);
    }

    /**
     * 开始播放
     */
    public void startPlayback(String url, long fix, boolean playVideoImmediately) {
        Log.e("videoView", "start:" + url);
        setVisibility(View.VISIBLE);
        removeAllViews();
        // Uses the playMode stored by the last playVideoWithMode call.
        View videoView = FriendVideoPlayer.getInstance().play(getContext(), url, playMode, playVideoImmediately);
        addView(videoView);
    }

    public void release() {
        // Removes and hides the view before stopping the player.
        removeAllViews();
        setVisibility(GONE);
        FriendVideoPlayer.getInstance().stop();
    }

    public void pause() {
        // Despite its name, this releases the shared player.
        FriendVideoPlayer.getInstance().release();
    }

}
