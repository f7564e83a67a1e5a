/*
 * Stand-in for NetEase's AVChat SDK (com.netease.nimlib.sdk.avchat), a local call engine: see AVChatManager.
 * A camera is a device: this capturer keeps which camera is chosen; AVChatManager's preview delivers plain frames.
 */
package com.netease.nimlib.sdk.avchat.video;

import android.hardware.Camera;

/** The camera a call captures from, front or back. */
public class AVChatCameraCapturer {
    private boolean frontFacing;

    AVChatCameraCapturer(boolean frontFacing) {
        this.frontFacing = frontFacing;
    }

    /** Turns to the other camera; 0 when it did, -1 when the device has only one. */
    public int switchCamera() {
        if (!hasMultipleCameras()) {
            return -1;
        }
        frontFacing = !frontFacing;
        return 0;
    }

    /** Whether the device has a front and a back camera to switch between. */
    @SuppressWarnings("deprecation")
    public static boolean hasMultipleCameras() {
        return Camera.getNumberOfCameras() > 1;
    }
}
