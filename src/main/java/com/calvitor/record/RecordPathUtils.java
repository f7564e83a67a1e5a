/*
 * Resolves folders for codec files: getCacheRoot picks a cache base, getCodecDir creates a Codec
 * folder under it, and buildPath nests one more folder before the file name.
 */
package com.calvitor.record;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

import com.pingan.baselibs.AppContext;

public class RecordPathUtils {

    public static String getCodecDir() {
        String dirPath = getCacheRoot(AppContext.getContext()) + "/Codec/";
        File directory = new File(dirPath);
        if (directory.exists()) {
            return dirPath;
        }

        if (!directory.mkdirs()) {
            // If the folder cannot be created, files go straight into the app's external files
            // directory.
            dirPath = AppContext.getContext().getExternalFilesDir(null).getAbsolutePath() + "/";
        }
        return dirPath;
    }

    public static String getCacheRoot(Context context) {
        String root;
        // The external cache is used when storage is mounted or not removable, and a null or
        // failing lookup falls back to the public Downloads folder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) || !Environment.isExternalStorageRemovable()) {
            try {
                root = context.getExternalCacheDir().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                root = null;
            }
            if (TextUtils.isEmpty(root))
                root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        } else
            root = context.getCacheDir().getAbsolutePath();

        return root;
    }

    /**
     * Parts are joined without separators, so newPath needs its own trailing slash: "a/" and
     * "x.amr" give Codec/a/x.amr, or Codec/x.amr when a/ cannot be made.
     */
    public static String buildPath(String newPath, String filePath) {
        String file = getCodecDir() + newPath;
        File dirctory = new File(file);
        if (dirctory.exists()) {
            return file + filePath;
        }
        if (!dirctory.mkdirs()) {
            file = getCodecDir() + filePath;
        } else {
            file = file + filePath;
        }
        return file;
    }
}
