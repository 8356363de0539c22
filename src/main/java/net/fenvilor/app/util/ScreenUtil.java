package net.fenvilor.app.util;

import android.content.Context;

public class ScreenUtil {
    /**
     * Screen width in px.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
