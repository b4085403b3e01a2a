/*
 * Wraps one activity and passes each of its lifecycle callbacks to the matching static hook in
 * ActivityLifecycleHelper. Nothing here registers with the system, so the activity must call these
 * from its own callbacks.
 */
package com.ga.bigbang.lib.life.helper;

import android.app.Activity;

/**
 * One activity's lifecycle, reported by the activity itself to the app-wide activity stack
 * (ActivityLifecycleHelper).
 */
public class LifecycleHelper {
    private final Activity activity;

    /**
     * The constructor is package-private; code outside this package gets instances from
     * LifecycleHelperFactory.
     */
    LifecycleHelper(Activity activity) {
        this.activity = activity;
    }

    public void onCreate() {
        ActivityLifecycleHelper.onCreated(activity);
    }

    public void onStart() {
        ActivityLifecycleHelper.onStarted(activity);
    }

    public void onResume() {
        ActivityLifecycleHelper.onResumed(activity);
    }

    public void onPause() {
        ActivityLifecycleHelper.onPaused(activity);
    }

    public void onStop() {
        ActivityLifecycleHelper.onStopped(activity);
    }

    public void onDestroy() {
        ActivityLifecycleHelper.onDestroyed(activity);
    }
}
