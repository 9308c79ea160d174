/*
 * Static helpers that read and write typed values in the private secure_prefs file, reopening it
 * from the given Context on each call; the constants name the keys callers use. Writes go through
 * apply, so a read right after sees the new value in memory before it reaches disk.
 */
package com.solravan.randomvideochat.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SecurePreferences {
    public static final String ANDROID_ID = "android_id";
    public static final String USER_ID = "user_id";
    public static final String IS_LOGIN = "is_login";
    public static final String COIN = "coin";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
    }

    public static void setPreference(String key, String value, Context context) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getPreference(String key, String defValue, Context context) {
        return preferences(context).getString(key, defValue);
    }

    public static void setPreferenceInt(String key, int value, Context context) {
        preferences(context).edit().putInt(key, value).apply();
    }

    /**
     * Reading a key that was stored with another type, such as a string put by setPreference,
     * throws ClassCastException instead of giving the default.
     */
    public static int getPreferenceInt(String key, int defValue, Context context) {
        return preferences(context).getInt(key, defValue);
    }

    public static void setPreferenceBoolean(String key, boolean value, Context context) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
