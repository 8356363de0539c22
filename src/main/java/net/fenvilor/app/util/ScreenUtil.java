package net.fenvilor.app.util;

import android.content.Context;

public class ScreenUtil {
    /**
     * Screen width in px, as UnitUtil gives it.
     */
    public static int getScreenWidth(Context context) {
        return UnitUtil.getScreenWidth(context);
    }
}
