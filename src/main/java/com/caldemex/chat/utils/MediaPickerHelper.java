package com.caldemex.chat.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;

import java.util.List;

/**
 * Takes one image from the album or the camera through PictureSelector (compressed, cropped
 * square unless made with crop false) and hands its path to the listener. The activity passes its
 * results through onActivityResult; both ways answer under MediaSelectorUtil's request code 1.
 */
public class MediaPickerHelper {

    public interface OnImageSelectedListener {
        void onImageSelected(String path);
    }

    private static final int REQUEST_CODE = 1;

    private final Activity activity;
    private final boolean crop;
    private OnImageSelectedListener listener;

    public MediaPickerHelper(Activity activity) {
        this(activity, true);
    }

    public MediaPickerHelper(Activity activity, boolean crop) {
        this.activity = activity;
        this.crop = crop;
    }

    public void setListener(OnImageSelectedListener listener) {
        this.listener = listener;
    }

    public void pickFromAlbum() {
        MediaSelectorUtil.selectAvatar(activity, crop);
    }

    public void takePhoto() {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .isEnableCrop(crop)
                .withAspectRatio(1, 1)
                .isCompress(true)
                .forResult(REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || listener == null) {
            return;
        }
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (result == null || result.isEmpty()) {
            return;
        }
        LocalMedia media = result.get(0);
        String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
        if (!TextUtils.isEmpty(path)) {
            listener.onImageSelected(path);
        }
    }
}
