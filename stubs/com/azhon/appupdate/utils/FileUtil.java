// Stand-in for com.azhon.appupdate.utils.FileUtil of AppUpdate (azhon): the downloaded apk's file.
package com.azhon.appupdate.utils;

import java.io.File;

public final class FileUtil {

    public static boolean fileExists(String downloadPath, String fileName) {
        return new File(downloadPath, fileName).exists();
    }

    public static boolean delete(String downloadPath, String fileName) {
        return new File(downloadPath, fileName).delete();
    }

    /** The file, with its folder made if missing. */
    public static File createFile(String downloadPath, String fileName) {
        File dir = new File(downloadPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }
}
