/*
 * Finishes the host Activity when performed, and does nothing if the Activity is null or already
 * finishing.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;

public class CloseAction extends BaseAction2 {
    public static CloseAction create(Activity activity) {
        return new CloseAction(activity);
    }

    public CloseAction(Activity activity) {
        super(activity);
    }

    @Override
    public void perform() {
        // The isFinishing check avoids calling finish() a second time on an Activity that is
        // already closing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
