/*
 * Reports the app database size in kilobytes above a fixed baseline, and the external storage
 * path.
 */
package net.fenvilor.app.util;

import android.os.Environment;

import java.io.File;

public class FileUtil {
    private static long defaultDbLength = 28672L;

    public String getInnerSDCardPath() {
        if (Environment.getExternalStorageDirectory().exists()) {
            return Environment.getExternalStorageDirectory().getPath();
        } else {
            return "";
        }
    }


    public static String getDbSize() {
        //获取系统目录
        File root = Environment.getRootDirectory();
        String rootPath = root.getAbsolutePath();
        //获取/data目录
        File data = Environment.getDataDirectory();
        String dataPath = data.getAbsolutePath();
        String dbPath = dataPath + "/data/net.fenvilor.app/databases/db_cook.db";
        // Subtracts a 28672-byte baseline, then divides by 1024 with truncation. A 61440-byte file
        // gives 32768 bytes, which becomes "32kb". A missing file has length 0 and gives "-28kb".
        return getSize(new File(dbPath).length() - defaultDbLength);
    }

    /**
     * 直接计算文件大小
     * @param size
     * @return
     */
    public static String getSize(long size) {

        return String.valueOf(size / 1024) + "kb";
    }
}
