package com.netease.nim.avchat.widgets;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Runs a WaveLineView's waves at a water level (a part of its height) until cancel.
 */
public class WaveLineHelper {
    private static final long PERIOD_MS = 1000;

    private final WaveLineView waveLineView;
    private ValueAnimator animator;

    public WaveLineHelper(WaveLineView waveLineView, float waterLevelRatio) {
        this.waveLineView = waveLineView;
        waveLineView.setWaterLevelRatio(waterLevelRatio);
    }

    public void start() {
        cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(PERIOD_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                waveLineView.setWaveShiftRatio((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
