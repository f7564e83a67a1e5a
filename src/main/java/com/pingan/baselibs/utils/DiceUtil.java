package com.pingan.baselibs.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.pingan.baselibs.R;

import java.util.Random;

/**
 * Dice faces and the roll: the die jumps while its face changes, then lands on the point.
 */
public class DiceUtil {

    public interface AnimationCallback {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private static final int[] FACES = {R.drawable.dice_1, R.drawable.dice_2, R.drawable.dice_3,
            R.drawable.dice_4, R.drawable.dice_5, R.drawable.dice_6};
    private static final Random random = new Random();

    /**
     * The face for point 1 to 6, else 0 (no image).
     */
    public static int getDiceDrawable(int point) {
        return point >= 1 && point <= 6 ? FACES[point - 1] : 0;
    }

    /**
     * @param jumpHeight how high the die jumps, in px
     */
    public static void playDiceAnimation(final ImageView view, final int jumpHeight, final int point,
                                         final AnimationCallback callback) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int lastStep = -1;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                view.setTranslationY(-jumpHeight * 4 * f * (1 - f));
                int step = (int) (f * 10);
                if (step != lastStep) {
                    lastStep = step;
                    view.setImageResource(FACES[random.nextInt(FACES.length)]);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (callback != null) {
                    callback.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTranslationY(0);
                view.setImageResource(getDiceDrawable(point));
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }
        });
        animator.start();
    }
}
