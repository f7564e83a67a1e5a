package com.example.umengpush;

import android.content.Context;

/**
 * Binds this device's pushes to the logged-in user. With no push server here, the alias is kept in
 * the push preferences.
 */
public class PushAliasHelper {
    private static final String PREFS = "umeng_push";

    public static void setAlias(Context context, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }
}
