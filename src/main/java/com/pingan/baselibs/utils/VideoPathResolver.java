package com.pingan.baselibs.utils;

import android.content.Context;
import android.net.Uri;

/**
 * Turns a video address into what the players take: a file:// address becomes its file path, a
 * local path or remote address is played as it is (streamed, no local cache).
 */
public class VideoPathResolver {

    private static final VideoPathResolver instance = new VideoPathResolver();

    public static VideoPathResolver getInstance() {
        return instance;
    }

    public String resolve(Context context, String path) {
        if (path != null && path.startsWith("file://")) {
            return Uri.parse(path).getPath();
        }
        return path;
    }
}
