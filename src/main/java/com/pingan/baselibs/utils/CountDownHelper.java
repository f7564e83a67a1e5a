package com.pingan.baselibs.utils;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * The one gift-combo countdown shared by the gift and call screens: start() (re)starts it, every
 * tick reports the tenths of a second left, and the end reaches every listener.
 */
public class CountDownHelper {

    public interface CountDownListener {
        void onCountDownTicks(long ticks);

        void onCountDownFinish();
    }

    private static final long DURATION = 3000;
    private static final long INTERVAL = 100;

    private static final CountDownHelper instance = new CountDownHelper();

    private final List<CountDownListener> listeners = new ArrayList<>();
    private CountDownTimer timer;

    public static CountDownHelper getInstance() {
        return instance;
    }

    public void addListener(CountDownListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CountDownListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        cancel();
        timer = new CountDownTimer(DURATION, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                long ticks = (millisUntilFinished + INTERVAL - 1) / INTERVAL;
                for (CountDownListener listener : new ArrayList<>(listeners)) {
                    listener.onCountDownTicks(ticks);
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                for (CountDownListener listener : new ArrayList<>(listeners)) {
                    listener.onCountDownFinish();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Stops the countdown and drops every listener.
     */
    public void release() {
        cancel();
        listeners.clear();
    }
}
