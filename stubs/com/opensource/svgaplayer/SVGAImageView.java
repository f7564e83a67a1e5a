// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves. The player is a
// renderer, so this plain stand-in draws nothing: it runs an animation's length (frames / FPS) per loop
// and reports its repeats and its end to the callback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private int loops;
    private int loopsLeft;

    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            if (loops > 0 && --loopsLeft <= 0) {
                if (callback != null) {
                    callback.onFinished();
                }
                return;
            }
            if (callback != null) {
                callback.onRepeat();
            }
            postDelayed(this, duration());
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    /** 0 plays for ever. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        removeCallbacks(loopEnd);
        loopsLeft = loops;
        postDelayed(loopEnd, duration());
    }

    public void stopAnimation() {
        removeCallbacks(loopEnd);
    }

    private long duration() {
        return videoItem.getFrames() * 1000L / Math.max(1, videoItem.getFPS());
    }
}
