/*
 * Serves named binders to other processes. addService stores a binder under a key in a
 * process-wide map and removes it when that binder dies. getService answers from the map and falls
 * back to the attached LocalBinderProvider.
 */
package com.melvovex.app.lib.bindermanager;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.melvovex.app.lib.core.utils.LogUtil;

import java.util.HashMap;

public class BinderManagerImpl extends IBinderManager.Stub {


    private LocalBinderProvider localProvider = null;

    void setLocalProvider(LocalBinderProvider provider){
        localProvider = provider;
    }


    /**
     * Static, so every instance in the process shares the same entries.
     */
    private static final HashMap<String, IBinder> cache = new HashMap<>();

    @Override
    public void addService(String key, IBinder binder) throws RemoteException {
        if (!TextUtils.isEmpty(key) && binder != null) {
            synchronized (cache) {
                try {
                    // The binder is linked before it is cached, so one whose link fails, such as a
                    // binder that is already dead, is logged and never stored.
                    binder.linkToDeath(new CachedServiceDeathRecipient(key), 0);
                    cache.put(key, binder);

                } catch (Exception e) {
                    LogUtil.logError("addService","[cached]",e);
                }
            }
        }

    }

    @Override
    public IBinder getService(String key) throws RemoteException {
        IBinder binder = null;
        synchronized (cache) {
            binder = cache.get(key);
        }

        if (binder == null && localProvider != null) {
            // Provider results are not cached, so the provider is asked again on every miss.
            binder = localProvider.provideBinder(key);
        }

        return binder;
    }


    private static class CachedServiceDeathRecipient implements IBinder.DeathRecipient {
        private String key = null;
        CachedServiceDeathRecipient(String key) {
            this.key = key;
        }
        @Override
        public void binderDied() {
            synchronized (cache) {
                cache.remove(key);
            }
        }
    }
}
