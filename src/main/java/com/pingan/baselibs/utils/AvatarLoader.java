package com.pingan.baselibs.utils;

import android.widget.ImageView;

import com.pingan.baselibs.utils.image.ImageLoader2;

public class AvatarLoader {

    public static void load(String url, ImageView view) {
        ImageLoader2.load(url, view);
    }

    /**
     * Loads the image decoded at width x height pixels.
     */
    public static void load(String url, ImageView view, int width, int height) {
        ImageLoader2.getInstance().loadSized(url, view, height, width);
    }

    public static void loadWithSize(String url, ImageView view, int width, int height) {
        load(url, view, width, height);
    }
}
