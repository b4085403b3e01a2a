/*
 * Empties the http_cache folder under the app's cache directory by deleting each file directly
 * inside it. The single instance is built with double-checked locking and holds no state.
 */
package com.melvovex.app.manager.session;

import com.melvovex.app.lib.application.HyApplicationProxy;

import java.io.File;

/**
 * The server replies cached on disk for the logged-in user (HttpCache's files under
 * cache/http_cache); cleared at logout so that the next user never reads them.
 */
public class SessionCache {
    private static volatile SessionCache instance;

    private SessionCache() {
    }

    public static SessionCache getInstance() {
        if (instance == null) {
            synchronized (SessionCache.class) {
                if (instance == null) {
                    instance = new SessionCache();
                }
            }
        }
        return instance;
    }

    public void clear() {
        File dir = new File(HyApplicationProxy.getApplication().getCacheDir(), "http_cache");
        // listFiles returns null when the folder is missing or is not a directory, and in that
        // case there is nothing to delete.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // The result of delete is ignored. File.delete fails on a non-empty subdirectory,
                // so such folders and their contents stay.
                file.delete();
            }
        }
    }
}
