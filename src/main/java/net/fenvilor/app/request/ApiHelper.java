/*
 * Builds a JSON object of the app name, version and current time, used as the new API's base
 * parameters.
 */
package net.fenvilor.app.request;

import net.fenvilor.app.CookApplication;
import net.fenvilor.app.http.Api;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The base parameters of the new API, sent encrypted in a header.
 */
public class ApiHelper {

    public static JSONObject baseParams() {
        // A new object on each call, so the timestamp is the time of that call.
        JSONObject params = new JSONObject();
        try {
            params.put("appName", Api.APP_NAME);
            // Needs CookApplication.getInstance(), which is set in the application's onCreate.
            params.put("version", Api.getVersionName(CookApplication.getInstance()));
            // Formatted in the device's time zone on a 24-hour clock, as yyyy-MM-dd HH:mm:ss.
            params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        } catch (JSONException e) {
            // On JSONException the keys put before the failure remain, and that partial object is
            // returned.
            e.printStackTrace();
        }
        return params;
    }
}
