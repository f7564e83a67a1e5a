package com.netease.nim.uikit.mochat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvitor.common.gift.anim.EffectGiftAnimView;
import com.calvitor.common.gift.anim.GiftEffectManager;
import com.netease.nim.uikit.common.ui.widget.JoinRoomAnimView;
import com.netease.nim.uikit.mochat.custommsg.msg.BarrageModel;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.TeamJoinMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer over a screen that plays its animations: gift effects (EffectGiftAnimView), the
 * banners of users joining a room (JoinRoomAnimView), barrages flying across the upper part, and
 * the notice of a won gift prize.
 */
public class GlobalAnimView extends FrameLayout {

    /** How long a barrage takes to cross the screen, in ms. */
    private static final long BARRAGE_DURATION = 8000;

    /** The barrage lanes, one under the other; a new barrage takes the next. */
    private static final int BARRAGE_LANES = 3;

    /** How long a prize notice stays, in ms. */
    private static final long PRIZE_DURATION = 3000;

    private EffectGiftAnimView giftAnimView;

    private JoinRoomAnimView joinRoomAnimView;

    private int nextLane;

    private boolean destroyed;

    private final List<Animator> animators = new ArrayList<>();

    public GlobalAnimView(Context context) {
        this(context, null);
    }

    public GlobalAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlobalAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        giftAnimView = new EffectGiftAnimView(context);
        joinRoomAnimView = new JoinRoomAnimView(context, null, 0);
        addView(giftAnimView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(joinRoomAnimView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    /** Plays the effect of a sent or received gift. */
    public void showGiftAnim(GiftChatMsg giftMsg) {
        if (giftAnimView != null && giftMsg != null && giftMsg.info != null) {
            giftAnimView.addGift(giftMsg.info);
        }
    }

    public void joinRoomAnim(TeamJoinMsg joinMsg) {
        if (joinRoomAnimView != null) {
            joinRoomAnimView.joinNewUser(joinMsg);
        }
    }

    /** "title subtitle" in the barrage's colours, from the right edge to past the left one. */
    public void addBarrageAnim(BarrageModel model) {
        if (destroyed) {
            return;
        }
        final TextView barrage = new TextView(getContext());
        barrage.setText(TextUtils.isEmpty(model.subtitle) ? model.title : model.title + " " + model.subtitle);
        barrage.setTextColor(parseColor(model.title_color, Color.WHITE));
        barrage.setBackgroundColor(parseColor(model.bgcolor, Color.TRANSPARENT));
        if (model.opacity > 0) {
            barrage.setAlpha(model.opacity);
        }
        barrage.setSingleLine(true);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = Math.round(getResources().getDisplayMetrics().density * 40 * nextLane);
        nextLane = (nextLane + 1) % BARRAGE_LANES;
        addView(barrage, params);
        float width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        ObjectAnimator animator = ObjectAnimator.ofFloat(barrage, "translationX", width, -width);
        animator.setDuration(BARRAGE_DURATION);
        removeWhenDone(animator, barrage);
    }

    /**
     * Keeps the won reward for the next gift of the same kind to that receiver
     * (GiftEffectManager.findReward), and shows what was won for a moment.
     */
    public void addGiftPrizeAnim(GiftPrizeMsg prizeMsg) {
        if (prizeMsg == null || prizeMsg.reward == null) {
            return;
        }
        GiftEffectManager.getInstance().addReward(GiftPrizeMsg.toPrizeModel(prizeMsg));
        if (destroyed) {
            return;
        }
        TextView notice = new TextView(getContext());
        notice.setText(TextUtils.isEmpty(prizeMsg.reward.winning) ? "+" + prizeMsg.reward.getGold() : prizeMsg.reward.winning);
        notice.setTextColor(Color.YELLOW);
        notice.setTextSize(24);
        addView(notice, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ObjectAnimator animator = ObjectAnimator.ofFloat(notice, "alpha", 1f, 0f);
        animator.setDuration(PRIZE_DURATION);
        removeWhenDone(animator, notice);
    }

    private void removeWhenDone(ObjectAnimator animator, final TextView view) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animators.remove(animation);
                removeView(view);
            }
        });
        animators.add(animator);
        animator.start();
    }

    private static int parseColor(String color, int fallback) {
        try {
            return TextUtils.isEmpty(color) ? fallback : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** Stops what plays and drops what waits; the view plays nothing afterwards. */
    public void destroy() {
        destroyed = true;
        if (giftAnimView != null) {
            giftAnimView.release();
        }
        for (Animator animator : new ArrayList<>(animators)) {
            animator.cancel();
        }
        animators.clear();
        removeAllViews();
        giftAnimView = null;
        joinRoomAnimView = null;
    }
}
