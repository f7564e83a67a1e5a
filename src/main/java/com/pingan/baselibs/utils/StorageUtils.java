/*
 * Provides static helpers for app storage. They check whether external storage is mounted, resolve
 * app files and cache directories with fallbacks from external to shared to internal storage, and
 * estimate free space on those file systems. They also measure, count, format and delete files.
 * getAvailableCacheSpace and getAvailableSpaceFor build on getAppCacheDir to pick the file system
 * they query. The class holds no state and cannot be instantiated.
 */
package com.pingan.baselibs.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class StorageUtils {

    /**
     * Can't be instantiated.
     */
    private StorageUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Path fragments placed under storage roots; rootDirName is relative and is joined after a
     * root directory and a separator, as getAppCacheDir does with the same text.
     */
    public static final String rootDirName = "data/rabbit";
    public static final String pictureDir = "picture";
    public static final String fileDir = "file";
    public static final String recordDir = "record";
    public static final String saveDir = "save";
    public static final String mallDir = "mall";

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Read-only mounts return false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    public static void createNoMediaFile(File dir) {
        // A .nomedia file makes the media scanner skip dir; an existing one is left alone, and a
        // failure to create it is ignored, so callers get no signal either way.
        File noMedia = new File(dir, ".nomedia");
        if (!noMedia.exists()) {
            try {
                noMedia.createNewFile();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Get the External App Files Dir.
     */
    public static String getExternalFilesRoot(Context context) {
        // Returns null when the app's external files directory is unavailable, as when shared
        // storage is not mounted.
        File downloadCacheDir = context.getExternalFilesDir(null);
        return null != downloadCacheDir ? downloadCacheDir.getAbsolutePath() : null;
    }

    /**
     * Get the External App Files Dir.
     */
    public static String getExternalFilesDir(Context context, String type) {
        File downloadCacheDir = context.getExternalFilesDir(type);
        return null != downloadCacheDir ? downloadCacheDir.getAbsolutePath() : null;
    }

    /**
     * Get the External App Cache Dir
     */
    public static String getExternalCacheSubdir(Context context, String type) {
        // Creates the subdirectory under the external cache directory if needed, without checking
        // the result of mkdirs; null means there is no external cache directory.
        String path = null;
        File externalCacheDir = context.getExternalCacheDir();
        if (null != externalCacheDir) {
            path = new File(externalCacheDir.getAbsolutePath(), type).getAbsolutePath();
            File dir = new File(path);
            dir.mkdirs();
            path = dir.getAbsolutePath();
        }
        return path;
    }

    /**
     * Returns a directory used for storing app cache.
     */
    public static String getAppCacheDir(Context context, String uniqueName) {

        // Picks the first usable location: the external cache dir plus uniqueName, or "rCache"
        // when uniqueName is null or empty; then data/rabbit under the external storage root; and,
        // with storage unmounted, data/rabbit under the internal cache dir, which needs a non-null
        // context. Only the first form lacks a trailing separator. Example: "img" with no external
        // cache dir gives <root>/data/rabbit/img/.
        String cacheDirName = "data/rabbit";
        if (isExternalStorageMounted()) {
            if (context != null) {
                File cacheDir = context.getExternalCacheDir();
                if (null != cacheDir) {
                    String path = cacheDir.getAbsolutePath() + File.separator
                            + (TextUtils.isEmpty(uniqueName) ? "rCache" : uniqueName);
                    return path;
                }
            }
            if (uniqueName == null) {
                cacheDirName = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + "data/rabbit" + File.separator;
            } else {
                cacheDirName = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + "data/rabbit" + File.separator + uniqueName + File.separator;
            }
        } else {
            if (uniqueName == null) {
                cacheDirName = context.getCacheDir().getAbsolutePath() + File.separator + "data/rabbit"
                        + File.separator;
            } else {
                cacheDirName = context.getCacheDir().getAbsolutePath() + File.separator + "data/rabbit"
                        + File.separator + uniqueName + File.separator;
            }
        }
        return cacheDirName;
    }

    /**
     * Returns a available space.
     */
    public static long getAvailableCacheSpace(Context context) {
        if (context == null)
            return 0;
        // The directory is created so that StatFs has a path to query; four blocks are kept in
        // reserve, so 1000 available blocks of 4096 bytes give 996 × 4096 = 4,079,616 bytes.
        String cacheDir = getAppCacheDir(context, null);
        new File(cacheDir).mkdirs();
        StatFs statFs = new StatFs(cacheDir);
        long usableSpace = statFs.getAvailableBlocks() - 4;
        return statFs.getBlockSize() * usableSpace;
    }

    /**
     * Returns an available space for the mount point where fileToSave needs to be stored.
     */
    public static long getAvailableSpaceFor(Context context, String fileToSave) {
        long availableSpace = 0;
        if (isExternalStorageMounted()) {
            // Paths inside the app cache dir are measured on that file system and all others on
            // the data partition; with external storage unmounted the method returns 0 without
            // checking anything.
            String fsStructure = fileToSave.startsWith(getAppCacheDir(context, null)) ? getAppCacheDir(context,
                    null) : Environment.getDataDirectory().getAbsolutePath();
            new File(fsStructure).mkdirs();
            StatFs statFs = new StatFs(fsStructure);
            availableSpace = statFs.getAvailableBlocks() - 4;
            return statFs.getBlockSize() * availableSpace;
        } else {
            return availableSpace;
        }
    }

    /**
     * 取得文件大小
     */
    public static long getFileSize(File f) throws Exception
    {
        // A missing file is created empty and reported as 0; otherwise the size is whatever
        // FileInputStream.available() reports, and try-with-resources closes the stream.
        long size = 0;
        if (f.exists()) {
            try (FileInputStream fis = new FileInputStream(f)) {
                size = fis.available();
            }
        } else {
            f.createNewFile();
        }
        return size;
    }

    /**
     * 取得文件夹大小
     */
    public static long getDirectorySize(File f) throws Exception
    {
        // Adds the lengths of all regular files, descending into subdirectories, which add nothing
        // themselves; f must be a listable directory, since listFiles returns null otherwise.
        long size = 0;
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++)
        {
            if (flist[i].isDirectory())
            {
                size = size + getDirectorySize(flist[i]);
            } else
            {
                size = size + flist[i].length();
            }
        }
        return size;
    }

    /**
     * 转换文件大小
     */
    public static String formatFileSize(long fileS)
    {// 转换文件大小
        // Uses binary units with two decimals: below 1024 bytes in B, below 1024² in KB, below
        // 1024³ in MB, and GB above that. For example, 1536 gives "1.50KB" and 500 gives
        // "500.00B".
        DecimalFormat df = new DecimalFormat("#0.00");
        String fileSizeString = "";
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 递归计算文件个数
     */
    public static long countFilesRecursive(File f)
    {
        // Counts every entry of f, then replaces each subdirectory's own entry with the count
        // inside it (+count - 1), so only non-directories are counted. Example: a.txt plus sub/
        // holding b and c gives 2 + 2 - 1 = 3, and an empty subdirectory adds 0.
        long filesCount = 0;
        File flist[] = f.listFiles();
        filesCount = flist.length;
        for (int i = 0; i < flist.length; i++)
        {
            if (flist[i].isDirectory())
            {
                filesCount = filesCount + countFilesRecursive(flist[i]) - 1;
            }
        }
        return filesCount;
    }

    /**
     * 递归删除
     */
    public static void deleteRecursive(String filePath) {
        // Deletes regular files depth-first; directories, filePath itself included, are not
        // deleted, so a tree ends up empty but in place. A missing path does nothing, and
        // exceptions are printed and logged rather than thrown.
        File destFile = new File(filePath);

        File[] files;

        try {
            if (destFile.isDirectory()) {
                files = destFile.listFiles();

                for (int i = 0; i < files.length; i++) {
                    deleteRecursive(files[i].getPath());
                }
            } else if (destFile.isFile()) {
                destFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("tAg", "delete error");
        }
    }
}
