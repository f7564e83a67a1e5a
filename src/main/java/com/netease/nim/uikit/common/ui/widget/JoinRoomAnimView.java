/*
 * Queues room-join messages and plays them one at a time as animated banners over this frame.
 * joinNewUser appends a message and starts playback only when nothing is playing. Each finished
 * animation removes its banner and the head message, then starts the next one, so the queue drains
 * in arrival order. Each banner uses whatever type the latest joinNewUser call set at the moment
 * that banner is built.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.netease.nim.uikit.mochat.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.UserInfo;
import com.pingan.baselibs.utils.AnimHelper;

import java.util.ArrayList;
import java.util.List;

public class JoinRoomAnimView extends FrameLayout {

    private List<TeamJoinMsg> joinMsgs;
    private int type = CHAT_TYPE;
    public static final int CHAT_TYPE = 0;
    public static final int LIVE_TYPE = 1;

    public JoinRoomAnimView(Context context) {
        super(context);

    }

    public JoinRoomAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JoinRoomAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        joinMsgs = new ArrayList<>();
    }

    public void joinNewUser(TeamJoinMsg joinMsg, int type) {
        this.type = type;
        // Only the three-argument constructor creates the queue, so when another constructor was
        // used the queue is created here.
        if (joinMsgs == null) {
            joinMsgs = new ArrayList<>();
        }
        // A null message still updates type but is not queued.
        if (joinMsg == null) return;
        joinMsgs.add(joinMsg);
        if (!isPlaying) {
            startAnim();
        }
    }

    public void joinNewUser(TeamJoinMsg joinMsg) {
        joinNewUser(joinMsg, CHAT_TYPE);
    }

    private boolean isPlaying;


    private void startAnim() {
        if (joinMsgs == null || joinMsgs.isEmpty()) return;
        UserInfo user = joinMsgs.get(0).userinfo;
        // The banner is built from the head message, but that message stays queued until its
        // animation ends.
        final JoinRoomItem itemView = new JoinRoomItem(getContext(), user, type);
        this.addView(itemView);
        // The width passed in is measured inside JoinRoomItem's constructor, before the banner is
        // laid out.
        AnimatorSet animatorSet = AnimHelper.buildAnimatorSet(itemView.getViewWidth(), itemView);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isPlaying = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(itemView);
                // Removing the head before the recursive call advances the queue, and startAnim
                // returns at once once the queue is empty.
                joinMsgs.remove(0);
                isPlaying = false;
                startAnim();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }
}
