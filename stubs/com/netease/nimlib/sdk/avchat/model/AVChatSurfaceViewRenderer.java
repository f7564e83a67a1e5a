/*
 * Stand-in for NetEase's AVChat SDK (com.netease.nimlib.sdk.avchat), a local call engine: see AVChatManager.
 * A renderer is a device: this is a plain SurfaceView that draws nothing.
 */
package com.netease.nimlib.sdk.avchat.model;

import android.content.Context;
import android.util.AttributeSet;

/** The renderer under its older package name (layouts name this one). */
public class AVChatSurfaceViewRenderer extends com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer {

    public AVChatSurfaceViewRenderer(Context context) {
        super(context);
    }

    public AVChatSurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
