/*
 * Stores single string and boolean settings in one private preferences file, which is looked up by
 * name on every call.
 */
package com.example.dsjjapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings in the SharedPreferences file "config".
 */
public class SpUtils {

    /**
     * Every accessor uses this one file, so a key must be unique across the whole app.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key is absent.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk in the background, and a read in this process sees the new value
        // at once.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
