package com.caldemex.chat.download;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.caldemex.chat.download.utils.DownLoadUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update APK, reports the percentage done to DownLoadUtil's listener on the main
 * thread, and at 100 opens the package installer on the file. A failed download is deleted and
 * reported to the listener.
 */
public class DownFileService extends IntentService {

    public interface ProgressListener {
        void onProgress(int progress);

        void onFailed();
    }

    public static final String EXTRA_URL = "url";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownFileService() {
        super("DownFileService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File file = new File(getExternalFilesDir(null), "update.apk");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                fail(file);
                return;
            }
            long total = body.contentLength();
            long done = 0;
            int reported = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int progress = total > 0 ? (int) (done * 99 / total) : 0;
                    if (progress != reported) {
                        reported = progress;
                        report(progress);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            fail(file);
            return;
        }
        report(100);
        install(file);
    }

    private void report(final int progress) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ProgressListener listener = DownLoadUtil.instance.getListener();
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    private void fail(File file) {
        file.delete();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ProgressListener listener = DownLoadUtil.instance.getListener();
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    private void install(File file) {
        try {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
