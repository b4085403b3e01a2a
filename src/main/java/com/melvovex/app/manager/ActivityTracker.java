/*
 * Keeps a weak reference to the most recently resumed activity. The reference is updated by
 * lifecycle callbacks that register attaches to one Application. getActivity filters out an
 * activity that is finishing or has been collected, and onActivityDestroyed clears the reference
 * only when the destroyed activity is the tracked one. Nothing is tracked until register has been
 * called.
 */
package com.melvovex.app.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the activity on top of the app: the one last resumed, while it is not finishing.
 */
public class ActivityTracker {
    /**
     * volatile, as double-checked locking in getInstance requires, so other threads never see a
     * partly built instance.
     */
    private static volatile ActivityTracker instance;

    /**
     * Starts as an empty reference rather than null, so current.get() never meets a null field.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);
    private Application registered;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    public synchronized void register(Application application) {
        // Passing the same application again does nothing. A different application gets another
        // set of callbacks, and the earlier set stays registered.
        if (registered == application) {
            return;
        }
        registered = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (current.get() == activity) {
                    current = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * The top activity, or null when none is on screen.
     */
    public Activity getActivity() {
        Activity activity = current.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }
}
