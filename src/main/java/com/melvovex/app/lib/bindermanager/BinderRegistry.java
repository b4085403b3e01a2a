/*
 * Resolves service binders in two stages, each with its own cache. getService first checks
 * binderCache by service key. On a miss it gets the module's top-level IBinderManager, either
 * cached on its BinderInfo or fetched by calling the module's ContentProvider, then asks that
 * manager for the service and caches the result. Death recipients clear these caches: a dead
 * top-level binder empties remoteManager on all registered infos, and a dead service binder
 * removes its key and notifies its listener.
 */
package com.melvovex.app.lib.bindermanager;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import com.melvovex.app.lib.bindermanager.parcel.BinderParcel;
import com.melvovex.app.lib.core.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

class BinderRegistry {
    // 每个module都存储自己需要注册的binder信息
    private static Map<String, BinderInfo> binders = new HashMap<>();

    /**
     * 如果顶层死亡，则清除缓存的顶层binder
     */
    private static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            clearRemoteManagers();
        }
    };

    /**
     * 当顶层binder死亡时，清除缓存的顶层binder
     */
    private static void clearRemoteManagers() {
        // All infos are cleared, not only the one whose manager died, so every module queries its
        // provider again on the next lookup.
        for(Map.Entry<String,BinderInfo>entry : binders.entrySet()){
            entry.getValue().remoteManager = null;
        }
    }

    // 缓存从各个进程容器拿binder
    private static final HashMap<String, IBinder> binderCache = new HashMap<>();

    /**
     * 注册
     *
     * @param key ：BinderManager.register()的时候需要的key, 也是获取顶层binder的需要的key
     * @param binderInfo
     */
    static boolean register(String key, BinderInfo binderInfo) {
        if (null == binderInfo) {
            return false;
        }

        synchronized (binders) {
            //已注册，不能重新注册
            if (binders.containsKey(key)) {
                // The first registration wins; a second call with the same key returns false and
                // keeps the existing info.
                return false;
            }

            binders.put(key, binderInfo);
            return true;
        }
    }

    /**
     * 设置本地的binder提供信息
     * @param provider 该service提供者
     * @param key      注册时使用的key
     */
    static void setLocalProvider(LocalBinderProvider provider, String key) {
            //是否注册该key
           BinderInfo info = getBinderInfo(key);
            if (info == null) {
                return;
            }

            //当前binder顶层是否创建
            if (info.stub == null) {
                return;
            }

            if (info.stub != null) {
                // Attaches the provider to the stub that BinderInfo.create made; nothing happens
                // for an unregistered key.
                info.stub.setLocalProvider(provider);
            }
    }

    /**
     * 获取顶层的binder
     */
    private static IBinderManager fetchRemoteManager(Context context, String authority) {

        // The authority argument is the module's registration key, not a ContentProvider
        // authority.
        BinderInfo info = getBinderInfo(authority);
        if (info == null) {
            return null;
        }

        IBinderManager ibm = info.remoteManager;
        if (ibm != null) {
            return ibm;
        }

        synchronized (BinderRegistry.class) {
                Uri uri = info.uri;
                String method = info.method;
            try {
                if(uri == null || method == null){
                    return null;
                }

                // Calls the provider method on the registered URI; the returned bundle is then
                // read for a BinderParcel under info.key.
                Bundle bundle = context.getContentResolver().call(uri, method, null, null);
                if (bundle == null) {

                    return null;
                }

                // The class loader must be set before getParcelable so the bundle can unmarshal
                // BinderParcel.
                bundle.setClassLoader(BinderParcel.class.getClassLoader());
                BinderParcel parcel = bundle.getParcelable(info.key);
                if (parcel == null) {

                    return null;
                }

                final IBinder binder = parcel.binder;
                if (binder == null) {

                    return null;
                }

                // In the provider's own process this returns the local stub; in any other process
                // it wraps the binder in a proxy.
                IBinderManager remoteManager = IBinderManager.Stub.asInterface(binder);
                try {
                    remoteManager.asBinder().linkToDeath(deathRecipient, 0);
                } catch (Exception e) {
                	// If linking fails, the manager is neither cached nor returned.
                	remoteManager = null;
                }
                if (remoteManager != null) {
                    cacheRemoteManager(authority, remoteManager);
                }

                return remoteManager;
            } catch (Exception e) {

            }
        }

        // Any exception during the provider call or the parcel reading ends here with null.
        return null;
    }

    private static void cacheRemoteManager(String key, IBinderManager ibm) {
        BinderInfo info = getBinderInfo(key);
        if (info != null) {
            info.remoteManager = ibm;
        }
    }

    static BinderInfo getBinderInfo(String key) {
        return binders.get(key);
    }

    /**
     * 获取注册的binder
     * @param key 需要跟注册的时候的key对应一致
     * @param module 为你的模块名称,相同的contentProvider,方法一样，为了区分，加上uri和method的处理
     * @param listener 监听binder的死亡状态
     */
    public static IBinder getService(Context context, String key, String module, BinderManager.BinderDeathListener listener) {
        // 先从缓存中获取
        final HashMap<String, IBinder> cache = binderCache;

        synchronized (cache) {
            final IBinder cached = cache.get(key);
            if (cached != null) {

                return cached;
            }
        }

        // 从各module顶层获取binder
        final IBinderManager moduleManager = fetchRemoteManager(context, module);
        // A null manager means the module is unregistered, its URI or method is missing, or the
        // provider returned nothing usable.
        if (moduleManager == null) {
            LogUtil.log("getService","svc == null");
            return null;
        }

        IBinder serviceFetched = null;
        try {
            serviceFetched = moduleManager.getService(key);
            if (serviceFetched == null) {
                LogUtil.log("getService","binder = null ,key = " +key );
                return null;
            }

            // If linking to death throws, the catch below logs it, and the binder is still
            // returned but left out of the cache.
            serviceFetched.linkToDeath(new ServiceDeathRecipient(key, listener), 0);

            // 缓存binder，用于下次获取
            synchronized (cache) {
                cache.put(key, serviceFetched);
            }
        } catch (Exception e) {
            LogUtil.logError("getService","e " , e);
        }
        return serviceFetched;
    }

    /**
     * binder服务死亡，清除缓存，如果设置了回调的接口来进行通知
     */
    private static class ServiceDeathRecipient implements IBinder.DeathRecipient {
        private String key = null;
        private BinderManager.BinderDeathListener listener;

        ServiceDeathRecipient(String key, BinderManager.BinderDeathListener listener) {
            this.key = key;
            this.listener = listener;
        }

        @Override
        public void binderDied() {
            synchronized (binderCache) {
                binderCache.remove(key);

                if(listener != null){
                    // The listener runs while the binderCache lock is held, after the key has been
                    // removed.
                    listener.onBinderDied(key);
                }

            }
        }
    }
}
