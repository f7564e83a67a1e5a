/*
 * Plays a single video full screen with a translucent status bar and no title bar. The path
 * arrives in the "data" extra, is resolved by VideoPathResolver, and is prepared asynchronously on
 * a looping KSYTextureView. Tapping the video pauses it and shows the play button, and tapping
 * that button resumes playback and hides it. Playback pauses in onPause, restarts in onResume when
 * playable, and the player is released in onDestroy.
 */
package com.caldemex.chat.module.blogs;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.VideoPathResolver;
import com.pingan.baselibs.utils.StatusBarUtil;

import java.io.IOException;

/**
 * 视频预览界面
 */

public class BlogVideoPreviewActivity extends BaseActivity implements IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnPreparedListener {

    @BindView(R.id.videoView)
    KSYTextureView textureView;
    @BindView(R.id.iv_play)
    ImageView iv_play;

    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        StatusBarUtil.setTranslucent(this);
        return R.layout.activity_blog_video_preview;
    }

    @Override
    public void initView() {
        // Looping is set before any data source, so the video restarts by itself when it ends.
        textureView.setLooping(true);
        // A colour value of zero is fully transparent.
        textureView.setBackgroundColor(0);
        textureView.setOnInfoListener(this);
        textureView.setOnPreparedListener(this);
        textureView.setOnBufferingUpdateListener(this);
        textureView.setOnCompletionListener(this);
        textureView.setOnErrorListener(this);
        textureView.setVolume(100,100);
        textureView.setVideoScalingMode(1);
    }

    @Override
    public void init() {
        String dataPath = getIntent().getStringExtra("data");
        String path = VideoPathResolver.getInstance().resolve(this, dataPath);
        // If the source cannot be set, the exception is printed and prepareAsync is never reached.
        try {
            textureView.setDataSource(path);
            textureView.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @OnClick({R.id.iv_back, R.id.videoView,R.id.iv_play})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play:
                textureView.start();
                iv_play.setVisibility(View.GONE);
                break;
            // Tapping the video surface pauses playback and brings back the play button, the
            // reverse of the iv_play case.
            case R.id.videoView:
                textureView.pause();
               iv_play.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {

    }

    @Override
    public void onCompletion(IMediaPlayer mp) {

    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a playable player is brought back to the foreground and started again.
        if (textureView.isPlayable()) {
            textureView.runInForeground();
            textureView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (textureView.isPlaying()) {
            textureView.pause();
            // Below Android N the player is also told it is running in the background after
            // pausing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                textureView.runInBackground(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here frees the player once the screen is gone.
        if (textureView != null) textureView.release();
    }
}
