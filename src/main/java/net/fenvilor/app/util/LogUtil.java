/*
 * Wraps android.util.Log. Debug lines go under a given tag or the fixed tag "cook", and error
 * lines go under "cook".
 */
package net.fenvilor.app.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "cook";

    public static void outLogDetail(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void outLogDetail(String msg) {
        Log.d(TAG, msg);
    }

    public static void outLogError(String msg) {
        Log.e(TAG, msg);
    }
}
