// Stand-in for the PictureSelector fork's compress API (com.luck.picture.lib.compress), which the served
// io.github.lucksiege:pictureselector does not have: a compression job and its result.
package com.luck.picture.lib.compress;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface CompressInterface {
    void compress();

    interface CompressListener {
        void onCompressSuccess(List<LocalMedia> images);

        void onCompressError(List<LocalMedia> images, String msg);
    }
}
