/*
 * Compares dotted numeric version strings. checkSHowType uses that comparison to tell whether the
 * version cached in the stored base info is at least the installed version name.
 */
package net.fenvilor.app.util;

import net.fenvilor.app.CookApplication;
import net.fenvilor.app.http.Api;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUtils {
    public static final String TAG = "UpdateUtils";
    public static final String CONFIGURE_KEY="YOUR_CONFIGURE_KEY";

    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        // Each part must parse as an int, so a part such as "2a" throws NumberFormatException.
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int index = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        // Stops at the first unequal pair, and diff keeps that pair's difference: "1.3" vs "1.10"
        // gives 3-10, so the result is -1.
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index])
                - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        // All shared parts are equal, so only nonzero extra parts decide: "1.2.0" vs "1.2" gives
        // 0, and "1.2.1" vs "1.2" gives 1.
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }

    public static boolean checkSHowType(String appId){
        try {
            // If the stored text is not valid JSON or has no "version" key, a JSONException is
            // caught and the method returns false.
            JSONObject info = new JSONObject(SPUtils.getInstance(CookApplication.getInstance()).
                    getString("APP_BASE_INFO"));
           return  UpdateUtils.compareVersion(info.getString("version"), Api.getVersionName
                    (CookApplication.getInstance()))>=0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
