/*
 * Stand-in for NetEase's vcloud video effect library (com.netease.vcloud.video.effect): see VideoEffect.
 */
package com.netease.vcloud.video.effect;

/** Makes the beauty filter. */
public class VideoEffectFactory {

    public static VideoEffect getVCloudEffect() {
        return new VideoEffect();
    }
}
