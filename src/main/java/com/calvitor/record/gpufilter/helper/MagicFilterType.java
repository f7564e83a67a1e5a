package com.calvitor.record.gpufilter.helper;

/**
 * The colour filters the video clipper can apply.
 */
public enum MagicFilterType {
    WARM
}
