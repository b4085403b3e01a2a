/*
 * File helpers for config packages and their version stamps. Each stamp is a decimal number on the
 * first line of a companion file named with a ".v" suffix. Bundled stamps come from the assets,
 * installed ones from the app's files dir, and saveLocalTime writes one beside an installed path
 * through writeFile. The read and write helpers catch their exceptions and report failure as 0,
 * null or false, logging most of them.
 */
package com.melvovex.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.melvovex.app.lib.core.utils.LogUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * File helpers, and the version times of the config packages: a package bundled in the assets
 * carries its time in the asset "name.v"; a package installed or downloaded into the files dir
 * carries it in "name.v" beside it.
 */
public class AssetFileTimes {
    private static final String TAG = "AssetFileTimes";

    /**
     * Only the first line is read and trimmed, so "42\n" and " 42 " both give 42; an empty stream,
     * a non-number or a read error all give 0, and the reader closes the stream in every case.
     */
    private static long parseTime(InputStream in) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line = reader.readLine();
            return line == null ? 0L : Long.parseLong(line.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Time of the bundled asset package, 0 when it has none.
     */
    public static long getAssetTime(Context context, String name) {
        try {
            // A missing asset makes open() throw, which is caught here and counts as no stamp.
            return parseTime(context.getAssets().open(name + ".v"));
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Time of the copy installed in the files dir, 0 when there is none.
     */
    public static long getLocalTime(Context context, String name) {
        // The stamp path is filesDir/name.v, the same file saveLocalTime writes when it is given
        // filesDir/name as its path.
        File file = new File(context.getFilesDir(), name + ".v");
        if (!file.isFile()) {
            return 0L;
        }
        try {
            return parseTime(new FileInputStream(file));
        } catch (Exception e) {
            return 0L;
        }
    }

    public static long getDownloadedTime(Context context, String name) {
        // Reads the same file as getLocalTime, so a downloaded package and an installed one share
        // one stamp.
        return getLocalTime(context, name);
    }

    /**
     * Records the time of the package installed at path.
     */
    public static void saveLocalTime(Context context, String path, long time) {
        // The context is not used; the stamp is written without a newline, which parseTime
        // accepts, and a failed write is only logged.
        writeFile(path + ".v", String.valueOf(time));
    }

    /**
     * Copies the asset into the directory under its own name.
     */
    public static boolean extractFromAssets(Context context, String name, String dir) {
        try (InputStream in = context.getAssets().open(name)) {
            // False when the asset is missing or the copy fails; the file lands at dir/name and
            // replaces any file already there.
            return saveToDir(dir, name, in) != null;
        } catch (Exception e) {
            LogUtil.error(TAG, "extractFromAssets " + name, e);
            return false;
        }
    }

    /**
     * A time stamp for new file names, e.g. "20240501123045".
     */
    public static String getFileTime() {
        // Local time to the second, so two calls within one second give the same stamp; Locale.US
        // keeps the digits ASCII.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    public static File saveToFile(File file, InputStream in) {
        File parent = file.getParentFile();
        // Missing parent directories are created first; the mkdirs result is not checked, so a
        // failure shows up as the open below throwing.
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            LogUtil.error(TAG, "saveToFile " + file, e);
            // A failed copy deletes the partly written file, so no truncated file is left behind.
            file.delete();
            return null;
        } finally {
            try {
                // The input stream is closed here whether or not the copy worked, so callers give
                // up their stream when they pass it in.
                in.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static File saveToDir(String dir, String fileName, InputStream in) {
        return saveToFile(new File(dir, fileName), in);
    }

    public static File saveBitmap(Bitmap bitmap, String dir, String fileName) {
        File file = new File(dir, fileName);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (Exception e) {
            LogUtil.error(TAG, "saveBitmap " + file, e);
            return null;
        }
    }

    /**
     * The first frame of a video file, or null when it can't be read.
     */
    public static Bitmap getVideoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            LogUtil.error(TAG, "getVideoFrame " + path, e);
            return null;
        } finally {
            try {
                // release() is wrapped because it can throw as well, and it has to run on both the
                // success and the failure path.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The file's text (UTF-8), or null when it can't be read.
     */
    public static String readFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded once, after all of them are collected, so a multi-byte
            // character split across two reads still decodes correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtil.error(TAG, "readFile " + path, e);
            return null;
        }
    }

    public static boolean writeFile(String path, String content) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        // FileOutputStream truncates an existing file, so the content replaces it rather than
        // being appended.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            LogUtil.error(TAG, "writeFile " + path, e);
            return false;
        }
    }

    /**
     * Names of the files in the directory (empty when there is none).
     */
    public static List<String> listFileNames(String dir) {
        List<String> names = new ArrayList<>();
        // listFiles gives null for a missing path or a plain file, which leaves the list empty;
        // subdirectories are skipped and their contents are not visited.
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    names.add(f.getName());
                }
            }
        }
        return names;
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Only a regular file is deleted; a directory or a missing path gives false.
        return file.isFile() && file.delete();
    }

    /**
     * Deletes the file, or the directory with everything in it.
     */
    public static void deletePath(String path) {
        deleteRecursively(new File(path));
    }

    private static void deleteRecursively(File file) {
        // Children are deleted first because File.delete fails on a non-empty directory; for a
        // plain file listFiles returns null, so it is deleted directly. Failed deletes are
        // ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
