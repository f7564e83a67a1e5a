/*
 * Runs a local camera preview through the AV chat manager and lets the user pick either the
 * unprocessed picture or a natural beauty filter, with seek bars for smoothing and filter
 * strength. initView restores the saved levels. init starts the preview and registers this
 * activity as state observer. onVideoFrameFilter, called for each captured frame, builds the
 * VideoEffect on first use and rewrites each frame in place. Panel clicks set originSelected and
 * originConfirmed, which the frame callback reads. Seek bar releases and the origin choice write
 * levels to PropertiesUtil, and onDestroy reverses the setup and frees the effect.
 */
package com.caldemex.chat.module.mine;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatLiveCompositingLayout;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.video.render.IVideoRender;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import java.util.Map;
import java.util.Set;

public class
BeautySetActivity extends BaseActivity implements AVChatStateObserver {
    private static final String logTag = "BeautySetActivity";
    @BindView(R.id.video_anchor_render)
    AVChatSurfaceViewRenderer videoAnchorRender;
    private AVChatCameraCapturer cameraCapturer;

    private VideoEffect videoEffect;
    /**
     * Set once the effect is released, so a frame that arrives afterwards does not build a new
     * one.
     */
    private boolean effectReleased = false;
    /**
     * Created on the thread that filters the first frame; releaseVideo posts the effect's unInit
     * to it.
     */
    private Handler handler;
    @BindView(R.id.video_beauty_layout)
    LinearLayout videoBeautyLayout;
    @BindView(R.id.video_beauty_blank_view)
    RelativeLayout videoBeautyBlankView;
    @BindView(R.id.background_beauty_content_view)
    LinearLayout videoBeautyContentView;
    @BindView(R.id.video_beauty_origin)
    LinearLayout videoBeautyOrigin;
    @BindView(R.id.video_beauty_origin_iv)
    ImageView videoBeautyOriginIv;
    @BindView(R.id.video_beauty_natural)
    LinearLayout videoBeautyNatural;
    @BindView(R.id.video_beauty_natural_iv)
    ImageView videoBeautyNaturalIv;
    @BindView(R.id.beauty_strength)
    LinearLayout videoBeautyStrength;
    @BindView(R.id.beauty_dip_strength_control)
    SeekBar videoBeautyDipStrengthControlSb;
    @BindView(R.id.beauty_contrast_strength_control)
    SeekBar videoBeautyContrastStrengthControlSb;
    @BindView(R.id.video_beauty_button_confirm)
    TextView videoBeautyConfirm;
    @BindView(R.id.video_beauty_button_cancel)
    TextView videoBeautyCancel;
    /**
     * Frames still to discard after a size change; read and written under this activity's lock by
     * both the frame callback and resetFrameDrop.
     */
    private int framesToDrop = 0;

    /**
     * originSelected is the tab picked in the panel; originConfirmed is the mode the frame
     * callback actually applies.
     */
    private boolean originSelected = false;
    private boolean originConfirmed = false;
    /**
     * Records that the nature filter type has been set on the current effect.
     */
    private boolean natureFilterApplied = false;
    /**
     * Stored smoothing level, one step for every 20 seek bar points.
     */
    int beautyLevel;
    private int frameWidth;
    /**
     * Stored filter strength, equal to the seek bar progress divided by 100.
     */
    Float filterLevel;
    private int frameHeight;

    @Override
    public int getContentViewId() {
        return R.layout.activity_beauty_set;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.set_beayty);
        beautyLevel = PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.BEAUTY_LEVEL, 0);
        filterLevel = PropertiesUtil.getInstance().getFloat(PropertiesUtil.SpKey.FILTER_LEVEL, 0F);
        videoBeautyBlankView.setOnClickListener(beautyClickListener);
        // Giving the content area the listener makes it clickable, so taps inside the panel are
        // consumed by the default branch and change nothing.
        videoBeautyContentView.setOnClickListener(beautyClickListener);
        videoBeautyOrigin.setOnClickListener(beautyClickListener);
        videoBeautyNatural.setOnClickListener(beautyClickListener);
        videoBeautyCancel.setOnClickListener(beautyClickListener);
        videoBeautyConfirm.setOnClickListener(beautyClickListener);
        if (beautyLevel != 0) {
            // Level 3 becomes progress 60, the reverse of the division by 20 in the listener
            // below.
            videoBeautyDipStrengthControlSb.setProgress(beautyLevel * 20);

        } else {
            videoBeautyDipStrengthControlSb.setProgress(0);
        }
        // Going through the string keeps the float's short decimal form, so 0.35f gives 35 rather
        // than the 34 that a direct widening to double would give.
        int progress = (int) (Double.parseDouble(String.valueOf(filterLevel)) * 100);
        if (filterLevel != 0f) {
            videoBeautyContrastStrengthControlSb.setProgress(progress);
        } else {
            videoBeautyContrastStrengthControlSb.setProgress(0);
        }

        videoBeautyDipStrengthControlSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Before the first filtered frame no effect exists, so a release at that point is
                // neither applied nor saved.
                if (videoEffect == null) {
                    return;
                }
                // Integer division turns progress into a level: 47 becomes 2, and anything below
                // 20 becomes 0. The level is applied and saved only when the thumb is released.
                videoEffect.setBeautyLevel(seekBar.getProgress() / 20);
                PropertiesUtil.getInstance().putInt(PropertiesUtil.SpKey.BEAUTY_LEVEL, seekBar.getProgress() / 20);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }
        });
        videoBeautyContrastStrengthControlSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (videoEffect == null) {
                    return;
                }
                // Progress 35 becomes filter level 0.35 both in the effect and in storage.
                videoEffect.setFilterLevel(seekBar.getProgress() / 100F);
                PropertiesUtil.getInstance().putFloat(PropertiesUtil.SpKey.FILTER_LEVEL, seekBar.getProgress() / 100F);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }
        });
    }


    private View.OnClickListener beautyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Choosing the original picture takes effect at once and resets both stored levels
                // to 0; the seek bars and the live effect are not touched here.
                case R.id.video_beauty_origin:
                    originSelected = true;
                    updateBeautyTabs(originSelected);
                    originConfirmed = originSelected;
                    videoBeautyLayout.setVisibility(View.GONE);
                    PropertiesUtil.getInstance().putFloat(PropertiesUtil.SpKey.FILTER_LEVEL, 0F);
                    PropertiesUtil.getInstance().putInt(PropertiesUtil.SpKey.BEAUTY_LEVEL, 0);
                    break;
                // Natural also takes effect immediately and leaves the stored levels as they are.
                case R.id.video_beauty_natural:
                    originSelected = false;
                    updateBeautyTabs(originSelected);
                    originConfirmed = originSelected;
                    videoBeautyLayout.setVisibility(View.GONE);
                    break;
                case R.id.video_beauty_button_confirm:
                    originConfirmed = originSelected;
                    videoBeautyLayout.setVisibility(View.GONE);
                    break;
                case R.id.video_beauty_button_cancel:
                // Cancel and a tap on the blank area close the panel and restore the tabs to the
                // committed mode without changing that mode.
                case R.id.video_beauty_blank_view:
                    videoBeautyLayout.setVisibility(View.GONE);
                    updateBeautyTabs(originConfirmed);
                    break;
                default:
            }
        }
    };

    /**
     * The tabs reflect the committed mode, not a selection left over from an earlier cancelled
     * visit.
     */
    private void showBeautyPanel() {
        videoBeautyLayout.setVisibility(View.VISIBLE);
        updateBeautyTabs(originConfirmed);
    }

    /**
     * 切换原画与自然美颜的选中状态
     */
    private void updateBeautyTabs(boolean origin) {
        videoBeautyOriginIv.setSelected(origin);
        videoBeautyNaturalIv.setSelected(!origin);
        // The strength controls are hidden in original mode, because that path in the frame
        // callback applies no filter.
        videoBeautyStrength.setVisibility(origin ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.start_beauty_btn)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.start_beauty_btn:
                showBeautyPanel();
                break;
            default:
                break;
        }
    }

    @Override
    public void init() {
        // Keeps the preview surface from being layered above other media surfaces in the window.
        videoAnchorRender.setZOrderMediaOverlay(false);
        AVChatManager.getInstance().observeAVChatState(this, true);
        // Portrait maps to capture orientation 0, and every other orientation maps to 1.
        int orientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        startPreview(cameraCapturer, videoAnchorRender, orientation, false);
    }

    /**
     * Enables the RTC engine, sets up a capturer if none is passed, applies live-mode video
     * parameters in one batch, then enables video, attaches the renderer and starts the preview.
     * It returns the capturer it used.
     */
    public AVChatCameraCapturer startPreview(AVChatCameraCapturer cameraCapturer, IVideoRender videoRender, int rotateDir, boolean enableCapture) {
        AVChatManager.getInstance().enableRtc();

        if (cameraCapturer == null) {
            cameraCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
            AVChatManager.getInstance().setupVideoCapturer(cameraCapturer);
        }

        final AVChatParameters parameters = new AVChatParameters();
        parameters.setBoolean(AVChatParameters.KEY_SESSION_LIVE_MODE, true);
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
        parameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");
        parameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, 4);
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FRAME_RATE, 15);
        parameters.set(AVChatParameters.KEY_SESSION_LIVE_COMPOSITING_LAYOUT, new AVChatLiveCompositingLayout(0));

        parameters.setInteger(AVChatParameters.KEY_VIDEO_FIXED_CROP_RATIO, 1);

        parameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, true);
        parameters.setInteger(AVChatParameters.KEY_VIDEO_CAPTURE_ORIENTATION, rotateDir);
        // This setting is applied directly on the manager rather than through the parameter batch.
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, true);
        // Frame filtering is what routes captured frames through this activity's
        // onVideoFrameFilter, where the beauty effect runs.
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
        AVChatManager.getInstance().setParameters(parameters);

        AVChatManager.getInstance().enableVideo();
        AVChatManager.getInstance().setupLocalVideoRender(videoRender, false, 2);
        AVChatManager.getInstance().startVideoPreview();

        return cameraCapturer;
    }

    /**
     * Tears down in the reverse order of startPreview. The effect is flagged as released and its
     * unInit is queued on the handler's thread instead of running here. natureFilterApplied is
     * cleared so that any new effect would get its filter type set again.
     */
    private void releaseVideo() {
        if (videoEffect != null) {
            effectReleased = true;
            natureFilterApplied = false;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    videoEffect.unInit();
                    videoEffect = null;
                }
            });
        }
        AVChatManager.getInstance().disableVideo();
        //不需要本地渲染、预览
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
        AVChatManager.getInstance().stopVideoPreview();
        AVChatManager.getInstance().disableRtc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The base class is destroyed first, then video is released and this observer removed.
        releaseVideo();
        AVChatManager.getInstance().observeAVChatState(this, false);
    }

    @Override
    public void onCallEstablished() {

    }


    @Override
    public void onJoinedChannel(int i, String s, String s1, int i1) {

    }

    @Override
    public void onFirstVideoFrameAvailable(String s) {

    }

    @Override
    public void onVideoFrameResolutionChanged(String s, int i, int i1, int i2) {

    }

    @Override
    public void onVideoFpsReported(String s, int i) {
        Log.e("anchor fps", String.format("s=%s,i=%s,", s, i));
    }

    @Override
    public void onAudioMixingEvent(int i) {

    }

    @Override
    public void onAudioEffectPlayEvent(int i, int i1) {

    }

    @Override
    public void onAudioEffectPreload(int i, int i1) {

    }

    @Override
    public void onFirstVideoFrameRendered(String s) {

    }

    @Override
    public boolean onVideoFrameFilter(VideoFrame videoFrame, VideoFrame[] videoFrames, VideoFilterParameter param) {
        return false;
    }

    @Override
    public void onAudioRecordingCompletion(String s) {

    }

    @Override
    public void onAVRecordingCompletion(String s, String s1) {

    }

    @Override
    public void onAudioRecordingStart(String s) {

    }

    @Override
    public void onAVRecordingStart(String s, String s1) {

    }

    @Override
    public void onLowStorageSpaceWarning(long l) {

    }

    @Override
    public void onAudioMixingProgressUpdated(long l, long l1) {

    }

    @Override
    public void onAudioDeviceChanged(int i, Set<Integer> set, boolean b) {

    }

    @Override
    public void onTakeSnapshotResult(String s, boolean b, String s1) {

    }

    @Override
    public void onConnectionTypeChanged(int i) {

    }

    @Override
    public void onNetworkQuality(String s, int i, AVChatNetworkStats avChatNetworkStats) {

    }

    @Override
    public void onLiveEvent(int i) {

    }

    @Override
    public void onDisconnectServer(int i) {

    }

    @Override
    public void onReportSpeaker(Map<String, Integer> map, int i) {

    }

    @Override
    public void onUserJoined(String s) {

    }

    @Override
    public void onUserLeave(String s, int i) {

    }

    @Override
    public void onLeaveChannel() {

    }

    @Override
    public void onProtocolIncompatible(int i) {

    }

    @Override
    public void onDeviceEvent(int i, String s) {

    }

    @Override
    public void onPublishVideoResult(int i) {

    }

    @Override
    public void onUnpublishVideoResult(int i) {

    }

    @Override
    public void onRemotePublishVideo(String s, int[] ints) {

    }

    @Override
    public void onRemoteUnpublishVideo(String s) {

    }

    @Override
    public void onSubscribeVideoResult(String s, int i, int i1) {

    }

    @Override
    public void onUnsubscribeVideoResult(String s, int i, int i1) {

    }

    @Override
    public void onSubscribeAudioResult(int i) {

    }

    @Override
    public void onUnsubscribeAudioResult(int i) {

    }

    @Override
    public void onSessionStats(AVChatSessionStats avChatSessionStats) {

    }


    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame avChatAudioFrame) {
        return false;
    }


    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame videoFrame, boolean maybeDualInput) {
        // Returning true keeps the frame and false discards it. Frames that are null, or that
        // arrive on API 18 or lower, pass through untouched.
        if (videoFrame == null || Build.VERSION.SDK_INT <= 18) {
            // 只支持 API>18
            return true;
        }

        // Built on the first frame on the frame-delivery thread with the restored levels, which
        // are also written back to storage.
        if (videoEffect == null && !effectReleased) {
            handler = new Handler();

            videoEffect = VideoEffectFactory.getVCloudEffect();
            videoEffect.init(this, true, false);
            videoEffect.setBeautyLevel(beautyLevel);
            videoEffect.setFilterLevel(filterLevel);
            PropertiesUtil.getInstance().putFloat(PropertiesUtil.SpKey.FILTER_LEVEL, filterLevel);
            PropertiesUtil.getInstance().putInt(PropertiesUtil.SpKey.BEAUTY_LEVEL, beautyLevel);
        }

        // The first frame always lands here because both sizes start at 0, so two frames are
        // dropped at the start and again after any resolution change.
        if (frameWidth != videoFrame.width || frameHeight != videoFrame.height) {
            // 重置状态
            frameWidth = videoFrame.width;
            frameHeight = videoFrame.height;
            resetFrameDrop();
        }

        if (videoEffect == null) {
            // 美颜不可用时直接返回
            return true;
        }

        // Format 1 is read as YUV420, and any other value as NV21.
        VideoEffect.DataFormat format = videoFrame.format == 1 ?
                VideoEffect.DataFormat.YUV420 : VideoEffect.DataFormat.NV21;

        VideoEffect.YUVData[] res;
        // Original mode converts the captured data straight to I420 with no filter.
        if (originConfirmed) {
            res = videoEffect.TOYUV420(
                    videoFrame.data,
                    format,
                    videoFrame.width,
                    videoFrame.height,
                    videoFrame.rotation,
                    90,
                    videoFrame.width,
                    videoFrame.height,
                    maybeDualInput,
                    true);
        } else {
            // 转换为 RGBA
            byte[] raw = videoEffect.filterBufferToRGBA(
                    format,
                    videoFrame.data,
                    videoFrame.width,
                    videoFrame.height);
            // The first natural frame only switches the filter type and is passed on unprocessed,
            // with the RGBA buffer unused; later frames go through the filter.
            if (!natureFilterApplied) {
                natureFilterApplied = true;
                videoEffect.setFilterType(VideoEffect.FilterType.nature); // 自然滤镜
                return true;
            }
            // 对图片进行变换
            res = videoEffect.TOYUV420(
                    raw,
                    VideoEffect.DataFormat.RGBA,
                    videoFrame.width,
                    videoFrame.height,
                    videoFrame.rotation,
                    90,
                    videoFrame.width,
                    videoFrame.height,
                    maybeDualInput,
                    true);
        }

        // After a reset to 2, the first two frames return false and the third sees 0 and is kept;
        // the counter keeps falling below zero afterwards, which still keeps frames.
        synchronized (this) {
            // 判断是否允许渲染此帧画面，否则丢弃此帧
            if (framesToDrop-- > 0) {
                return false;
            }
        }

        // 修改原始采集帧数据
        System.arraycopy(res[0].data, 0, videoFrame.data, 0, res[0].data.length);
        videoFrame.width = res[0].width;
        videoFrame.height = res[0].height;
        videoFrame.dataLen = res[0].data.length;
        videoFrame.rotation = 0; // 不再需要设置旋转角度
        if (maybeDualInput) {
            System.arraycopy(res[1].data, 0, videoFrame.dataMirror, 0, res[1].data.length);
        }
        videoFrame.dualInput = maybeDualInput;
        videoFrame.format = 1; // 用 i420 编码
        return true;
    }

    /**
     * 在 frameWidth 或 frameHeight 改变之后，丢弃 2 帧画面
     *
     * @see #onVideoFrameFilter(AVChatVideoFrame, boolean)
     */
    protected synchronized void resetFrameDrop() {
        // Uses the same monitor as the drop check in onVideoFrameFilter, so a reset cannot
        // interleave with a decrement.
        framesToDrop = 2;
    }
}
