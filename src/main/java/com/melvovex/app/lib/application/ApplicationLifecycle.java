/*
 * Each method mirrors the Application callback or registration call of the same name.
 * HyApplicationProxy implements this interface and repeats every call on each proxy it has loaded.
 * On Android, attachBaseContext comes before onCreate, and HyApplicationProxy loads its proxies in
 * attachBaseContext.
 */
package com.melvovex.app.lib.application;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The Application callbacks that the app shell forwards to its helpers and process proxies.
 */
public interface ApplicationLifecycle {
    void onCreate();

    void onTerminate();

    void onConfigurationChanged(Configuration newConfig);

    void onLowMemory();

    void onTrimMemory(int level);

    void registerOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback);

    void unregisterOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback);

    void registerComponentCallbacks(ComponentCallbacks callback);

    void unregisterActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback);

    void unregisterComponentCallbacks(ComponentCallbacks callback);

    void attachBaseContext(Context base);
}
