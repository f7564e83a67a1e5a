package com.netease.chat.mvideoplayer;

import android.content.Context;

import com.ksyun.media.player.KSYTextureView;

/**
 * The player view SingleVideoManager owns: the KSY texture view under this module's name.
 */
public class MyKSYTextureView extends KSYTextureView {

    public MyKSYTextureView(Context context) {
        super(context);
    }
}
