/*
 * Reports whether ads are hidden, reading the stored "yincang" flag, which defaults to false.
 */
package net.fenvilor.app.util;

import net.fenvilor.app.CookApplication;

public class LegalUtils {
    public static boolean isHiddenAd(){
        return SPUtils.getInstance(CookApplication.getInstance()).getBoolean("yincang",false);
    }
}
