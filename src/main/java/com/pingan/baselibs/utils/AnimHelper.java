package com.pingan.baselibs.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimHelper {

    /**
     * A banner entrance: the view slides in from its own width off the left edge, stays 2 s,
     * then fades out.
     */
    public static AnimatorSet buildAnimatorSet(int width, View view) {
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(view, "translationX", -width, 0f);
        slideIn.setDuration(500);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeOut.setDuration(300);
        fadeOut.setStartDelay(2000);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(slideIn, fadeOut);
        return set;
    }
}
