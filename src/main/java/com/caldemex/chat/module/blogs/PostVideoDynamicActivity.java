/*
 * Shows a recorded or picked video in a looping full-screen player with a caption box, and on send
 * turns it into a published post. A frame near the start becomes a JPEG cover that is compressed;
 * then the video and the cover are uploaded in turn, and the caption plus both returned URLs go to
 * publishVideo. Each stage runs from the previous stage's success callback and leaves its result
 * in a field (coverPath, videoUrl, coverUrl) that later stages read, so the stages must keep this
 * order. Confirming exit sets cancelled, which stops pending stages from starting further
 * requests, and files from the recorder are deleted after upload or on exit.
 */
package com.caldemex.chat.module.blogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import cn.dxckj.welsatec.R;

import com.calvitor.record.RecordPathUtils;
import com.calvitor.record.activity.RecordBaseActivity;
import com.calvitor.record.clip.VideoClipper;
import com.calvitor.record.gpufilter.helper.MagicFilterType;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.module.home.FriendDetailsActivity;
import com.luck.picture.lib.compress.CompressImgUtil;
import com.luck.picture.lib.compress.CompressInterface;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.FileSizeUtil;
import com.pingan.baselibs.base.ActivityStack;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.widget.ResizeLayout;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.UploadResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Describe：发布视频界面
 */

public class PostVideoDynamicActivity extends RecordBaseActivity implements View.OnClickListener {
    /**
     * Message codes handled by MessageHandler: MSG_START launches the progress loop, MSG_PLAY and
     * MSG_PAUSE flip the playing flag that loop reads, and MSG_FINISH closes the screen once
     * clipping ends.
     */
    static final int MSG_START = 0;
    static final int MSG_PLAY = 1;
    static final int MSG_PROGRESS = 2;
    static final int MSG_PAUSE = 3;
    static final int MSG_FINISH = 4;

    /**
     * Values of the "from_tag" extra; only SOURCE_RECORD videos are deleted by this screen, album
     * videos are left on disk.
     */
    public static final int SOURCE_RECORD = 0;
    public static final int SOURCE_ALBUM = 1;

    private ResizeLayout rootLayout;
    private LinearLayout editLayout;
    private EditText contentEdit;
    private TextView backView;
    private TextView sendView;
    private ImageView checkImage;

    private RelativeLayout loadingLayout;
    private TextView loadingTips;
    private VideoView videoView;

    private boolean resumed;
    /**
     * Sent to publishVideo as 1 when true and 0 otherwise.
     */
    private boolean isPublic;

    private String clipPath;
    /**
     * Path from the "video_path" extra, used for playback, frame extraction and upload.
     */
    private String videoPath;
    /**
     * Local cover JPEG path, replaced by the compressed file's path when compression succeeds;
     * showRetryDialog compares against it to tell a failed cover upload from a failed video
     * upload.
     */
    private String coverPath;

    /**
     * URLs returned by the upload calls; publish refuses to run without videoUrl.
     */
    private String coverUrl;
    private String videoUrl;

    private MagicFilterType filterType = MagicFilterType.WARM;
    private boolean playing = false;
    /**
     * When true, send clips the video and closes the screen on completion instead of running the
     * upload chain.
     */
    private boolean needClip = false;
    private Handler handler;
    /**
     * Set in onDestroy; ends the loop in progressRunnable.
     */
    private boolean destroyed;
    private int fromTag;
    private boolean published = false;
    /**
     * Set when the user confirms leaving; each upload and publish step returns early when it is
     * true.
     */
    private boolean cancelled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_preview_video);
        // initViews must run first because initVideo uses the view fields it fills.
        initViews();
        initVideo();
    }

    private void initVideo() {
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("video_path");
        fromTag = intent.getIntExtra("from_tag", SOURCE_RECORD);
        cancelled = false;
        // With no video the screen closes before the handler is created, which is why onDestroy
        // null-checks handler.
        if (TextUtils.isEmpty(videoPath)) {
            finish();
            return;
        }
        handler = new MessageHandler();
        videoView.setVideoPath(videoPath);
        // Looping is set here because the MediaPlayer is only reachable once prepared.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });

        videoView.start();

        // 处理键盘事件
        rootLayout.setOnInputMethodShowListener(new ResizeLayout.OnInputMethodShowListener() {
            @Override
            public void onInputMethodShow(boolean isInput) {
                // When the keyboard hides, the bottom margin goes back to 0, undoing the lift that
                // touchListener applies on touch.
                if (!isInput) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) editLayout.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    editLayout.setLayoutParams(params);
                }
            }
        });

        contentEdit.setOnTouchListener(touchListener);
        backView.setOnClickListener(this);
        sendView.setOnClickListener(this);

        contentEdit.requestFocus();
    }

    private void initViews() {
        videoView = findViewById(R.id.video_view);
        rootLayout = findViewById(R.id.layout_root);
        editLayout = findViewById(R.id.layout_edit);
        contentEdit = findViewById(R.id.edit_text);
        backView = findViewById(R.id.back);
        sendView = findViewById(R.id.btn_send);
        checkImage = findViewById(R.id.iv_check);
        loadingLayout = findViewById(R.id.rl_loading);
        loadingTips = findViewById(R.id.tipsLoading);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                confirmExit();
                break;
            case R.id.btn_send:
                if (isBusy()) {
                    return;
                }
                // Playback is paused so the preview stops while the send chain runs.
                videoView.pause();
                // The pipeline after this step runs as a chain of callbacks: compress cover,
                // upload video, upload cover, publish. Each step starts the next only on success,
                // except that a failed compression goes on with the uncompressed cover.
                if (needClip) {
                    clipVideo();
                } else {
                    uploadCover();
                }
                break;
        }
    }

    /**
     * Deletes the source only when it came from the recorder, then routes through AppRouter and
     * closes the screen.
     */
    private void cleanupAndFinish() {
        if (!TextUtils.isEmpty(videoPath)) {
            if (fromTag == SOURCE_RECORD) {
                // 录制的文件需要删除
                File file = new File(videoPath);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        AppRouter.route(this, 200, 2);
        finish();
    }

    /**
     * 提取视频帧
     */
    public Bitmap extractFrame() {
        Bitmap bitmap = null;
        // getFrameAtTime takes microseconds, so time 1 with OPTION_CLOSEST_SYNC yields the sync
        // frame nearest the very start; the result is null if setDataSource throws or no frame can
        // be read.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            // The retriever is released in finally so its native resources are freed on both
            // paths.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return bitmap;
    }

    /**
     * 保存bitmap并返回地址
     */
    public String saveBitmap(Bitmap mBitmap) {
        String path = RecordPathUtils.getCodecDir() + "pic/";
        File fileDir = new File(path);
        if (!fileDir.exists()) {
            // mkdir creates only the last directory level, so this relies on the codec directory
            // already existing.
            fileDir.mkdir();
        }
        // File name is the current time in milliseconds plus ".jpg", so two saves in the same
        // millisecond would target the same file.
        String name = System.currentTimeMillis() + ".jpg";
        File file = new File(fileDir, name);
        FileOutputStream fOut;
        try {
            fOut = new FileOutputStream(file);
            // Quality 100 keeps the full frame; size reduction is left to the compression step in
            // uploadCover.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Returns null on any write failure, which uploadCover treats like an empty path.
        return path + name;
    }


    /**
     * Send and the caption box are made unclickable while work is pending; hideLoading restores
     * them and is called on every error exit of the chain.
     */
    private void showLoading(String tips) {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingTips.setText(tips);
        sendView.setClickable(false);
        contentEdit.setClickable(false);
    }

    private void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
        sendView.setClickable(true);
        contentEdit.setClickable(true);
    }

    private void uploadVideo(String video) {
        showLoading("文件上传中，请耐心等待~");
        // Size is measured in megabytes: for example a 1.5 MB video goes straight to
        // uploadVideoFile, while a 3 MB one takes the prepareLargeFile branch.
        if (FileSizeUtil.getFileOrFilesSize(video, FileSizeUtil.SIZETYPE_MB) > 2)
            prepareLargeFile(video);
        else
            uploadVideoFile(video);
    }

    // 大文件目前不做处理
    private void prepareLargeFile(String path) {
        RecordPathUtils.getCodecDir();
        System.currentTimeMillis();
    }

    private void uploadVideoFile(final String path) {
        if (path == null || TextUtils.isEmpty(path)) {
            hideLoading();
            ToastUtil.show("上传视频文件出错，请重新选择视频上传");
            return;
        }
        // Checked before the request so a confirmed exit stops the chain here.
        if (cancelled) {
            return;
        }
        ShareRepository.uploadFile(path).subscribe(new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The URL is stored before chaining because publish reads videoUrl later.
                videoUrl = result;
                File file = new File(path);
                if (fromTag == SOURCE_RECORD && file.exists()) {
                    file.delete();
                }
                uploadCoverFile();
            }

            @Override
            public void onError(String errMsg) {
                hideLoading();
                // The video path passed here differs from coverPath, so a retry goes back to
                // uploadVideoFile.
                showRetryDialog(path);
            }
        });
    }

    private void uploadCover() {
        // First stage of the chain: save a cover frame, compress it, then start the video upload
        // whether or not compression succeeded.
        Bitmap bitmap = extractFrame();
        if (bitmap != null)
            coverPath = saveBitmap(bitmap);

        // coverPath keeps its earlier value when no frame could be extracted, so this check only
        // fails if no cover was ever saved or the last save failed.
        if (TextUtils.isEmpty(coverPath)) {
            hideLoading();
            ToastUtil.show("上传文件出错，请重新选择");
            return;
        }

        CompressImgUtil
                .compress(this, coverPath, new CompressInterface.CompressListener() {
                    @Override
                    public void onCompressSuccess(List<LocalMedia> imgPaths) {
                        // Only the first result is used, since a single cover path was given to
                        // the compressor.
                        coverPath = imgPaths.get(0).getCompressPath();
                        uploadVideo(videoPath);
                    }

                    @Override
                    public void onCompressError(List<LocalMedia> imgPaths, String error) {
                        uploadVideo(videoPath);
                    }
                }).compress();
    }

    private void uploadCoverFile() {
        if (cancelled) {
            return;
        }
        // coverPath here is the compressed path when compression succeeded, otherwise the original
        // JPEG.
        ShareRepository.uploadFile(coverPath).subscribe(new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                coverUrl = result;
                File file = new File(coverPath);
                // The local cover is removed once uploaded; a retry after this point is not
                // reached because success moves straight on to publish.
                if (file.exists()) {
                    file.delete();
                }
                publish();
            }

            @Override
            public void onError(String errMsg) {
                hideLoading();
                // Passing coverPath makes the retry dialog's comparison match and call
                // uploadCoverFile again.
                showRetryDialog(coverPath);
            }
        });
    }

    private void publish() {
        // Only videoUrl is checked; coverUrl is sent as it stands.
        if (videoUrl == null || TextUtils.isEmpty(videoUrl)) {
            hideLoading();
            ToastUtil.show("视频上传异常，请重新选择视频上传");
            return;
        }

        if (cancelled) {
            return;
        }
        // This is set before the request and cleared if it fails, so while it is pending or after
        // success confirmExit closes the screen without asking.
        published = true;
        ShareRepository.publishVideo(contentEdit.getText().toString(), coverUrl, videoUrl, isPublic ? 1 : 0).subscribe(new ApiCallback<UploadResult>() {
            @Override
            public void onSuccess(UploadResult data) {
                super.onSuccess(data);
                ToastUtil.show("发布成功，等待后台审核");
                hideLoading();
                // If the friend details screen is in the activity stack it is told to refresh, so
                // the new post shows when the user returns there.
                Activity activity = ActivityStack.getInstance().findActivity(FriendDetailsActivity.class);
                if (activity!=null) {
                    ((FriendDetailsActivity) activity).setNeedRefresh(true);
                }
                // Closes directly rather than through cleanupAndFinish, so no routing happens
                // after a successful publish.
                finish();
            }

            @Override
            public void onError(String errMsg) {
                published = false;
                ToastUtil.show(errMsg);
                hideLoading();
            }
        });
    }

    private void showRetryDialog(final String path) {
        new AlertDialog.Builder(this)
                .setMessage("文件上传失败，是否重试？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // TextUtils.equals also treats two nulls as equal, so the branch is chosen
                        // by path identity with the current cover path.
                        if (TextUtils.equals(path, coverPath)) {
                            uploadCoverFile();
                        } else {
                            uploadVideoFile(path);
                        }
                    }
                }).show();
    }

    private void clipVideo() {
        VideoClipper clipper = new VideoClipper();
        clipper.setInputPath(videoPath);
        // Output goes to a fresh "video/clip/" file named by the current milliseconds, so repeated
        // clips don't overwrite each other.
        clipPath = RecordPathUtils.buildPath("video/clip/", System.currentTimeMillis() + ".mp4");
        clipper.setFilterType(filterType);
        clipper.setOutputPath(clipPath);
        clipper.setOnClipListener(new VideoClipper.ClipListener() {
            @Override
            public void onClipFinished() {
                // Finishing goes through the handler so hideLoading and finish run on the main
                // thread the handler was created on.
                handler.sendEmptyMessage(MSG_FINISH);
            }
        });
        try {
            Log.e("hero","-----VideoPreviewActivity---clipVideo");
            clipper.clip(0, 2000);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * On first touch of the caption box the edit area is lifted above the keyboard after 10 ms,
     * with a bottom margin of screenHeight / 1.3; for a 1920 px screen that is (int) 1476.9 = 1476
     * px.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                rootLayout.setInputMethodShowing(false);
                rootLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) editLayout.getLayoutParams();
                        params.setMargins(0, 0, 0, (int) (ScreenUtil.screenHeight / 1.3));
                        editLayout.setLayoutParams(params);
                    }
                }, 10);
            }
            // Returning false lets the EditText still handle the touch, so it gets focus and opens
            // the keyboard.
            return false;
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped because initVideo already started playback; later resumes
        // restart what onPause paused.
        if (resumed) {
            videoView.start();
        }
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Dropping pending messages keeps a late MSG_FINISH from calling finish on a destroyed
            // screen.
            handler.removeCallbacksAndMessages(null);
        }
        destroyed = true;
        videoView.stopPlayback();
    }

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Polls every 200 ms, posting MSG_PROGRESS while playing is true and just sleeping
            // otherwise; the thread only exits after destroyed is set.
            while (!destroyed) {
                if (playing) {
                    handler.sendEmptyMessage(MSG_PROGRESS);
                    try {
                        Thread.currentThread().sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Thread.currentThread().sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    };

    class MessageHandler extends Handler {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    // Each MSG_START creates a new single-thread executor, so every start message
                    // runs its own copy of the loop.
                    Executors.newSingleThreadExecutor().execute(progressRunnable);
                    break;

                case MSG_PLAY:
                    playing = true;
                    break;

                case MSG_PAUSE:
                    playing = false;
                    break;

                case MSG_FINISH:
                    hideLoading();
                    finish();
                    break;
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key goes through confirmExit and is consumed by returning true.
            case KeyEvent.KEYCODE_BACK:
                confirmExit();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void confirmExit() {
        // There is no prompt when there is no video or the publish request is pending or has
        // succeeded.
        if (videoPath == null || videoPath.isEmpty() || published) {
            cleanupAndFinish();
        } else {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("取消后，内容将不会被保留。确定取消发布吗？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Set before cleanup so upload callbacks still in flight stop at their
                            // cancelled checks instead of starting the next request.
                            cancelled = true;
                            dialog.dismiss();
                            cleanupAndFinish();
                        }
                    }).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (isBusy()) {
            return;
        }
        super.onBackPressed();
    }
}
