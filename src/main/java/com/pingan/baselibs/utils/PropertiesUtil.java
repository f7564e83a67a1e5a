package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pingan.baselibs.AppContext;

/**
 * The app's key-value settings, kept in SharedPreferences.
 */
public class PropertiesUtil {

    private static final String PREFS_NAME = "properties";
    private static final PropertiesUtil instance = new PropertiesUtil();

    public static PropertiesUtil getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public boolean get(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return prefs().getFloat(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    /**
     * Stores booleans, ints and floats under their own type, anything else as its string.
     */
    public void put(String key, Object value) {
        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            putFloat(key, (Float) value);
        } else {
            putString(key, value == null ? null : String.valueOf(value));
        }
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public static final class SpKey {
        public static final String BEAUTY_LEVEL = "beauty_level";
        public static final String CHANGE_GENDER = "change_gender";
        public static final String DEVICE_TOKEN = "device_token";
        public static final String FILTER_LEVEL = "filter_level";
        public static final String FIRST_IN_LOGIN = "first_in_login";
        public static final String FIRST_NOTIFY = "first_notify";
        public static final String FIRST_START = "first_start";
        public static final String LAST_COMBO_GIFT = "last_combo_gift";
        public static final String LAST_TEAM_USER = "last_team_user";
        public static final String LIMITED = "limited";
        public static final String LOGIN_BY_FAST = "login_by_fast";
        public static final String ONE_LOGIN = "one_login";
        public static final String READ_CACHE = "read_cache";
        public static final String SELECT_PIC = "select_pic";
        public static final String TEAM_MSG_TYPE = "team_msg_type";
        public static final String TEEN_MODE = "teen_mode";
        public static final String URL_DM = "url_dm";
        /** Prefix; the account id follows. */
        public static final String USER_NOTIFY = "user_notify_";

        /** Recent gift receivers of a club session: format H with the session id. */
        public static final class CLUB_COMBO_USER {
            public static final String H = "club_combo_user_%s";
        }
    }
}
