/*
 * Static entry point for cross-process binder lookup; every method delegates to BinderRegistry.
 * Callers register a BinderInfo under a module key and may attach a LocalBinderProvider in the
 * serving process. They then fetch a service binder by its own key, plus the module key passed as
 * type.
 */
package com.melvovex.app.lib.bindermanager;

import android.content.Context;
import android.os.IBinder;

/**
 * 跨进程通信管理器。
 * 该类为外部的使用入口。
 */
public class BinderManager {

    public interface BinderDeathListener {
        void onBinderDied(String key);
    }

    /**
     * 注册跨进程通信数据
     * info : uri和method，用于获取顶层的binder
     * key : 注册信息对应的key，获取顶层binder时按该key查找
     */
    public static void register(String key, BinderInfo info) {
        // The registry's boolean result is dropped here, so a null info or an already registered
        // key is ignored without notice.
        BinderRegistry.register(key, info);
    }

    /**
     * 获取注册的binder
     */
    public static IBinder getBinder(Context context, String key, String type) {
        return getBinder(context, key, type, null);
    }


    /**
     * 获取注册的binder
     *
     * @param listener 监听binder 的死亡状态
     */
    public static IBinder getBinder(Context context, String key, String type, BinderDeathListener listener) {
        return BinderRegistry.getService(context, key, type, listener);
    }

    /**
     * 获取binder的注册信息
     */
    public static BinderInfo getBinderInfo(String key) {
        return BinderRegistry.getBinderInfo(key);
    }

    /**
     * 在当前进程中设置binder提供者
     * key 为注册时使用的key
     */
    public static void setLocalProvider(LocalBinderProvider provider, String key) {
        BinderRegistry.setLocalProvider(provider, key);
    }
}
