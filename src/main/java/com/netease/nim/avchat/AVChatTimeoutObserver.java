package com.netease.nim.avchat;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 呼叫超时. An observer registered when a call starts ringing is told once, after TIMEOUT_SECONDS,
 * unless it is unregistered first (the call was answered or ended). The event is the timeout in
 * seconds.
 */
public class AVChatTimeoutObserver {
    private static final int TIMEOUT_SECONDS = 45;

    private static final AVChatTimeoutObserver instance = new AVChatTimeoutObserver();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Observer<Integer>, Runnable> timeouts = new HashMap<>();

    public static AVChatTimeoutObserver getInstance() {
        return instance;
    }

    /** isIncoming: the ringing call is one this side receives (the timeout is the same). */
    public synchronized void observeTimeoutNotification(final Observer<Integer> observer, boolean register,
                                                        boolean isIncoming) {
        Runnable old = timeouts.remove(observer);
        if (old != null) {
            handler.removeCallbacks(old);
        }
        if (!register) {
            return;
        }
        Runnable timeout = new Runnable() {
            @Override
            public void run() {
                synchronized (AVChatTimeoutObserver.this) {
                    if (timeouts.remove(observer) != this) {
                        return;
                    }
                }
                observer.onEvent(TIMEOUT_SECONDS);
            }
        };
        timeouts.put(observer, timeout);
        handler.postDelayed(timeout, TIMEOUT_SECONDS * 1000L);
    }
}
