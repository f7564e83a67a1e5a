/*
 * Integer codes naming three conversions to 24-bit RGB, grouped in a nested interface.
 */
package com.netease.nertc.utils;

public class NativeYUV {
    public interface Type {
        public static final int YUV420P_TO_RGB24 = 0;
        public static final int NV12_TO_RGB24    = 1;
        public static final int NV21_TO_RGB24    = 2;
    }
};
