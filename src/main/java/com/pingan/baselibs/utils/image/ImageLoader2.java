package com.pingan.baselibs.utils.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads images (an address, a file path or a resource id) into views through Glide.
 */
public class ImageLoader2 {

    private static final ImageLoader2 instance = new ImageLoader2();

    public static ImageLoader2 getInstance() {
        return instance;
    }

    public static void load(Object model, ImageView view) {
        Glide.with(view).load(model).into(view);
    }

    public static void load(Object model, ImageView view, ImageView.ScaleType scaleType) {
        view.setScaleType(scaleType);
        load(model, view);
    }

    public static void load(String url, ImageView view, Transformation<Bitmap> transformation) {
        Glide.with(view).load(url).transform(transformation).into(view);
    }

    /**
     * Loads the image decoded at size x size pixels.
     */
    public static void load(String url, ImageView view, int size) {
        Glide.with(view).load(url).override(size).into(view);
    }

    /**
     * Loads the image decoded at width x height pixels.
     */
    public void loadSized(String url, ImageView view, int height, int width) {
        Glide.with(view).load(url).override(width, height).into(view);
    }

    public static void loadImage(String url, ImageView view) {
        load(url, view);
    }

    public static void loadImage(String url, ImageView view, ImageView.ScaleType scaleType) {
        load(url, view, scaleType);
    }

    public static void loadImage(String url, ImageView view, Transformation<Bitmap> transformation) {
        load(url, view, transformation);
    }

    public static void loadImageWithTransform(String url, ImageView view, Transformation<Bitmap> transformation) {
        load(url, view, transformation);
    }

    public static void display(String url, ImageView view) {
        load(url, view);
    }

    public static void display(String url, ImageView view, Transformation<Bitmap> transformation) {
        load(url, view, transformation);
    }

    public static void displayImage(String url, ImageView view) {
        load(url, view);
    }

    public static void displayScaled(String url, ImageView view, ImageView.ScaleType scaleType) {
        load(url, view, scaleType);
    }

    public static void loadIcon(String url, ImageView view) {
        load(url, view);
    }

    public static void loadAvatar(String url, ImageView view) {
        load(url, view);
    }

    /**
     * Cropped to a circle.
     */
    public static void loadCircle(String url, ImageView view) {
        Glide.with(view).load(url).circleCrop().into(view);
    }

    public static void loadRound(String url, ImageView view) {
        loadCircle(url, view);
    }

    /**
     * @param placeholderRes shown while loading (0: none)
     * @param errorRes       shown when the load fails (0: none)
     */
    public static void loadRounded(String url, ImageView view, ImageView.ScaleType scaleType,
                                   Transformation<Bitmap> transformation, int placeholderRes, int errorRes) {
        view.setScaleType(scaleType);
        Glide.with(view).load(url).transform(transformation)
                .placeholder(placeholderRes).error(errorRes).into(view);
    }

    /**
     * Sets the image as the view's background.
     */
    public static void loadBackground(String url, TextView view) {
        Glide.with(view).load(url).into(new CustomViewTarget<TextView, Drawable>(view) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                getView().setBackground(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                getView().setBackground(placeholder);
            }
        });
    }
}
