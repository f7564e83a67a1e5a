/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.session.helper;

import android.os.Handler;
import android.os.Looper;

/** How long a pinned (top) message stays: it tells its listener when the time is up. */
public class TopMsgTimerHelper {

    public interface FinishListener {
        void onTopTimerFinish();
    }

    /** The time a new pinned message stays, in seconds. */
    private static final int DEFAULT_SECONDS = 60;

    private final int seconds;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Runnable finish;

    public TopMsgTimerHelper() {
        this(DEFAULT_SECONDS);
    }

    public TopMsgTimerHelper(int seconds) {
        this.seconds = seconds;
    }

    public void start(final FinishListener listener) {
        stop();
        finish = new Runnable() {
            @Override
            public void run() {
                finish = null;
                listener.onTopTimerFinish();
            }
        };
        handler.postDelayed(finish, seconds * 1000L);
    }

    public void stop() {
        if (finish != null) {
            handler.removeCallbacks(finish);
            finish = null;
        }
    }
}
