package com.dalretec.modellib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.utils.CryptoUtil;
import com.pingan.baselibs.utils.DeviceUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.net.ApiUrls;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Text helpers of the request layer: the signature and the field encryption the server checks,
 * and the device, channel and user-agent values sent with each request.
 */
public class TextUtil {

    /**
     * The app key: it ends each signature and is the key of the field encryption (CryptoUtil).
     */
    public static final String key = "dxckj.welsatec.app";
    public static final String SECRET_KEY = key;

    /**
     * The signature of a request: its name/value pairs sorted by name, written as name=value and
     * joined by '&', then "&key=" and the app key, as the lower-case hex MD5 of that text. A null
     * value is signed as "". For example ("b", 2, "a", "x") signs "a=x&b=2&key=...".
     */
    public static String sign(Object... namesAndValues) {
        Map<String, String> params = new TreeMap<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            params.put(String.valueOf(namesAndValues[i]), value == null ? "" : String.valueOf(value));
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            text.append(param.getKey()).append('=').append(param.getValue()).append('&');
        }
        text.append("key=").append(key);
        return md5(text.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static String buildParams(String... namesAndValues) {
        return sign((Object[]) namesAndValues);
    }

    /**
     * The signature of an uploaded file: the MD5 of its bytes, then the id and the app key.
     */
    public static String signBytes(byte[] data, String id) {
        byte[] tail = (id + key).getBytes(StandardCharsets.UTF_8);
        byte[] text = new byte[data.length + tail.length];
        System.arraycopy(data, 0, text, 0, data.length);
        System.arraycopy(tail, 0, text, data.length, tail.length);
        return md5(text);
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A field sent with encrypt=1: AES with the app key, in Base64. A null field stays null.
     */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(CryptoUtil.encrypt(text.getBytes(StandardCharsets.UTF_8), key), Base64.NO_WRAP);
    }

    public static String decrypt(String text) {
        return new String(CryptoUtil.decrypt(Base64.decode(text, Base64.DEFAULT), key), StandardCharsets.UTF_8);
    }

    /**
     * The body of a reply from a placeholder host when ApiUrls is not enabled. That encoding is
     * not part of this build: the app runs with ApiUrls enabled, which leaves bodies as sent.
     */
    public static String decode(byte[] body) {
        throw new UnsupportedOperationException("reply decoding is not available; use ApiUrls.setEnabled(true)");
    }

    public static String getDeviceId() {
        return DeviceUtil.getDeviceId(AppContext.getContext());
    }

    /**
     * The app's distribution channel: the UMENG_CHANNEL meta-data of the manifest, "" when none.
     */
    public static String getChannel() {
        Context context = AppContext.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
        }
        return "";
    }

    /**
     * The server host this install keeps (PropertiesUtil URL_DM), or the built-in one.
     */
    public static String getConfig() {
        return PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.URL_DM, ApiUrls.HOST_NAME);
    }

    /**
     * The UA header of API requests: package/version, system version, device model and channel.
     */
    public static String getUaHeader() {
        Context context = AppContext.getContext();
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
        }
        return String.format("%s/%s (Android %s; %s; %s)", context.getPackageName(), version,
                Build.VERSION.RELEASE, Build.MODEL, getChannel());
    }

    /**
     * The system's HTTP user agent, for pages fetched outside the API.
     */
    public static String getUserAgent() {
        return System.getProperty("http.agent");
    }

    /**
     * "a=1&b=2" as a map of its pairs; null or "" gives an empty map.
     */
    public static Map<String, String> toQuery(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String emptyIfNull(String text) {
        return nullToEmpty(text);
    }

    public static String safeString(String text) {
        return nullToEmpty(text);
    }
}
