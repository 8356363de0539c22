/*
 * Reads and writes booleans, ints and strings by key in the single file "sp_cook".
 */
package net.fenvilor.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values live in one SharedPreferences file, "sp_cook". Writes use apply().
 */
public class SPUtils {
    private static final String FILE_NAME = "sp_cook";
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context) {
        // Builds a new wrapper on each call, but Android returns the same SharedPreferences object
        // for one file name, so all wrappers see the same values.
        return new SPUtils(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    /**
     * Returns "" when the key is missing.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
