/*
 * Stand-in for NetEase's NERTC engine (com.netease.lava.nertc.sdk): see NERtc.
 */
package com.netease.lava.nertc.sdk.video;

/** The local camera's settings. */
public class NERtcVideoConfig {
    public boolean frontCamera = true;
}
