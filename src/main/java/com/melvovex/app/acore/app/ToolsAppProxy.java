/*
 * Application lifecycle handler tied by its AppProxy annotation to the ":tools" process name. Each
 * callback has an empty body, so lifecycle events, memory signals and listener registrations
 * passed here are dropped and forwarded nowhere.
 */
package com.melvovex.app.acore.app;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import com.melvovex.app.lib.application.ApplicationLifecycle;
import com.melvovex.app.lib.application.ProxyAnnotation;

/**
 * The annotation's value, policy and isSubName are the only settings in this class; nothing in its
 * own code reads them.
 */
@ProxyAnnotation.AppProxy(value = ":tools",policy = 1,isSubName = true)
public class ToolsAppProxy implements ApplicationLifecycle {
    @Override
    public void onCreate() {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void onTerminate() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void registerOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback) {

    }

    @Override
    public void unregisterOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback) {

    }

    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {

    }

    @Override
    public void unregisterActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {

    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {

    }

    @Override
    public void attachBaseContext(Context base) {

    }
}
