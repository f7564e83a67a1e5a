/*
 * Converts camera frames into JPEG bytes. I420ToRGB expands planar YUV into three bytes per pixel,
 * and convertByteToColor packs those bytes into opaque ARGB ints. rgb2Bitmap then builds a Bitmap,
 * optionally turned 180 degrees, and bitmap2Byte compresses it. i420ToJPG and rgbToJpg chain these
 * steps, and a null from an empty input passes through to the caller.
 */
package com.netease.nertc.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class YuvCodeUtil {


    /**
     * Returns null when rgb is empty, because rgb2Bitmap then yields no bitmap.
     */
    public static byte[] rgbToJpg(byte[] rgb, int width, int height,boolean isFlip) {
        return bitmap2Byte(rgb2Bitmap(rgb, width, height,isFlip));
    }

    public static byte[] bitmap2Byte(Bitmap bitmap){
        if(bitmap==null){
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, trading size for detail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        return bytes.toByteArray();
    }

    public static String byte2Base64(byte[] bytes){
        if(bytes==null){
            return null;
        }
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }


    /**
     * Same as data & 0xFF; for example byte -1 (0xFF) gives 15 * 16 + 15 = 255, so negative bytes
     * become 128..255.
     */
    public static int convertByteToInt(byte data) {
        int heightBit = (int) ((data >> 4) & 0x0F);
        int lowBit = (int) (0x0F & data);
        return heightBit * 16 + lowBit;
    }

    public static int[] convertByteToColor(byte[] data, int width, int height) {
        int size = data.length;
        if (size == 0) {
            return null;
        }

        // 刚好Data数组元素的个数，等于bitmap图片数的3倍或者4倍，所以这里需要区分这两种情况
        int arg = 0;
        // Chooses 3 or 4 bytes per pixel from the length. For a 2x2 image, 12 bytes give 12 / 4 =
        // 3, which divides by 3, so arg is 0; 16 bytes give 4, so arg is 1 and the fourth byte of
        // each pixel is skipped.
        if (size / (width * height) % 3 != 0) {
            arg = 1;
        }

        // 一般用ARGB来表示一个图像,A表示透明度,一般图片的最底层的透明度为255,即完全不透明
        int red, green, blue;
        int colors[] = new int[size / (3 + arg)];
        if (arg == 0) {
            for (int i = 0; i < colors.length; i++) {
                red = convertByteToInt(data[i * 3]);
                green = convertByteToInt(data[i * 3 + 1]);
                blue = convertByteToInt(data[i * 3 + 2]);

                // 获取RGB颜色
                colors[i] = (red << 16) | (green << 8) | blue | 0xFF000000;
            }
        } else { // 有透明度
            for (int i = 0; i < colors.length; i++) {
                red = convertByteToInt(data[i * 4]);
                green = convertByteToInt(data[i * 4 + 1]);
                blue = convertByteToInt(data[i * 4 + 2]);

                // 获取RGB颜色
                colors[i] = (red << 16) | (green << 8) | blue | 0xFF000000;
            }
        }

        return colors;
    }

    public static Bitmap rgb2Bitmap(byte[] rgb, int width, int height,boolean isFlip) {
        int[] colors = convertByteToColor(rgb, width, height);
        if (colors == null) {
            return null;
        }

        // The stride equals width, so colors must hold at least width * height entries.
        Bitmap bmp = Bitmap.createBitmap(colors, 0, width, width, height, Bitmap.Config.ARGB_8888);
        if(isFlip){
            Matrix m = new Matrix();
            // A 180 degree rotation flips both axes; the true argument asks for filtering while
            // resampling.
            m.setRotate(180);
            bmp= Bitmap.createBitmap(bmp, 0, 0,bmp.getWidth(), bmp.getHeight(), m, true);
        }
        return bmp;
    }

    /**
     * 每4个字节保留前3个字节，去掉第4个字节
     */
    public static byte[] RGBAtoRGB(byte[] src) {
        int size = src.length;
        if (size == 0) {
            return null;
        }

        // Trailing bytes that do not form a whole pixel are dropped; for example 10 bytes give 2
        // pixels and a 6-byte result.
        byte[] des = new byte[(size / 4) * 3];
        for (int i = 0; i < des.length / 3; i++) {
            des[i * 3] = src[i * 4];
            des[i * 3 + 1] = src[i * 4 + 1];
            des[i * 3 + 2] = src[i * 4 + 2];
        }

        return des;
    }

    /**
     * I420转RGB
     *
     * @param yuv I四二零数据
     * @param width 宽度
     * @param height 高度
     */
    public static byte[] I420ToRGB(byte[] yuv, int width, int height) {
        // Expects the Y plane of f bytes, a second plane at offset f and a third at f + f/4, each
        // a quarter of f.
        int f=width*height;
        int U=f;
        int V=f+f/4;
        byte[] rgb = new byte[f*3];
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // One chroma sample serves a 2x2 block: for width 8, the pixel at row 3, column 5
                // reads chroma entry (3/2)*(8/2)+(5/2) = 6.
                int blue = (int) ((yuv[i*width+j]&0xff) + 1.779 * ((yuv[ V+(i/2)*(width/2)+(j/2)]&0xff) - 128));
                int green = (int) ((yuv[i*width+j]&0xff) - 0.3455 * ((yuv[ V+(i/2)*(width/2)+(j/2)]&0xff) - 128) - 0.7169 * ((yuv[U+(i/2)*(width/2)+(j/2)]&0xff) - 128));
                int red = (int) ((yuv[i*width+j]&0xff) + 1.4075 * ((yuv[U+(i/2)*(width/2)+(j/2)]&0xff) - 128));

                int index=i*width+j;
                // Results are clamped to 0..255 before the narrowing cast. Each pixel is written
                // as blue at offset 0, green at 1 and red at 2.
                rgb[3*index+2]=(byte)Math.max(0, Math.min(255, red));
                rgb[3*index+1]=(byte)Math.max(0, Math.min(255, green));
                rgb[3*index+0]=(byte)Math.max(0, Math.min(255, blue));
            }
        }

        return rgb;
    }

    /**
     * IN420转JPG格式
     * @param data IN420数据
     * @param width 宽度
     * @param height 高度
     * @param isFlip 是否翻转
     */
    public static byte[] i420ToJPG(byte[] data,int width, int height,boolean isFlip){
        // The RGB buffer is width * height * 3 bytes, so rgbToJpg takes the 3-byte-per-pixel path.
        byte[] rgb= I420ToRGB(data,width,height);
        return rgbToJpg(rgb,width,height,isFlip);
    }





}
