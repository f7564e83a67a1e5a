package com.dalretec.modellib.util;

import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.baselibs.AppConstants;
import com.dalretec.modellib.data.model.Gift;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The gifts' effect animations: each gift's packages (special_zip, an SVGA movie; frame_zip, a
 * run of frame images) are downloaded once and unpacked under AppConstants.GIFT_ANIM_DIR, in a
 * directory named by the package's md5; the animation views load them from there.
 */
public class CacheUtil {

    /** Frame images play at SVGA's default rate, 15 a second. */
    private static final int FRAME_DELAY = 1000 / 15;

    private static final OkHttpClient client = new OkHttpClient();
    private static final Map<String, SVGAVideoEntity> videos = new HashMap<>();
    private static List<Gift> gifts = new ArrayList<>();

    /**
     * Downloads, in the background, the packages of these gifts that are not unpacked yet.
     */
    public static void cacheGifts(List<Gift> giftList) {
        gifts = new ArrayList<>(giftList);
        refresh();
    }

    /**
     * Downloads again, in the background, the packages of the last gifts that are missing.
     */
    public static void refresh() {
        final List<Gift> list = gifts;
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                for (Gift gift : list) {
                    unpack(gift.specialZip, gift.specialZipMd5);
                    unpack(gift.frameZip, gift.frameZipMd5);
                }
            }
        });
    }

    private static void unpack(String url, String dirName) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dirName)) {
            return;
        }
        File dir = new File(AppConstants.GIFT_ANIM_DIR, dirName);
        if (dir.exists()) {
            return;
        }
        File temp = new File(AppConstants.GIFT_ANIM_DIR, dirName + ".tmp");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute();
             ZipInputStream zip = new ZipInputStream(response.body().byteStream())) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(temp, entry.getName());
                if (!file.getCanonicalPath().startsWith(temp.getCanonicalPath() + File.separator)) {
                    throw new Exception("entry outside package: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    copy(zip, out);
                }
            }
            temp.renameTo(dir);
        } catch (Exception e) {
            XLog.e("gift package " + url + ": " + e);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Loads the SVGA movie unpacked in unzipDir (its movie.spec), kept in memory under key.
     */
    public static void loadSvga(SVGAParser parser, String key, String unzipDir, EffectLoadListener listener) {
        SVGAVideoEntity video = videos.get(key);
        if (video == null) {
            File dir = new File(AppConstants.GIFT_ANIM_DIR, unzipDir);
            try (InputStream in = new FileInputStream(new File(dir, "movie.spec"))) {
                ByteArrayOutputStream spec = new ByteArrayOutputStream();
                copy(in, spec);
                video = new SVGAVideoEntity(new JSONObject(new String(spec.toByteArray(), StandardCharsets.UTF_8)), dir);
                videos.put(key, video);
            } catch (Exception e) {
                listener.onLoadFailed();
                return;
            }
        }
        listener.onVideoReady(video);
    }

    /**
     * Hands on the frame images unpacked in unzipDir, in name order.
     */
    public static void loadZip(String unzipDir, String key, EffectLoadListener listener) {
        File[] files = new File(AppConstants.GIFT_ANIM_DIR, unzipDir).listFiles();
        if (files == null || files.length == 0) {
            listener.onLoadFailed();
            return;
        }
        Arrays.sort(files);
        listener.onFramesReady(Arrays.asList(files), FRAME_DELAY);
    }

    /**
     * Frees the movies kept in memory; the unpacked packages stay.
     */
    public static void clearCache() {
        videos.clear();
    }
}
