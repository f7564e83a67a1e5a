/*
 * Queues incoming gifts and plays their effects one at a time over the screen, together with the
 * sender's avatar, nickname and a description line. addGift filters gifts, appends them to
 * pendingGifts and calls playNext. playNext picks an SVGA file, a zip of image frames or the
 * common animation for the head of the queue. Load results arrive through the EffectLoadListener
 * and AnimListener callbacks and become messages on a single Handler. The SVGA, frame, common and
 * failure paths all finish in onGiftAnimationEnd, which removes the head, clears playing and
 * starts the next gift; release cancels messages, clears the queue and stops playback.
 */
package com.calvitor.common.gift.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvitor.common.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.baselibs.AppConstants;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.pingan.baselibs.utils.anim.AnimListener;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.util.CacheUtil;
import com.dalretec.modellib.util.EffectLoadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 礼物特效动画显示
 */
public class EffectGiftAnimView extends FrameLayout implements AnimListener, EffectLoadListener {

    /**
     * Handler message codes: reset and finish both end the current gift, show-video starts a
     * loaded SVGA, frame draws one frame, and common-anim plays the fallback animation.
     */
    private static final int MSG_RESET = 0x01;
    private static final int MSG_SHOW_VIDEO = 0x02;
    private static final int MSG_FINISH = 0x03;
    private static final int MSG_FRAME = 0x04;
    private static final int MSG_COMMON_ANIM = 0x05;

    /**
     * playing is true from playNext until onGiftAnimationEnd, so only one gift is on screen at a
     * time. The gift being shown is always pendingGifts.get(0).
     */
    private boolean                         playing      = false;
    private Context                         context;
    private SVGAImageView                   svgaView;
    private ImageView                       headImage;
    private TextView                        nickText;
    private TextView                        descText;
    private RelativeLayout                  infoLayout;
    private LinearLayout                    commonContainer;
    private SVGAParser                      svgaParser;
    private Handler                         handler;
    private SVGAVideoEntity                 videoItem;
    /**
     * Frame images of the current frame-zip gift, drawn in list order; null when no frame
     * animation is running.
     */
    private List<File>                      frameFiles;
    /**
     * Index of the next frame to decode; set back to 0 when the frame animation ends.
     */
    private int                             frameIndex;
    /**
     * Milliseconds between frames, taken from onFramesReady and only set when positive.
     */
    private int                             frameDelay;
    /**
     * Mutable decode options whose inBitmap is set to the last decoded frame, so each new frame
     * decodes into the previous bitmap's memory when its size allows.
     */
    private BitmapFactory.Options           decodeOptions;
    private List<GiftInfo>                  pendingGifts;
    /**
     * The logged-in user, used to decide whether an untargeted gift concerns this viewer; addGift
     * fetches it again if it was null at construction.
     */
    private UserInfo                        currentUser;
    /**
     * Created on the first fallback and reused for later gifts.
     */
    private GiftCommonAnimView              commonAnimView;


    public EffectGiftAnimView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public EffectGiftAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public EffectGiftAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * 添加一个礼物
     */
    public void addGift(GiftInfo giftInfo) {
        // Gifts without a sender are dropped because setGiftUserInfo reads fromUserInfo.nickname.
        if (giftInfo == null || giftInfo.fromUserInfo == null) {
            return;
        }
        if (currentUser == null) {
            currentUser = UserRepository.getUserInfo();
        }
        //未指定接收者时，只有当前用户在接收者列表中才播放
        if (giftInfo.toUserInfo == null) {
            // toUserInfo is created before the membership check, so setGiftUserInfo can read a
            // recipient nickname for any gift that is queued.
            giftInfo.toUserInfo = new MsgUserInfo();
            if (currentUser == null) {
                return;
            }
            if (giftInfo.to != null && giftInfo.to.contains(currentUser.userId)) {  //判断自己是否在接受礼物人之列
                // The gift is addressed to this viewer, so the description names the current user.
                giftInfo.toUserInfo.userId = currentUser.userId;
                giftInfo.toUserInfo.nickname = currentUser.nickname;
                pendingGifts.add(giftInfo);
                playNext();
            }
        } else {
            // An explicitly addressed gift is queued whether or not the viewer is its recipient.
            pendingGifts.add(giftInfo);
            playNext();
        }

    }

    /**
     * 添加一个礼物列表
     */
    public void addGifts(List<GiftInfo> giftInfoList) {
        if (giftInfoList == null) {
            return;
        }

        // Each entry goes through addGift's filters; only the first one starts, and the later ones
        // wait in the queue.
        for (int i = 0; i < giftInfoList.size(); i++) {
            addGift(giftInfoList.get(i));
        }

    }

    /**
     * Called from every constructor; it creates pendingGifts, the handler and the SVGA parser that
     * addGift and playNext depend on.
     */
    private void initView() {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_svga_gift, this);

        svgaView = root.findViewById(R.id.iv_svga);
        infoLayout = root.findViewById(R.id.rl_gift_info);
        headImage = root.findViewById(R.id.iv_head);
        nickText = root.findViewById(R.id.tv_nick_name);
        descText = root.findViewById(R.id.tv_desc);
        commonContainer = root.findViewById(R.id.ll_common);

        pendingGifts = new ArrayList<>();
        currentUser = UserRepository.getUserInfo();
        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inMutable = true;
        // The handler is built without a Looper argument, so its messages run on the thread that
        // constructed the view, and all queue and view changes happen there.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SHOW_VIDEO:
                        if (videoItem != null) {
                            svgaView.setVideoItem(videoItem);
                            svgaView.startAnimation();
                        }
                        svgaView.setVisibility(VISIBLE);
                        infoLayout.setVisibility(VISIBLE);
                        break;
                    case MSG_RESET:
                        frameIndex = 0;
                        if (frameFiles != null) {
                            frameFiles = null;
                        }
                        onGiftAnimationEnd();
                        break;
                    case MSG_FRAME:
                        // When all frames are drawn, or none were supplied, MSG_FINISH is posted
                        // 10 ms later to end the gift.
                        if (frameFiles == null || frameFiles.isEmpty() || frameIndex >= frameFiles.size()) {
                            handler.sendEmptyMessageDelayed(MSG_FINISH, 10);
                            break;
                        }
                        // For example, with 30 frames and a frameDelay of 40, the loop runs about
                        // 1200 ms before MSG_FINISH.
                        Bitmap bitmap = BitmapFactory.decodeFile(frameFiles.get(frameIndex).getAbsolutePath(), decodeOptions);
                        decodeOptions.inBitmap = bitmap;
                        svgaView.setImageBitmap(bitmap);
                        frameIndex++;
                        // Each frame schedules the next one, so the loop stops only when it runs
                        // out of frames or when release removes MSG_FRAME.
                        handler.sendEmptyMessageDelayed(MSG_FRAME, frameDelay);
                        svgaView.setVisibility(VISIBLE);
                        infoLayout.setVisibility(VISIBLE);
                        break;
                    case MSG_FINISH:
                        frameIndex = 0;
                        if (frameFiles != null) {
                            frameFiles = null;
                        }
                        onGiftAnimationEnd();
                        break;
                    case MSG_COMMON_ANIM:
                        // The common animation needs the head gift; when the queue is empty, the
                        // gift is ended through MSG_RESET instead.
                        if (pendingGifts == null || pendingGifts.isEmpty()) {
                            handler.sendEmptyMessage(MSG_RESET);
                        } else {
                            // The container is cleared first so the reused commonAnimView is never
                            // added twice.
                            commonContainer.removeAllViews();
                            if (commonAnimView == null) {
                                commonAnimView = new GiftCommonAnimView(getContext());
                                commonAnimView.setAnimListener(EffectGiftAnimView.this);
                            }
                            commonAnimView.startAnim(GiftInfo.toMessage(pendingGifts.get(0)));
                            commonContainer.addView(commonAnimView);
                        }
                        break;
                }
                return false;
            }
        });
        // Plays once, so the callback that calls onGiftAnimationEnd fires after a single pass.
        svgaView.setLoops(1);
        svgaView.setCallback(new com.opensource.svgaplayer.SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                onGiftAnimationEnd();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

        // The SVGA view fills the whole screen and stays hidden until a gift is shown.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtil.screenWidth, ScreenUtil.screenHeight);
        svgaView.setLayoutParams(params);
        svgaView.setVisibility(GONE);
        svgaParser = new SVGAParser(context);
    }

    /**
     * 礼物动画结束
     */
    private void onGiftAnimationEnd() {
        // playing is cleared before playNext so the next queued gift can start.
        playing = false;
        if (pendingGifts != null && !pendingGifts.isEmpty()) {
            // Removing index 0 discards the gift just shown, since playNext always plays the head.
            pendingGifts.remove(0);
        }
        svgaView.setVisibility(GONE);
        infoLayout.setVisibility(GONE);
        playNext();
    }

    /**
     * 播放下一个礼物
     */
    private void playNext() {
        // Returns while a gift plays; the next gift starts from onGiftAnimationEnd.
        if (pendingGifts == null || pendingGifts.isEmpty() || playing) return;
        playing = true;
        GiftInfo giftInfo = pendingGifts.get(0);
        // A gift without gift data is skipped through MSG_RESET, which removes it and moves on;
        // playing is already true, so no other gift starts in between.
        if (giftInfo == null || giftInfo.gift == null) {
            handler.sendEmptyMessage(MSG_RESET);
            return;
        }
        // Sender and recipient text is filled in before the effect loads and becomes visible with
        // the first SVGA or frame message.
        setGiftUserInfo(giftInfo);
        // An unpacked special_zip (its directory named by its md5) loads SVGA. Otherwise frame_zip
        // with its md5 directory loads frames. Otherwise the common animation plays. Load results
        // return through the EffectLoadListener callbacks on this view.
        if (!TextUtils.isEmpty(giftInfo.gift.specialZipMd5) && !TextUtils.isEmpty(giftInfo.gift.specialZip)
                && (new File(AppConstants.GIFT_ANIM_DIR, giftInfo.gift.specialZipMd5).exists())
                ) {
            String unzipDir = giftInfo.gift.specialZipMd5;
            String zipKey = giftInfo.gift.specialZip;
            CacheUtil.loadSvga(svgaParser, zipKey, unzipDir, this);
        } else if (!TextUtils.isEmpty(giftInfo.gift.frameZip) && !TextUtils.isEmpty(giftInfo.gift.frameZipMd5)) {
            String unzipDir = giftInfo.gift.frameZipMd5;
            String zipKey = giftInfo.gift.frameZip;
            CacheUtil.loadZip(unzipDir, zipKey, this);
        } else {
            // The fallback is posted rather than run directly, so it runs on the handler's own
            // pass.
            handler.sendEmptyMessage(MSG_COMMON_ANIM);
        }
    }

    /**
     * 设置播放礼物对应的用户信息
     */
    private void setGiftUserInfo(GiftInfo giftInfo) {
        nickText.setText(giftInfo.fromUserInfo.nickname);
        ImageLoader2.loadAvatar(giftInfo.fromUserInfo.avatar, headImage);
        // Puts the recipient nickname and the gift name into the template; for example, recipient
        // X and gift Y give 送给X一个Y.
        descText.setText(String.format("送给%s一个%s", giftInfo.toUserInfo.nickname, giftInfo.gift.name));
    }

    /**
     * Cancels every message type and then nulls the handler; the load and animation callbacks
     * check the handler for null and do nothing after this.
     */
    public void release() {
        if (handler != null) {
            handler.removeMessages(MSG_SHOW_VIDEO);
            handler.removeMessages(MSG_FRAME);
            handler.removeMessages(MSG_RESET);
            handler.removeMessages(MSG_FINISH);
            handler.removeMessages(MSG_COMMON_ANIM);
            handler = null;
        }
        if (commonAnimView != null) {
            // Detaching the listener stops a running common animation from reporting back to this
            // view.
            commonAnimView.setAnimListener(null);
        }
        if (pendingGifts != null) {
            pendingGifts.clear();
            pendingGifts = null;
        }
        if (svgaView != null) {
            svgaView.stopAnimation();
            svgaView = null;
            svgaParser = null;
        }
    }

    @Override
    public void onVideoReady(SVGAVideoEntity videoItem) {
        // The entity is stored, and playback is posted as MSG_SHOW_VIDEO so it starts on the
        // handler's thread.
        this.videoItem = videoItem;
        if (handler != null) {
            handler.sendEmptyMessage(MSG_SHOW_VIDEO);
        }
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFramesReady(List<File> files, int frameDelay) {
        // A non-positive delay is treated as a failed load, and no frame is scheduled.
        if (handler != null && frameDelay > 0) {
            frameFiles = files;
            this.frameDelay = frameDelay;
            handler.sendEmptyMessage(MSG_FRAME);
        } else {
            onLoadFailed();
        }
    }

    @Override
    public void onLoadFailed() {
        if (handler != null) {
            //加载失败时，有待播礼物则改用普通礼物动画
            if (pendingGifts == null || pendingGifts.isEmpty()) {
                handler.sendEmptyMessage(MSG_RESET);
            } else {
                handler.sendEmptyMessage(MSG_COMMON_ANIM);
            }
        }
    }

    @Override
    public void onAnimEnd(int count) {
        // Called when the common animation ends; MSG_FINISH ends the gift and plays the next. The
        // count argument is not used.
        if (handler != null) {
            handler.sendEmptyMessage(MSG_FINISH);
        }
    }
}
