package com.melvovex.app.acore.app;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import com.melvovex.app.lib.application.ApplicationLifecycle;

/**
 * Application shell. Each lifecycle callback runs the framework's handling first, then forwards to
 * MelvovexAppInit.
 */
public class MelvovexApp extends Application implements ApplicationLifecycle {

    private MelvovexAppInit appInit;


    /**
     * The helper is built here so it already exists when attachBaseContext runs, which is before
     * onCreate.
     */
    public MelvovexApp() {
        super();
        appInit = new MelvovexAppInit(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appInit.onCreate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        appInit.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        appInit.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        appInit.onTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        appInit.onConfigurationChanged(newConfig);
    }

    /**
     * These register and unregister calls go only to MelvovexAppInit. super is not called.
     */
    @Override
    public void registerOnProvideAssistDataListener(OnProvideAssistDataListener callback) {
        appInit.registerOnProvideAssistDataListener(callback);
    }

    @Override
    public void unregisterOnProvideAssistDataListener(OnProvideAssistDataListener callback) {
        appInit.unregisterOnProvideAssistDataListener(callback);
    }

    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        appInit.registerComponentCallbacks(callback);
    }

    @Override
    public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        appInit.unregisterActivityLifecycleCallbacks(callback);
    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        appInit.unregisterComponentCallbacks(callback);
    }

    @Override
    public void attachBaseContext(Context base) {
        // IMPORTANT. when this method is called, Application has not been initialized complete.
        // Do not use many features and methods of Application
        super.attachBaseContext(base);
        appInit.attachBaseContext(base);
    }
}
