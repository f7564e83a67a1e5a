package com.calvitor.record.activity;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Base of the video screens. isBusy() guards their one-shot actions against a repeated tap.
 */
public class RecordBaseActivity extends Activity {

    private static final long BUSY_MS = 800;

    private long lastActionTime;

    /**
     * True when the previous action came less than 800 ms ago; each call counts as an action.
     */
    protected boolean isBusy() {
        long now = SystemClock.elapsedRealtime();
        boolean busy = lastActionTime != 0 && now - lastActionTime < BUSY_MS;
        lastActionTime = now;
        return busy;
    }
}
