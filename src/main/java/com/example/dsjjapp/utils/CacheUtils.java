/*
 * Reads and writes boolean and string values in the private "News" SharedPreferences file.
 */
package com.example.dsjjapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheUtils {
    public static final String SP_NAME = "News";

    //获取布尔类型的sp
    public static boolean getBoolean(Context context, String name) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A key that was never saved reads as false.
        return sp.getBoolean(name, false);
    }

    //保存布尔类型sp
    public static void putBoolean(Context context, String name, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously, so the value is on disk before the method returns.
        sp.edit().putBoolean(name, value).commit();
    }

    //保存String类型sp
    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();
    }

    //获取String类型的sp
    public static String getString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A missing key reads as an empty string, never null.
        return sp.getString(key, "");
    }

}
