/*
 * Chooses the directory for Glide's disk LRU cache each time it is asked, preferring the app's
 * external cache directory and falling back to the internal cache directory. With a cache name, a
 * subfolder of that name is made under the external directory and used only if it ends up a
 * readable, writable directory. Without a name, the external directory itself is used when it is
 * non-null, readable and writable.
 */
package com.melvovex.app.acore.env;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

/**
 * 获取cache路径的时候，判断可用的路径，专注于使用SD卡的路径
 */
public class ExternalDiskCacheFactory extends DiskLruCacheFactory {

    /**
     * 262144000 bytes is 250 × 1024 × 1024.
     */
    public ExternalDiskCacheFactory(Context context) {
        // 250 MB
        this(context, AppEnv.getCacheDirName(), 262144000L);
    }

    public ExternalDiskCacheFactory(final Context context, final String cacheName, long diskCacheSize) {
        super(new DiskLruCacheFactory.CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                File cacheDirectory = context.getExternalCacheDir();
                if (cacheName != null) {
                    cacheDirectory = new File(cacheDirectory, cacheName);

                    if (cacheDirectory.exists()) {
                        if (cacheDirectory.isFile()) {
                            // The file is only deleted and no folder is made on this call, so the
                            // isDirectory() check below fails and the internal fallback is
                            // returned.
                            cacheDirectory.delete();
                        }
                    } else {
                        cacheDirectory.mkdirs();
                    }

                    //测试一下是否可用路径
                    if (cacheDirectory.isDirectory()
                            &&cacheDirectory.exists()
                            &&cacheDirectory.canWrite()
                            &&cacheDirectory.canRead()) {
                        return cacheDirectory;
                    }
                } else {
                    //sd不可用用内置的
                    if (cacheDirectory != null
                            && cacheDirectory.canWrite()
                            && cacheDirectory.canRead()) {
                        return cacheDirectory;
                    }
                }

                // The fallback path is neither created nor checked for access here.
                return getInternalCacheDirectory();
            }

            private File getInternalCacheDirectory() {
                File cacheDirectory = context.getCacheDir();
                // A null result here means no cache directory is supplied at all.
                if (cacheDirectory == null) {
                    return null;
                }
                if (cacheName != null) {
                    return new File(cacheDirectory, cacheName);
                }
                return cacheDirectory;
            }
        }, diskCacheSize);

    }
}
