/*
 * A page view showing one friend's avatar video, tag images, name and gender/age badge, with
 * buttons for a private message and a video call. The activity calls bindFriendInfo with the
 * loaded UserInfo, and before that the click handlers do nothing that needs it. Tapping the video
 * toggles pause through updatePlayState, which drives FriendVideoView and its shared player.
 */
package com.caldemex.chat.module.home.friendvideo;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.dialog.CompleteInfoDialog;
import com.caldemex.chat.session.CallHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.AvatarLoader;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserInfo_Tag;

import java.util.List;

public class VideoFriendView extends BaseFrameView implements View.OnClickListener,
        HorizontalRecyclerView.OnSwipeUpListener, FriendVideoPlayer.PlayerCallback {
    @BindView(R.id.videoView)
    FriendVideoView videoView;
    //标签
    @BindView(R.id.flag_layout)
    LinearLayout flagLayout;
    //性别、年龄
    @BindView(R.id.tv_age)
    TextView tvAge;
    //用户名
    @BindView(com.jpushlib.R.id.tv_name)
    TextView tvName;
    //给对方发私信
    @BindView(R.id.send_msg)
    LinearLayout sendMsg;
    //给对方打视频
    @BindView(R.id.btn_video)
    LinearLayout btnVideo;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.iv_hander)
    RoundedImageView ivHander;
    public static final String EXTRA_FRIEND_ID = "friendid";

    /**
     * Tracks only the tap toggle and starts false. Activity pause and resume calls do not update
     * it.
     */
    private boolean isVideoPaused;

    /**
     * Null until bindFriendInfo runs. The click handlers check it before use.
     */
    private UserInfo friendInfo;

    public VideoFriendView(Context context) {
        super(context);
    }

    private UserInfo currentUser;

    @Override
    public int getViewId() {
        return R.layout.view_friend_video;
    }

    @Override
    public void init() {
        FriendVideoPlayer.getInstance().setPresenter(this);
        sendMsg.setOnClickListener(this);
        btnVideo.setOnClickListener(this);
        videoView.setOnClickListener(this);
        // A snapshot of the signed-in user, re-read on each video-call tap.
        currentUser = UserRepository.getUserInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_msg:
                if (friendInfo == null) {
                    return;
                }
                // isBlocked is set by the activity from its ISP2P_JUMP extra.
                if(isBlocked){
                    return;
                }else{
                    NimUIKit.startP2PSession(getContext(), friendInfo.getUserId());
                }
                break;
            case R.id.btn_video:
                currentUser = UserRepository.getUserInfo();
                if (currentUser != null) {
                    // A setInfo of 1 shows CompleteInfoDialog instead of calling. Both casts
                    // require the view's context to be a FragmentActivity.
                    if (currentUser.getSetInfo() == 1) {
                        CompleteInfoDialog dialog = new CompleteInfoDialog();
                        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
                    } else if (friendInfo != null) {
                        CallHelper.startCall((FragmentActivity) getContext(), friendInfo.getUserId(), AVChatType.VIDEO);
                    }

                }
                break;
            case R.id.videoView:
                // When paused, updatePlayState(false, true) hides the icon and resumes. Otherwise
                // it shows the icon and pauses. The flag is flipped afterwards.
                if (isVideoPaused) {
                    updatePlayState(false, true);
                } else {
                    updatePlayState(true, true);
                }
                isVideoPaused = !isVideoPaused;
                break;
        }
    }

    /**
     * Blocks only the send-message button.
     */
    private boolean isBlocked = false;

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    private static long lastClickTime;

    /**
     * 判断是否疯狂点击
     */
    private static boolean isNotRepeatClick() {
        if (System.currentTimeMillis() - lastClickTime >= 1000) {
            lastClickTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }

    public void bindFriendInfo(UserInfo userInfo) {
        friendInfo = userInfo;
        // The video plays only when the avatar video URL is non-empty. userInfo itself must be
        // non-null.
        if (!TextUtils.isEmpty(userInfo.getAvatarVideo())) {
            videoView.playVideo(userInfo.getAvatarVideo());
        }
        showTags(userInfo.getTags());
        ImageLoader2.loadAvatar(userInfo.getAvatar(), ivHander);
        // A gender of 1 selects the male drawables, and any other value selects the female ones.
        tvAge.setBackgroundResource(userInfo.getGender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age);
        tvName.setText(userInfo.getNickname());
        tvAge.setCompoundDrawablesWithIntrinsicBounds(userInfo.getGender() == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        tvAge.setText(String.valueOf(userInfo.getAge()));
        tvAge.setVisibility(VISIBLE);
    }

    /**
     * Clears the layout first, so rebinding does not duplicate tags. Each tag becomes an ImageView
     * sized from its dp width and height, with a 5 dp right margin. For example, a width of 40 at
     * a density of 2.0 gives 80 px.
     */
    private void showTags(List<UserInfo_Tag> tags) {
        flagLayout.removeAllViews();
        if(tags == null || tags.isEmpty()){
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        for (int i = 0; i < tags.size(); i++) {
            ImageView ivTag = new ImageView(getContext());
            UserInfo_Tag tag = tags.get(i);
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tag.getWidth(), dm);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tag.getHeight(), dm);
            AvatarLoader.load(tag.getUrl(), ivTag, width, height);
            // -2 is LayoutParams.WRAP_CONTENT for both dimensions.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            flagLayout.addView(ivTag, layoutParams);
        }
    }


    @Override
    public void onSwipeUp() {

    }

    public void releaseVideo() {
        if (videoView != null) {
            // pause on FriendVideoView releases the shared player.
            videoView.pause();
        }
    }

    /**
     * The play icon is updated only when mute is true. For example, (true, true) shows the icon
     * and pauses, (false, true) hides it and plays, and (true, false) pauses but leaves the icon
     * unchanged.
     */
    public void updatePlayState(boolean isPuase, boolean mute) {
        if (mute) {
            ivVideoPlay.setVisibility(isPuase ? View.VISIBLE : View.GONE);
        }
        videoView.setMuted(isPuase);
    }

    @Override
    public void seekTo(long position) {

    }

    @Override
    public void onError2() {
    }


    @Override
    public void onPrepared2() {

    }

    @Override
    public void onCompletion2() {

    }

    @Override
    public void onInfo2() {

    }
}
