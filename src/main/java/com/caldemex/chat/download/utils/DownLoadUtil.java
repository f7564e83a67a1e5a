package com.caldemex.chat.download.utils;

import android.content.Context;
import android.content.Intent;

import com.caldemex.chat.download.DownFileService;

/**
 * Starts the update download in DownFileService; its progress goes to the listener set last.
 */
public class DownLoadUtil {

    public static final DownLoadUtil instance = new DownLoadUtil();

    private DownFileService.ProgressListener listener;

    public DownLoadUtil setListener(DownFileService.ProgressListener listener) {
        this.listener = listener;
        return this;
    }

    public DownFileService.ProgressListener getListener() {
        return listener;
    }

    public void download(Context context, String url) {
        context.startService(new Intent(context, DownFileService.class).putExtra(DownFileService.EXTRA_URL, url));
    }
}
