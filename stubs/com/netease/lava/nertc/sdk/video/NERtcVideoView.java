/*
 * Stand-in for NetEase's NERTC engine (com.netease.lava.nertc.sdk): see NERtc. A renderer is a
 * device: this is a plain SurfaceView that draws nothing.
 */
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The view a call member's video is rendered into. */
public class NERtcVideoView extends SurfaceView {
    private int scalingType;

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalingType(int scalingType) {
        this.scalingType = scalingType;
    }

    /** Frees the renderer; a released view shows no video until it is set up again. */
    public void release() {
    }
}
