// Stand-in for the PictureSelector fork's CompressImgUtil (com.luck.picture.lib.compress), which the
// served io.github.lucksiege:pictureselector does not have: scales an image down to at most 1280 px on
// its longer side and writes it as a JPEG to the cache directory.
package com.luck.picture.lib.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CompressImgUtil {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /** The job that compresses path; its compress() reports to listener. */
    public static CompressInterface compress(final Context context, final String path,
                                             final CompressInterface.CompressListener listener) {
        return new CompressInterface() {
            @Override
            public void compress() {
                List<LocalMedia> images = new ArrayList<>();
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                images.add(media);
                try {
                    media.setCompressPath(compressFile(context, path));
                    media.setCompressed(true);
                    listener.onCompressSuccess(images);
                } catch (IOException e) {
                    listener.onCompressError(images, e.getMessage());
                }
            }
        };
    }

    private static String compressFile(Context context, String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        File out = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            stream.close();
        }
        return out.getAbsolutePath();
    }
}
