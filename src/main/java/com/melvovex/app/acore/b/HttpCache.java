/*
 * Each entry is one file named by the key: an 8-byte big-endian long written by DataOutputStream,
 * then the body bytes up to the end of the file. readEntry finds the body length as the file
 * length minus those 8 bytes, and saveWithTime writes the same layout, so the two must change
 * together. The methods lock on the instance, so two HttpCache objects working on the same
 * directory do not exclude each other.
 */
package com.melvovex.app.acore.b;

import android.content.Context;

import androidx.core.util.Pair;

import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.LogUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Response bodies kept on disk under a key (callers pass an md5), one file per key in the app's
 * cache dir. Each entry carries a long beside its bytes: a time or version the caller chooses (0
 * when saved without one).
 */
public class HttpCache {
    private final File dir;

    public HttpCache() {
        Context context = HyApplicationProxy.getApplication();
        dir = new File(context.getCacheDir(), "http_cache");
    }

    /**
     * The key is used as the file name as it stands, so it must be a valid file name with no path
     * separators.
     */
    private File fileOf(String key) {
        return new File(dir, key);
    }

    /**
     * The stored long and bytes, or null when there is no readable entry.
     */
    public synchronized Pair<Long, byte[]> readEntry(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long time = in.readLong();
            // A 20-byte file gives a 12-byte body. A file shorter than 8 bytes fails in readLong
            // and falls through to the catch, which returns null.
            byte[] data = new byte[(int) (file.length() - 8)];
            in.readFully(data);
            return new Pair<>(time, data);
        } catch (Exception e) {
            LogUtil.error("HttpCache", "read " + key, e);
            return null;
        }
    }

    public byte[] get(String key) {
        Pair<Long, byte[]> entry = readEntry(key);
        return entry == null ? null : entry.second;
    }

    public synchronized void saveWithTime(String key, long time, byte[] data) {
        if (data == null) {
            return;
        }
        // The directory is created on the first save; if it cannot be made, the data is dropped
        // without a log line.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        File file = fileOf(key);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeLong(time);
            out.write(data);
        } catch (Exception e) {
            LogUtil.error("HttpCache", "save " + key, e);
            // Deleting the partly written file keeps a later read from finding a truncated entry.
            file.delete();
        }
    }

    public void save(String key, byte[] data) {
        saveWithTime(key, 0L, data);
    }

    public synchronized void remove(String key) {
        fileOf(key).delete();
    }
}
