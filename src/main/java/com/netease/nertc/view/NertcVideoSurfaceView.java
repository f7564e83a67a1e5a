/*
 * Shows a one-to-one video call in two windows, a full-size one and a draggable small one. Each
 * window holds an NERtcVideoView that renders the local camera or a remote user through the shared
 * NERTCVideoCall instance. initLargeSurfaceView and initSmallSurfaceView attach an account to a
 * window and pick local or remote rendering by comparing it with DemoCache.getAccount(). Dragging
 * the small window moves it within padded screen bounds. A tap swaps the two accounts, rebuilds
 * both renderers and flips localPreviewInSmallSize, which the camera on/off methods read.
 */
package com.netease.nertc.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.chat.view.VideoCallSurfaceView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.DemoCache;
import com.netease.nim.R;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;

public class NertcVideoSurfaceView extends BaseFrameView {

    public interface DefTouch {
        void hideInputMethod();
    }

    @BindView(R.id.large_size_preview)
    LinearLayout largeSizePreview;

    @BindView(R.id.iv_large_cover)
    ImageView ivLargeCover;

    @BindView(R.id.small_size_preview_cover_img)
    ImageView smallSizePreviewCoverImg;

    @BindView(R.id.small_size_preview_layout)
    FrameLayout smallSizePreviewLayout;

    @BindView(R.id.small_size_preview)
    LinearLayout smallSizePreview;

    @BindView(R.id.notification_layout)
    TextView notificationLayout;

    @BindView(R.id.iv_guard_label)
    ImageView ivGuardLabel;

    private NERTCVideoCall nertcVideoCall;

    /**
     * Receives hideInputMethod when the shadow view is tapped; closeSession clears it.
     */
    private VideoCallSurfaceView.DefTouch defTouch;

    private String largeAccount;//大窗口对应的account
    private String smallAccount;//小窗口对应用的account
    /**
     * True while the local camera is in the small window and the peer is in the large one. The
     * camera on/off methods read it to pick which window to change. The init methods do not set
     * it, so callers keep it in step through setLocalPreviewInSmallSize.
     */
    private boolean localPreviewInSmallSize = true;
    private NERtcVideoView largeVideoView;
    private NERtcVideoView smallVideoView;

    /**
     * Set by peerVideoOff and localVideoOff; while either flag is true, a tap on the small window
     * does not swap.
     */
    private boolean isPeerVideoOff = false;
    private boolean isLocalVideoOff = false;

    /**
     * Raw screen position of ACTION_DOWN; drag and tap distances are measured from it, not from
     * the previous move.
     */
    private int lastX;
    private int lastY;
    /**
     * Finger offset inside the small window at ACTION_DOWN, kept so the window does not jump under
     * the finger while it is dragged.
     */
    private int inX;
    private int inY;
    /**
     * Pixels a move must reach on either axis before the window starts following the finger.
     */
    private static final int TOUCH_SLOP = 10;
    /**
     * Screen margins in pixels (10 dp left and right, 20 dp top, 70 dp bottom) that the dragged
     * window stays inside; built on the first move past the slop.
     */
    private Rect paddingRect;

    /**
     * State codes passed to showNotificationLayout.
     */
    private static final int PEER_CLOSE_CAMERA = 0;
    private static final int LOCAL_CLOSE_CAMERA = 1;
    private static final int AUDIO_TO_VIDEO_WAIT = 2;
    private static final int PEER_OPEN_CAMERA = 3;

    public NertcVideoSurfaceView(Context context) {
        super(context);
    }

    public NertcVideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NertcVideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getViewId() {
        return R.layout.view_video_nertc_surface;
    }

    @Override
    protected void init() {
        super.init();
        nertcVideoCall = NERTCVideoCall.sharedInstance();
        largeVideoView = new NERtcVideoView(getContext());
        // Both renderers exist before any account is set; switchRender later replaces these fields
        // with fresh instances.
        smallVideoView = new NERtcVideoView(getContext());

        // 小屏预览区的touch事件处理。大小屏切换
        smallSizePreviewLayout.setFocusable(true);
        smallSizePreviewLayout.requestDisallowInterceptTouchEvent(true);
        smallSizePreviewLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //用户手指的位置
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = x;
                        lastY = y;

                        int[] smallSizePreviewLayoutLocation = new int[2];
                        smallSizePreviewLayout.getLocationOnScreen(smallSizePreviewLayoutLocation);

                        inX = x - smallSizePreviewLayoutLocation[0];
                        inY = y - smallSizePreviewLayoutLocation[1];
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Moves under 10 px from the down point are ignored, so a tap does not
                        // nudge the window.
                        if (Math.max(Math.abs(lastX - x), Math.abs(lastY - y)) < TOUCH_SLOP) {
                            break;
                        }
                        if (paddingRect == null) {
                            paddingRect = new Rect(ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(20.0F), ScreenUtil.dpToPx(10.0F), ScreenUtil
                                    .dpToPx(70.0F));
                        }

                        int l = 0;
                        // Clamp the left edge. Example: with screenWidth 1080, window width 300
                        // and a 30 px right margin, the largest left is 1080 - 300 - 30 = 750. A
                        // finger at x 1000 with inX 100 gives 1000 - 100 + 300 = 1200, which is at
                        // least 1050, so l becomes 750.
                        if (x - inX <= paddingRect.left) {
                            l = paddingRect.left;
                        } else if (x - inX + v.getWidth() >= ScreenUtil.screenWidth - paddingRect.right) {
                            l = ScreenUtil.screenWidth - v.getWidth() - paddingRect.right;
                        } else {
                            l = x - inX;
                        }

                        int t = 0;
                        // Same clamp on the vertical axis, using the larger bottom margin.
                        if (y - inY <= paddingRect.top) {
                            t = paddingRect.top;
                        } else if (y - inY + v.getHeight() >= ScreenUtil.screenHeight - paddingRect.bottom) {
                            t = ScreenUtil.screenHeight - v.getHeight() - paddingRect.bottom;
                        } else {
                            t = y - inY;
                        }

                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                        // NO_GRAVITY makes the margins place the window from the top-left corner
                        // of its FrameLayout parent.
                        layoutParams.gravity = Gravity.NO_GRAVITY;
                        layoutParams.leftMargin = l;
                        layoutParams.topMargin = t;
                        v.setLayoutParams(layoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release more than 5 px from the down point counts as a drag, not a
                        // tap, so a drift of 6 to 9 px neither moves nor swaps the window.
                        if (Math.max(Math.abs(lastX - x), Math.abs(lastY - y)) > 5) {
                            break;
                        }
                        // A swap needs both accounts assigned and both cameras on.
                        if (largeAccount == null || smallAccount == null || isLocalVideoOff || isPeerVideoOff) {
                            break;
                        }
                        // 大小屏切换
                        String tmp_account = largeAccount;
                        largeAccount = smallAccount;
                        smallAccount = tmp_account;
                        // Runs after the swap, so the first argument is the account that was in
                        // the large window.
                        switchRender(smallAccount, largeAccount);
                        switchAndSetLayout();
                        break;
                }
                // Consuming every event keeps the whole gesture on this listener.
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asks ancestors not to intercept on every event reaching this view, so a parent cannot
        // take over a drag of the small window.
        getParent().requestDisallowInterceptTouchEvent(true);
        smallSizePreviewLayout.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    private void setupRemoteVideo(String userId, NERtcVideoView renderer) {
        nertcVideoCall.setupRemoteView(renderer, userId);
    }

    private void setupLocalVideo(NERtcVideoView renderer) {
        nertcVideoCall.setupLocalView(renderer);
    }

    /**
     * Sets the account's avatar on the cover, then attaches the large renderer: local capture when
     * the account is the logged-in one from DemoCache, otherwise that remote user's stream.
     */
    public void initLargeSurfaceView(String largeAccount) {
        this.largeAccount = largeAccount;
        initLargeImgCover();
        largeSizePreview.setVisibility(VISIBLE);
        largeVideoView.setScalingType(2);

        if (DemoCache.getAccount().equals(largeAccount)) {
            setupLocalVideo(largeVideoView);
        } else {
            setupRemoteVideo(largeAccount, largeVideoView);
        }
        // False keeps the large surface beneath the small one, which is set to true.
        largeVideoView.setZOrderMediaOverlay(false);
        largeSizePreview.addView(largeVideoView);
    }

    private void initLargeImgCover() {
        // The cover changes only when the user info provider returns a profile; otherwise the
        // previous image stays.
        UserInfo userInfo = NimUIKitImpl.getUserInfoProvider().getUserInfo(largeAccount);
        if (userInfo != null) {
            ImageLoader2.load(userInfo.getAvatar(), ivLargeCover, 90);
        }
    }


    public void initSmallSurfaceView(String smallAccount) {
        this.smallAccount = smallAccount;
        smallSizePreviewLayout.setVisibility(VISIBLE);
        smallSizePreview.setVisibility(VISIBLE);
        smallVideoView.setScalingType(2);

        if (DemoCache.getAccount().equals(smallAccount)) {
            setupLocalVideo(smallVideoView);
        } else {
            setupRemoteVideo(smallAccount, smallVideoView);
        }
        smallVideoView.setZOrderMediaOverlay(true);
        // Raises the small window, then the guard label above it, in their parent's drawing order.
        smallSizePreviewLayout.bringToFront();
        ivGuardLabel.bringToFront();
        smallSizePreview.addView(smallVideoView);
    }

    public void peerVideoOn() {
        isPeerVideoOff = false;
        // With the local preview small, the peer is in the large window, so its video is shown and
        // the avatar cover hidden; otherwise the whole small window is shown again.
        if (localPreviewInSmallSize) {
            largeSizePreview.setVisibility(VISIBLE);
            ivLargeCover.setVisibility(GONE);
        } else {
            smallSizePreviewLayout.setVisibility(VISIBLE);
            smallSizePreview.setVisibility(VISIBLE);
            smallVideoView.setVisibility(VISIBLE);
        }

        showNotificationLayout(PEER_OPEN_CAMERA);
    }

    public void peerVideoOff() {
        isPeerVideoOff = true;

        // Mirrors peerVideoOn: either the large window gives way to the avatar cover, or the whole
        // small window is hidden.
        if (localPreviewInSmallSize) {
            largeSizePreview.setVisibility(GONE);
            ivLargeCover.setVisibility(VISIBLE);
        } else {
            smallSizePreviewLayout.setVisibility(GONE);
            smallSizePreview.setVisibility(GONE);
            smallVideoView.setVisibility(GONE);
        }

        showNotificationLayout(PEER_CLOSE_CAMERA);
    }

    public void localVideoOn() {
        isLocalVideoOff = false;
        // Restarts local capture in the SDK before showing whichever window holds the local
        // preview.
        nertcVideoCall.enableLocalVideo(true);
        if (localPreviewInSmallSize) {
            smallSizePreview.setVisibility(VISIBLE);
            smallVideoView.setVisibility(VISIBLE);
        } else {
            ivLargeCover.setVisibility(GONE);
            largeSizePreview.setVisibility(VISIBLE);
        }
    }

    public void localVideoOff() {
        isLocalVideoOff = true;
        nertcVideoCall.enableLocalVideo(false);
        // Hides only smallSizePreview, not smallSizePreviewLayout, so the small frame itself stays
        // on screen.
        if (localPreviewInSmallSize) {
            smallSizePreview.setVisibility(GONE);
            smallVideoView.setVisibility(GONE);
        } else {
            ivLargeCover.setVisibility(VISIBLE);
            largeSizePreview.setVisibility(GONE);
        }
    }

    private void switchAndSetLayout() {
        // Reloads the cover for the account now in the large window, flips the flag, then applies
        // any camera-off state to the new positions.
        initLargeImgCover();
        localPreviewInSmallSize = !localPreviewInSmallSize;
        if (isPeerVideoOff) {
            peerVideoOff();
        }

        if (isLocalVideoOff) {
            localVideoOff();
        }
    }

    public void setGuardLabelVisibility(int visibility) {
        if (ivGuardLabel != null) {
            ivGuardLabel.setVisibility(visibility);
        }
    }

    private void showNotificationLayout(int state) {
        if (notificationLayout == null) {
            return;
        }

        int id = 0;
        // The two close-camera codes change the text but not its visibility, AUDIO_TO_VIDEO_WAIT
        // also shows the view, and PEER_OPEN_CAMERA hides it. Any other code returns without a
        // toast.
        switch (state) {
            case PEER_CLOSE_CAMERA:
                notificationLayout.setText(R.string.avchat_peer_close_camera);
                id = R.string.avchat_peer_close_camera;
                break;
            case LOCAL_CLOSE_CAMERA:
                notificationLayout.setText(R.string.avchat_local_close_camera);
                id = R.string.avchat_local_close_camera;
                break;
            case AUDIO_TO_VIDEO_WAIT:
                notificationLayout.setText(R.string.avchat_audio_to_video_wait);
                id = R.string.avchat_audio_to_video_wait;
                notificationLayout.setVisibility(View.VISIBLE);
                break;
            case PEER_OPEN_CAMERA:
                id = R.string.avchat_peer_open_camera;
                notificationLayout.setVisibility(View.GONE);
                break;
            default:
                return;
        }

        // Each handled state also shows a toast with the same string resource.
        ToastUtil.show(id);
    }

    private void setSurfaceRoot(boolean isAdd) {
        setVisibility(isAdd ? View.VISIBLE : View.GONE);
    }

    private void switchRender(String smallAccount, String largeAccount) {
        // Released renderers are not reused: both are released, removed from their containers and
        // replaced by new instances before the accounts are attached again.
        largeVideoView.release();
        smallVideoView.release();
        smallSizePreview.removeAllViews();
        largeSizePreview.removeAllViews();

        largeVideoView = new NERtcVideoView(getContext());
        smallVideoView = new NERtcVideoView(getContext());

        initSmallSurfaceView(smallAccount);
        initLargeSurfaceView(largeAccount);
    }

    public boolean isLocalPreviewInSmallSize() {
        return localPreviewInSmallSize;
    }

    public void setLocalPreviewInSmallSize(boolean localPreviewInSmallSize) {
        this.localPreviewInSmallSize = localPreviewInSmallSize;
    }

    public void closeSession() {
        // Releases both renderers and drops the touch callback. An exception is printed and
        // swallowed, so the caller is not interrupted, but the steps after the failing one are
        // skipped.
        try {
            largeVideoView.release();
            smallVideoView.release();
            defTouch = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.v_shadow)
    public void onClick() {
        if (defTouch != null) {
            defTouch.hideInputMethod();
        }
    }

    public void setDefTouch(VideoCallSurfaceView.DefTouch defTouch) {
        this.defTouch = defTouch;
    }
}
