/*
 * Measures and empties the app's internal and external cache directories by walking them
 * recursively. getCacheSize adds up the file lengths in both trees and formats the byte count
 * through CommonUtils.formatFileSize. clearCache deletes depth-first. A missing external cache
 * directory (null) counts as zero and is skipped.
 */
package com.melvovex.app.manager;

import android.content.Context;

import com.melvovex.app.lib.core.utils.CommonUtils;

import java.io.File;

/**
 * The app's disk cache (the internal and external cache directories): its size and clearing.
 */
public class CacheUtils {

    /**
     * Deletes everything in the cache directories; the directories themselves stay.
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * The size of the cache directories, formatted for display (e.g. "1.5MB").
     */
    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return CommonUtils.formatFileSize(size);
    }

    private static void deleteContents(File dir) {
        // listFiles returns null for an unreadable path or a non-directory, which ends the walk
        // quietly.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children are deleted first because File.delete only removes an empty directory.
            // Failed deletions are ignored.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            // Directory entries add nothing themselves; only the lengths of regular files count.
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
