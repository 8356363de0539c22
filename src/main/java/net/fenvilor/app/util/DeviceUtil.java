/*
 * Device-info getters. Each of the three methods returns an empty string.
 */
package net.fenvilor.app.util;

public class DeviceUtil {

    public static String getVersionName() {
        return "";
    }

    public static String getDeviceMac() {
        return "";
    }

    public static String getDeviceName() {
        return "";
    }
}
