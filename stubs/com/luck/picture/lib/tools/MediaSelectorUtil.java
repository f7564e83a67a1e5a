// Stand-in for the PictureSelector fork's MediaSelectorUtil (com.luck.picture.lib.tools), which the
// served io.github.lucksiege:pictureselector does not have: opens the served library's gallery for
// images (result under request code 1, each image compressed), with Glide drawing the thumbnails.
package com.luck.picture.lib.tools;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

public class MediaSelectorUtil {
    private static final int REQUEST_CODE = 1;

    /** One image, cropped square when enableCrop. */
    public static void selectAvatar(Activity activity, boolean enableCrop) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(enableCrop)
                .withAspectRatio(1, 1)
                .isCompress(true)
                .forResult(REQUEST_CODE);
    }

    /** Up to maxSelectNum images, selected ones marked. */
    public static void selectImg(Activity activity, int maxSelectNum, boolean enableCrop, List<LocalMedia> selected) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxSelectNum)
                .isEnableCrop(enableCrop)
                .isCompress(true)
                .selectionData(selected)
                .forResult(REQUEST_CODE);
    }

    private static final class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
