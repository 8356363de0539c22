/*
 * Reads screen width and converts px to dp from the display metrics.
 */
package net.fenvilor.app.util;

import android.content.Context;

public class UnitUtil {
    /**
     * Screen width in px.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int px2dp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest value: 75 px at density 2.0 gives 38
        // dp.
        return (int) (px / density + 0.5f);
    }
}
