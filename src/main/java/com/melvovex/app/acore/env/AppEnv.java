/*
 * Every getter works out the root again from the current storage state, so a path can change
 * between calls when external storage is mounted or removed. dir() joins a fixed subdirectory name
 * to that root and tries to create it, and returns the path whether or not that worked.
 */
package com.melvovex.app.acore.env;

import android.content.Context;
import android.os.Environment;

import com.melvovex.app.lib.application.HyApplicationProxy;

import java.io.File;

/**
 * The app's storage layout: a root (the app's external files dir, or its internal files dir
 * without external storage) holding one directory per kind of file. Each getter creates its
 * directory when missing and returns its path.
 */
public class AppEnv {
    private static final String CACHE_DIR_NAME = "image_cache";

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getStoragePath() {
        Context context = HyApplicationProxy.getApplication();
        // getExternalFilesDir can return null even while storage reports as mounted, so the null
        // check covers both cases.
        File root = hasSdcard() ? context.getExternalFilesDir(null) : null;
        if (root == null) {
            root = context.getFilesDir();
        }
        return root.getAbsolutePath();
    }

    private static String dir(String name) {
        File dir = new File(getStoragePath(), name);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getAppDir() {
        return getStoragePath();
    }

    /**
     * Only the name is returned; no getter here creates a directory with it, and getCachePath uses
     * "cache".
     */
    public static String getCacheDirName() {
        return CACHE_DIR_NAME;
    }

    public static String getCachePath() {
        return dir("cache");
    }

    public static String getAudioDir() {
        return dir("audio");
    }

    public static String getVoiceDir() {
        return dir("voice");
    }

    public static String getRecordDirPath() {
        return dir("record");
    }

    public static String getMusicDir() {
        return dir("music");
    }

    public static String getDownloadDir() {
        return dir("download");
    }

    /**
     * Returns the same directory as getDownloadDir.
     */
    public static String getDownloadPath() {
        return getDownloadDir();
    }

    public static String getTempDir() {
        return dir("temp");
    }

    public static String getLogDir() {
        return dir("log");
    }
}
