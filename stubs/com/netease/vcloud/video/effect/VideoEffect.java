/*
 * Stand-in for NetEase's vcloud video effect library (com.netease.vcloud.video.effect), the beauty
 * filter of the call engine (see com.netease.nimlib.sdk.avchat.AVChatManager). The filter itself is
 * a GPU engine and is not rebuilt: the levels and the filter type are kept and no beauty effect is
 * applied. The frame format conversions the callers rely on are done for real.
 */
package com.netease.vcloud.video.effect;

import android.content.Context;

/** One beauty filter instance, between init and unInit. */
public class VideoEffect {

    public enum DataFormat {
        YUV420, NV21, RGBA
    }

    public enum FilterType {
        nature
    }

    /** An I420 picture. */
    public static class YUVData {
        public byte[] data;
        public int width;
        public int height;

        YUVData(int width, int height) {
            this.data = new byte[width * height * 3 / 2];
            this.width = width;
            this.height = height;
        }
    }

    private int beautyLevel;
    private float filterLevel;
    private FilterType filterType;

    VideoEffect() {
    }

    public void init(Context context, boolean useFilter, boolean async) {
    }

    public void unInit() {
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setFilterLevel(float level) {
        filterLevel = level;
    }

    public void setFilterType(FilterType type) {
        filterType = type;
    }

    /** The picture (I420 or NV21, width x height) as RGBA bytes. */
    public byte[] filterBufferToRGBA(DataFormat format, byte[] data, int width, int height) {
        byte[] rgba = new byte[width * height * 4];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int[] yuv = yuvAt(data, format, width, height, x, y);
                int c = yuv[0];
                int d = yuv[1] - 128;
                int e = yuv[2] - 128;
                int i = (y * width + x) * 4;
                rgba[i] = clamp(c + 1.402f * e);
                rgba[i + 1] = clamp(c - 0.344f * d - 0.714f * e);
                rgba[i + 2] = clamp(c + 1.772f * d);
                rgba[i + 3] = (byte) 255;
            }
        }
        return rgba;
    }

    /**
     * The picture (any DataFormat, width x height) as I420, turned clockwise by rotation degrees;
     * with mirror a second, left-right mirrored copy follows. The output keeps the picture's size
     * (not scaled to outWidth x outHeight or cropped).
     */
    public YUVData[] TOYUV420(byte[] data, DataFormat format, int width, int height, int rotation,
                              int displayRotation, int outWidth, int outHeight, boolean mirror, boolean crop) {
        boolean turned = rotation % 180 != 0;
        int ow = turned ? height : width;
        int oh = turned ? width : height;
        YUVData out = new YUVData(ow, oh);
        YUVData mirrored = mirror ? new YUVData(ow, oh) : null;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int[] yuv = yuvAt(data, format, width, height, x, y);
                int rx = x;
                int ry = y;
                switch ((rotation % 360 + 360) % 360) {
                    case 90:
                        rx = height - 1 - y;
                        ry = x;
                        break;
                    case 180:
                        rx = width - 1 - x;
                        ry = height - 1 - y;
                        break;
                    case 270:
                        rx = y;
                        ry = width - 1 - x;
                        break;
                    default:
                        break;
                }
                put(out, rx, ry, yuv);
                if (mirrored != null) {
                    put(mirrored, ow - 1 - rx, ry, yuv);
                }
            }
        }
        return mirrored == null ? new YUVData[]{out} : new YUVData[]{out, mirrored};
    }

    /** Y, U and V of one pixel. */
    private static int[] yuvAt(byte[] data, DataFormat format, int width, int height, int x, int y) {
        if (format == DataFormat.RGBA) {
            int i = (y * width + x) * 4;
            int r = data[i] & 0xff;
            int g = data[i + 1] & 0xff;
            int b = data[i + 2] & 0xff;
            return new int[]{
                    clamp(0.299f * r + 0.587f * g + 0.114f * b) & 0xff,
                    clamp(-0.169f * r - 0.331f * g + 0.5f * b + 128) & 0xff,
                    clamp(0.5f * r - 0.419f * g - 0.081f * b + 128) & 0xff};
        }
        int frame = width * height;
        int lum = data[y * width + x] & 0xff;
        if (format == DataFormat.NV21) {
            int i = frame + (y / 2) * width + (x / 2) * 2;
            return new int[]{lum, data[i + 1] & 0xff, data[i] & 0xff};
        }
        int i = (y / 2) * (width / 2) + x / 2;
        return new int[]{lum, data[frame + i] & 0xff, data[frame + frame / 4 + i] & 0xff};
    }

    private static void put(YUVData out, int x, int y, int[] yuv) {
        int frame = out.width * out.height;
        out.data[y * out.width + x] = (byte) yuv[0];
        if (x % 2 == 0 && y % 2 == 0) {
            int i = (y / 2) * (out.width / 2) + x / 2;
            out.data[frame + i] = (byte) yuv[1];
            out.data[frame + frame / 4 + i] = (byte) yuv[2];
        }
    }

    private static byte clamp(float value) {
        return (byte) Math.max(0, Math.min(255, Math.round(value)));
    }
}
