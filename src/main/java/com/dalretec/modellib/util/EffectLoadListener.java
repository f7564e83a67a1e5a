package com.dalretec.modellib.util;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.util.List;

/**
 * Told how loading a gift's effect animation (see CacheUtil) ends.
 */
public interface EffectLoadListener {

    void onVideoReady(SVGAVideoEntity videoItem);

    void onProgress(int progress);

    void onFramesReady(List<File> files, int frameDelay);

    void onLoadFailed();
}
