/*
 * Process-local cache of BaseInfo keyed by viewing account and user id. Each entry is held through
 * a WeakReference, so it vanishes once nothing else holds the object. The cache is active only in
 * the process with index 0; in other processes reads return null and writes return false.
 */
package com.melvovex.app.container.message.acore;

import androidx.collection.LongSparseArray;

import com.melvovex.app.lib.core.process.ProcessUtil;
import com.melvovex.app.model.BaseInfo;

import java.lang.ref.WeakReference;

class MemoryBaseInfoStore implements BaseInfoStore {
    private static final boolean mainProcess = ProcessUtil.getProcessIndex() == 0;
    /**
     * The outer key is the account myId and the inner key is the user's uid, and changes to the
     * outer map are synchronized on it.
     */
    private final LongSparseArray<LongSparseArray<WeakReference<BaseInfo>>> cache = new LongSparseArray<>();

    @Override
    public BaseInfo getBaseInfo(long myId, long userId) {
        if (mainProcess) {
            WeakReference<BaseInfo> userInfo = getRoomCache(myId).get(userId);
            if (userInfo != null) {
                // A reference whose BaseInfo was collected yields null, which LayeredBaseInfoStore
                // treats as a miss and reloads from the database.
                return userInfo.get();
            }
        }
        return null;
    }

    @Override
    public boolean saveBaseInfo(long myId, BaseInfo BaseInfo) {
        if (mainProcess) {
            synchronized (this.cache) {
                if (BaseInfo != null) {
                    WeakReference<BaseInfo> oldBaseInfo = getRoomCache(myId).get(myId);
                    // Entries are keyed by the object's own uid, replacing any earlier entry for
                    // that uid.
                    getRoomCache(myId).put(BaseInfo.getUid(), new WeakReference<>(BaseInfo));
                    if (!(oldBaseInfo == null || oldBaseInfo.get() == null)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void release() {
        synchronized (this.cache) {
            this.cache.clear();
        }
    }

    // keeps only the cache of a single account; switching accounts drops the rest
    private LongSparseArray<WeakReference<BaseInfo>> getRoomCache(long myId) {
        // Asking for account B while A is cached clears A's entries and returns a new empty map
        // for B; asking for B again returns that same map.
        LongSparseArray<WeakReference<BaseInfo>> roomCache;
        synchronized (this.cache) {
            roomCache = this.cache.get(myId);
            if (roomCache == null || this.cache.size() > 1) {
                this.cache.clear();
                roomCache = new LongSparseArray<>();
                this.cache.put(myId, roomCache);
            }
        }
        return roomCache;
    }
}
