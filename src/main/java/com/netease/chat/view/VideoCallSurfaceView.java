/*
 * Shows two video renders for a call, a large one and a small draggable window, and lets a tap on
 * the small window swap which account shows where. init() creates both AVChatSurfaceViewRenderer
 * instances and the touch handler that moves the window or triggers the swap. initLargeSurfaceView
 * and initSmallSurfaceView bind an account to a render through AVChatManager, using the local
 * render call when the account equals DemoCache.getAccount() and the remote one otherwise. The
 * peer and local video on/off methods show either a render or a cover image, depending on
 * localPreviewInSmallSize, and set flags that block the swap while a camera is off.
 */
package com.netease.chat.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.DemoCache;
import com.netease.nim.R;
import com.netease.nim.avchat.constant.CallStateEnum;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.ScreenUtil;

public class VideoCallSurfaceView extends BaseFrameView {

    // 是否采用小渲染预览
    private boolean localPreviewInSmallSize = true;

    /**
     * Render shown in largeSizePreview; swaps change which account is bound to it, not which
     * layout holds it.
     */
    private AVChatSurfaceViewRenderer largeRender;

    private AVChatSurfaceViewRenderer smallRender;

    /**
     * Account currently shown large; set by initLargeSurfaceView, and while it or smallAccount is
     * null a tap on the small window does nothing.
     */
    private String largeAccount;

    private String smallAccount;

    private static final int TOUCH_SLOP = 10;   // 超过一定的矩离滑动,屏蔽掉点击时间
    /**
     * Raw screen position of the last ACTION_DOWN, compared against later events to tell a drag
     * from a tap.
     */
    private int lastX;
    private int lastY;
    /**
     * Finger offset from the small window's top-left corner at ACTION_DOWN, so that during a drag
     * the window keeps that offset under the finger instead of its corner jumping to it.
     */
    private int inX;
    private int inY;
    /**
     * Screen margins in px that a dragged window keeps clear: 10dp left and right, 20dp top, 70dp
     * bottom; created on the first real drag.
     */
    private Rect paddingRect;

    /**
     * Set by peerVideoOff/localVideoOff and cleared by the matching On methods; while either is
     * true a tap does not swap the renders.
     */
    private boolean isPeerVideoOff = false;
    private boolean isLocalVideoOff = false;

    /**
     * Message codes for showNotificationLayout, which picks the text, visibility and toast for
     * each.
     */
    private static final int PEER_CLOSE_CAMERA = 0;
    private static final int LOCAL_CLOSE_CAMERA = 1;
    private static final int AUDIO_TO_VIDEO_WAIT = 2;
    private static final int PEER_OPEN_CAMERA = 3;

    /**
     * ********************* UI **********************
     */
    @BindView(3508)
    ImageView               smallSizePreviewCoverImg;
    @BindView(3510)
    FrameLayout             smallSizePreviewLayout;
    @BindView(3042)
    ImageView               ivLargeCover;
    @BindView(3026)
    ImageView               ivGuardLabel;
    @BindView(3074)
    LinearLayout            largeSizePreview;
    @BindView(3509)
    LinearLayout            smallSizePreview;
    @BindView(3266)
    TextView                notificationLayout;

    public VideoCallSurfaceView(Context context) {
        super(context);
    }

    public VideoCallSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCallSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        return R.layout.view_video_call_surface;
    }

    @Override
    protected void init() {
        super.init();
        largeRender = new AVChatSurfaceViewRenderer(getContext());
        smallRender = new AVChatSurfaceViewRenderer(getContext());
        smallSizePreviewLayout.setFocusable(true);
        // Keeps parent views from taking over the gesture, so drags on the small window reach the
        // listener below.
        smallSizePreviewLayout.requestDisallowInterceptTouchEvent(true);
        smallSizePreviewLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw screen coordinates are used because the window moves under the finger, and
                // coordinates relative to the view would shift during the drag.
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = x;
                        lastY = y;

                        //获得当前控件的实时位置left,top,其宽度,高度不变
                        int[] location = new int[2];
                        smallSizePreviewLayout.getLocationOnScreen(location);
                        //计算手指相对控件左上角的X
                        inX = x - location[0];
                        inY = y - location[1];
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moves under TOUCH_SLOP from the down point are ignored: a finger 8 px
                        // right and 3 px down gives max 8 < 10, so the window stays put.
                        if (Math.max(Math.abs(lastX - x), Math.abs(lastY - y)) < TOUCH_SLOP) {
                            break;
                        }

                        if (paddingRect == null) {
                            paddingRect = new Rect(ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(20.0F), ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(70.0F));
                        }

                        // Clamps the new left edge inside the margins. With screenWidth 1080,
                        // width 300, padding 30 and inX 50, a finger at x 1000 gives 950 + 300 ≥
                        // 1050, so left becomes 1080 − 300 − 30 = 750; a finger at x 20 gives −30,
                        // so left becomes 30.
                        x = (x - inX) <= paddingRect.left ? paddingRect.left : ((x - inX + v.getWidth()) >= (ScreenUtil.screenWidth - paddingRect.right) ? (ScreenUtil.screenWidth - v.getWidth() - paddingRect.right) : (x - inX));
                        y = (y - inY) <= paddingRect.top ? paddingRect.top : ((y - inY + v.getHeight()) >= (ScreenUtil.screenHeight - paddingRect.bottom) ? (ScreenUtil.screenHeight - v.getHeight() - paddingRect.bottom) : (y - inY));

                        //设置Margin，重新布局
                        FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) v.getLayoutParams();
                        // Clearing gravity makes the margins count from the parent's top-left, so
                        // the window lands at the clamped position.
                        layout.gravity = 0;
                        layout.leftMargin = x;
                        layout.topMargin = y;
                        v.setLayoutParams(layout);
                        break;
                    case MotionEvent.ACTION_UP:   //抬起事件
                        // 对抬起时的坐标进行对比，屏蔽掉在一定程度上的滑动
                        if (Math.max(Math.abs(lastX - x), Math.abs(lastY - y)) > 5) {
                            break;
                        }
                        // A swap needs both accounts bound and both cameras on; the tap is still
                        // consumed when it is refused.
                        if (largeAccount == null || smallAccount == null || isLocalVideoOff || isPeerVideoOff) {
                            return true;
                        }
                        // switchRender reads smallAccount, so it has to run before the two account
                        // fields are exchanged.
                        switchRender(smallAccount, largeAccount);
                        String temp = largeAccount;
                        largeAccount = smallAccount;
                        smallAccount = temp;
                        switchAndSetLayout();
                        break;
                }
                return true;
            }
        });
    }

    @OnClick(3655)
    public void onClick() {
        if (defTouch != null) {
            defTouch.hideInputMethod();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch asks the parent and the small window not to intercept, so a drag inside this
        // view is not taken over by a scrolling parent.
        getParent().requestDisallowInterceptTouchEvent(true);
        smallSizePreviewLayout.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * VIDEO hides the notification text and AUDIO hides the small window; after that, the whole
     * view is shown only when CallStateEnum.isVideoMode(state) is true.
     */
    public void onCallStateChange(CallStateEnum state) {
        switch (state) {
            case VIDEO:
                notificationLayout.setVisibility(View.GONE);
                break;
            case AUDIO:
                if (smallSizePreviewLayout != null) {
                    smallSizePreviewLayout.setVisibility(View.INVISIBLE);
                }
                break;
        }
        setSurfaceRoot(CallStateEnum.isVideoMode(state));
    }

    /**
     * largeAccount is set first because initLargeImgCover reads it to find the avatar.
     */
    public void initLargeSurfaceView(String account) {
        largeAccount = account;
        initLargeImgCover();
        if (DemoCache.getAccount().equals(account)) {
            AVChatManager.getInstance().setupLocalVideoRender(largeRender, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account, largeRender, false, 2);

        }
        addIntoLargeSizePreviewLayout(largeRender);
    }

    private void initLargeImgCover() {
        // If the provider has no user info for the account, the cover image keeps whatever it
        // showed before.
        UserInfo userInfo = NimUIKitImpl.getUserInfoProvider().getUserInfo(largeAccount);
        if (userInfo != null) {
            ImageLoader2.load(userInfo.getAvatar(),
                    ivLargeCover,
                    90);
        }
    }

    /**
     * Brings the small window to the front and then the guard label, so the label ends up above
     * the window and both are above the large render.
     */
    public void initSmallSurfaceView(String account) {
        smallAccount = account;
        smallSizePreviewLayout.setVisibility(View.VISIBLE);
        if (DemoCache.getAccount().equals(account)) {
            AVChatManager.getInstance().setupLocalVideoRender(smallRender, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account, smallRender, false, 2);

        }
        addIntoSmallSizePreviewLayout(smallRender);

        smallSizePreviewLayout.bringToFront();
        ivGuardLabel.bringToFront();
    }

    private void addIntoLargeSizePreviewLayout(SurfaceView surfaceView) {
        // An Android view can have only one parent, so the render is detached from its current
        // parent before addView.
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        largeSizePreview.addView(surfaceView);
        // The large surface is not a media overlay, so the small surface, set as one, draws above
        // it.
        surfaceView.setZOrderMediaOverlay(false);
    }

    private void addIntoSmallSizePreviewLayout(SurfaceView surfaceView) {
        smallSizePreviewCoverImg.setVisibility(View.GONE);

        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        smallSizePreviewLayout.addView(surfaceView);
        surfaceView.setZOrderMediaOverlay(true);
        smallSizePreviewLayout.setVisibility(View.VISIBLE);
    }

    /**
     * With localPreviewInSmallSize true the peer is in the large area, so its render is shown and
     * its cover hidden; otherwise the peer is in the small window.
     */
    public void peerVideoOn() {
        isPeerVideoOff = false;

        if (localPreviewInSmallSize) {
            largeSizePreview.setVisibility(View.VISIBLE);
            ivLargeCover.setVisibility(View.GONE);
        } else {
            smallSizePreviewLayout.setVisibility(View.VISIBLE);
            smallRender.setVisibility(View.VISIBLE);
        }
        showNotificationLayout(PEER_OPEN_CAMERA);
    }

    /**
     * Mirrors peerVideoOn: hides whichever area holds the peer and shows the large cover when that
     * area is the large one, then shows the close-camera message.
     */
    public void peerVideoOff() {
        isPeerVideoOff = true;
        if (localPreviewInSmallSize) {
            largeSizePreview.setVisibility(View.GONE);
            ivLargeCover.setVisibility(View.VISIBLE);
        } else {
            smallSizePreviewLayout.setVisibility(View.GONE);
            smallRender.setVisibility(View.GONE);
        }
        showNotificationLayout(PEER_CLOSE_CAMERA);
    }

    /**
     * Same placement logic as the peer methods but for the local camera, and without any
     * notification or toast.
     */
    public void localVideoOn() {
        isLocalVideoOff = false;
        if (localPreviewInSmallSize) {
            smallSizePreviewLayout.setVisibility(View.VISIBLE);
            smallRender.setVisibility(View.VISIBLE);
        } else {
            ivLargeCover.setVisibility(View.GONE);
            largeSizePreview.setVisibility(View.VISIBLE);
        }
    }

    public void localVideoOff() {
        isLocalVideoOff = true;
        if (localPreviewInSmallSize) {
            smallSizePreviewLayout.setVisibility(View.GONE);
            smallRender.setVisibility(View.GONE);
        } else {
            largeSizePreview.setVisibility(View.GONE);
            ivLargeCover.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Runs after the account fields are swapped: it reloads the cover for the new large account,
     * flips localPreviewInSmallSize, then applies any off states again so the hidden area matches
     * the new placement.
     */
    private void switchAndSetLayout() {
        initLargeImgCover();
        localPreviewInSmallSize = !localPreviewInSmallSize;
        if (isPeerVideoOff) {
            peerVideoOff();
        }

        if (isLocalVideoOff) {
            localVideoOff();
        }
    }

    private void closeSmallSizePreview() {
    }


    public void setGuardLabelVisibility(int visibility) {
        if (ivGuardLabel != null) {
            ivGuardLabel.setVisibility(visibility);
        }
    }

    /**
     * Returns quietly if the text view is not bound. Only AUDIO_TO_VIDEO_WAIT shows the text view
     * and PEER_OPEN_CAMERA hides it; the close-camera codes change only its text and show a toast.
     */
    private void showNotificationLayout(int type) {
        if (notificationLayout == null) {
            return;
        }

        switch (type) {
            case PEER_CLOSE_CAMERA:
                notificationLayout.setText(R.string.avchat_peer_close_camera);
                ToastUtil.show(R.string.avchat_peer_close_camera);
                break;
            case LOCAL_CLOSE_CAMERA:
                notificationLayout.setText(R.string.avchat_local_close_camera);
                ToastUtil.show(R.string.avchat_local_close_camera);
                break;
            case AUDIO_TO_VIDEO_WAIT:
                notificationLayout.setText(R.string.avchat_audio_to_video_wait);
                notificationLayout.setVisibility(View.VISIBLE);
                ToastUtil.show(R.string.avchat_audio_to_video_wait);
                break;
            case PEER_OPEN_CAMERA:
                notificationLayout.setVisibility(View.GONE);
                ToastUtil.show(R.string.avchat_peer_open_camera);
                break;
            default:
                break;
        }
    }

    private void setSurfaceRoot(boolean isShow) {
        if (!isShow) {
            setVisibility( View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unbinds both accounts from their renders first, then rebinds them. When peerAccount is the
     * current small account, as on the tap path, it goes to largeRender and exchangeAccount goes
     * to smallRender; otherwise the two renders are used the other way round.
     */
    private void switchRender(String peerAccount, String exchangeAccount) {
        //先将远端View和通话视频绑定关系解除
        if (DemoCache.getAccount().equals(peerAccount)) {
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(peerAccount, null, false, 0);

        }
        if (DemoCache.getAccount().equals(exchangeAccount)) {
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(exchangeAccount, null, false, 0);

        }

        AVChatSurfaceViewRenderer largeRender, smallRender;
        if (peerAccount.equals(smallAccount)) {
            largeRender = this.largeRender;
            smallRender = this.smallRender;
        } else {
            largeRender = this.smallRender;
            smallRender = this.largeRender;
        }


        if (DemoCache.getAccount().equals(peerAccount)) {
            AVChatManager.getInstance().setupLocalVideoRender(largeRender, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(peerAccount, largeRender, false, 2);

        }

        if (DemoCache.getAccount().equals(exchangeAccount)) {
            AVChatManager.getInstance().setupLocalVideoRender(smallRender, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(exchangeAccount, smallRender, false, 2);
        }
    }

    /**
     * Only the render binding changes here; largeAccount keeps its old value, and the cover and
     * later swaps still use that value.
     */
    public void reloadLargeView(String oldAccount, String newAccount) {
        if (DemoCache.getAccount().equals(oldAccount)) {
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(oldAccount, null, false, 0);

        }

        if (DemoCache.getAccount().equals(newAccount)) {
            AVChatManager.getInstance().setupLocalVideoRender(largeRender, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(newAccount, largeRender, false, 2);
        }
    }

    public boolean isLocalPreviewInSmallSize() {
        return localPreviewInSmallSize;
    }

    /**
     * Sets the flag without moving any view or render, so it must match the placement the caller
     * already set up.
     */
    public void setLocalPreviewInSmallSize(boolean localPreviewInSmallSize) {
        this.localPreviewInSmallSize = localPreviewInSmallSize;
    }

    /**
     * Detaches both renders from their layouts and drops them and defTouch; any exception is
     * printed and swallowed. Later calls that use the renders would find them null.
     */
    public void closeSession() {
        try {
            LogUtil.i("VideoCallSurfaceView", "closeSession");
            if (largeRender.getParent() != null) {
                ((ViewGroup) largeRender.getParent()).removeView(largeRender);
            }

            if (smallRender.getParent() != null) {
                ((ViewGroup) smallRender.getParent()).removeView(smallRender);
            }
            largeRender = null;
            smallRender = null;
            defTouch = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback through which onClick asks the host to hide the soft keyboard.
     */
    public interface DefTouch {
        void hideInputMethod();
    }
    private DefTouch defTouch;

    public void setDefTouch(DefTouch defTouch) {
        this.defTouch = defTouch;
    }
}
