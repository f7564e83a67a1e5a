/*
 * Plays a verification video from the "video_path" extra in a VideoView that starts with a black
 * background and loops once its first frame renders. Playback starts in onStart. onPause saves the
 * position and stops playback, and onResume reloads the video and seeks back. When launched with
 * from_tag equal to FROM_RECORD_TAG, confirm and cancel controls are shown. Confirm either uploads
 * the file directly under a loading dialog or stores the path in preferences and opens the commit
 * screen, depending on the file size. Cancel and back delete that recorded file before leaving.
 */
package com.caldemex.chat.module.mine.recordvideo;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.AppRouter;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.tools.FileSizeUtil;
import com.luck.picture.lib.widget.LoadingDialog;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.CallApi;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.UploadResult;

import java.io.File;

public class VideoAuthPlayActivity extends PictureBaseActivity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnClickListener {
    //需要展示上传确认控件的调起来源标记
    public static final int FROM_RECORD_TAG = 1;

    private VideoView videoView;

    private ImageView playButton;
    //地址
    private String videoPath = "";
    /**
     * A value of -1 means there is nothing to restore. onPause sets this to the playback position,
     * and onResume consumes it and resets it to -1.
     */
    private int savedPosition = -1;

    private RelativeLayout commitLayout;
    private TextView confirmButton, cancelButton;

    /**
     * Read from the "from_tag" extra. Only FROM_RECORD_TAG shows the commit controls and makes
     * cancel or back delete the video file.
     */
    private int fromTag = 0;
    //是否是姓名认证
    private boolean nameAuth = false;

    private LoadingDialog loadingDialog;

    private ImageView backView;

    @Override
    public int getResourceId() {
        return R.layout.activity_video_auth_play;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate so it is in place before the base class builds
        // the window content.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_auth_play);

        commitLayout = findViewById(R.id.commitLayoutView);
        confirmButton = findViewById(R.id.btn_confirm);
        cancelButton = findViewById(R.id.btn_cancel);

        backView = findViewById(R.id.picture_left_back);
        playButton = findViewById(R.id.iv_play);
        videoView = findViewById(R.id.video_view);
        videoPath = getIntent().getStringExtra("video_path");
        fromTag = getIntent().getIntExtra("from_tag", 0);
        nameAuth = getIntent().getBooleanExtra("name_auth", false);
        //展示视频上传确认控件
        commitLayout.setVisibility(fromTag == FROM_RECORD_TAG ? View.VISIBLE : View.GONE);

        loadingDialog = new LoadingDialog(this);

        // The black background covers the view until the info listener set in onPrepared clears it
        // on the first rendered frame.
        videoView.setBackgroundColor(Color.BLACK);
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);

        backView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        videoView.setVideoPath(videoPath);
        videoView.start();
        super.onStart();
    }

    @Override
    public void onPause() {
        // The position is read before stopPlayback, because after stopping there is no position to
        // read.
        savedPosition = videoView.getCurrentPosition();
        videoView.stopPlayback();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // onCompletion checks playButton for null, so a completion callback arriving after this
        // point does nothing.
        videoView = null;
        playButton = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {

        // This also runs after onStart when the activity comes back from being stopped, so in that
        // case the path is set and started twice before the seek.
        if (savedPosition >= 0) {
            // onPause stopped playback, and onStart does not run when the activity was only
            // paused, so the source is loaded again before seeking.
            videoView.setVideoPath(videoPath);
            videoView.start();
            videoView.seekTo(savedPosition);
            savedPosition = -1;
        }
        super.onResume();
    }

    @Override
    public boolean onError(MediaPlayer player, int arg1, int arg2) {
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {

                // Only the first-frame event is consumed. From then on the background is
                // transparent and the player loops, and every other info code falls through with
                // false.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    videoView.setBackgroundColor(Color.TRANSPARENT);
                    mp.setLooping(true);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.picture_left_back || id == R.id.btn_cancel) {
            // Only a video from the record flow is deleted on exit. Videos opened from any other
            // source stay on disk.
            if (fromTag == FROM_RECORD_TAG && !TextUtils.isEmpty(videoPath)) {
                File videoFile = new File(videoPath);
                if (videoFile.exists()) {
                    videoFile.delete();
                }
            }
            AppRouter.exitVideoAuth(this);
            finish();
        } else if (id == R.id.iv_play) {
            videoView.start();
            playButton.setVisibility(View.INVISIBLE);
        }  else if (id == R.id.btn_confirm) {
            // This blocks repeat taps while work is under way. Only the upload error path turns it
            // back on.
            confirmButton.setClickable(false);
            //判断视频大小(MB)等额外操作
            double size = FileSizeUtil.getFileOrFilesSize(videoPath, 3);
            // For example, a returned size of 5 takes the direct upload path. A size of 2 saves
            // the path under SELECT_PIC and opens the commit screen, passing 200.
            if (size > 3) {
                showLoadingAndUpload(videoPath, size);
            } else {
                PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.SELECT_PIC, videoPath);
                AppRouter.startVideoAuthCommit(this, 200);
                finish();
            }

        }
    }


    private void showLoadingAndUpload(String video_path, double size) {
        loadingDialog.show();
        uploadVideo(video_path);
    }

    private void uploadVideo(String video_path) {
        File file = new File(video_path);
        CallApi.uploadVerifyVideo(file).subscribe(new ApiCallback<UploadResult>() {
            @Override
            public void onSuccess(UploadResult uploadResult) {
                ToastUtil.showToast(R.string.upload_success_and_wait_for_verify);

                // The local file is removed only after a successful upload, so after a failure the
                // same path can be confirmed again.
                File videoFile = new File(video_path);
                if (videoFile.exists()) {
                    videoFile.delete();
                }

                AppRouter.openVideoAuthSubmitted(VideoAuthPlayActivity.this.getBaseContext());
                loadingDialog.dismiss();
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                // Re-enabling confirm lets the user retry the same file after the error toast.
                confirmButton.setClickable(true);
                ToastUtil.showToast(errorMsg);
                loadingDialog.dismiss();
            }
        });
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Audio service lookups are answered by the application context, so the AudioManager
        // obtained through this activity is not tied to it. Every other service name goes through
        // the normal base context.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }
}
