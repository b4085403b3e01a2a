/*
 * Keeps a static list of weak references to activities, added on create and removed on destroy,
 * and a count of activities started and not yet stopped. Every query and finish method goes
 * through activities(), a snapshot of the live activities that are not finishing, so an activity
 * already finishing is not counted or finished again. All access to the list and the counter locks
 * on the class.
 */
package com.ga.bigbang.lib.life.helper;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's open activities, oldest first, as their LifecycleHelpers report them, and whether the
 * app is in the foreground (an activity started and not yet stopped).
 */
public class ActivityLifecycleHelper {
    /**
     * Weak references keep the list from holding a destroyed activity in memory; entries whose
     * activity was collected are pruned in onDestroyed.
     */
    private static final List<WeakReference<Activity>> stack = new ArrayList<>();
    /**
     * Every onStarted raises it and every onStopped lowers it: with two activities started and one
     * stopped it is 1, and the app still counts as foreground.
     */
    private static int startedCount;

    static synchronized void onCreated(Activity activity) {
        stack.add(new WeakReference<>(activity));
    }

    static synchronized void onStarted(Activity activity) {
        startedCount++;
    }

    static void onResumed(Activity activity) {
    }

    static void onPaused(Activity activity) {
    }

    static synchronized void onStopped(Activity activity) {
        // The floor at zero stops an extra stop from pushing the count to -1, where a later start
        // would bring it only to 0 and the app would still read as background.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    static synchronized void onDestroyed(Activity activity) {
        // The loop walks backwards so that removing index i does not shift the entries still to be
        // visited. It also drops every reference whose activity was already collected.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a == null || a == activity) {
                stack.remove(i);
            }
        }
    }

    /**
     * Live activities, oldest first.
     */
    private static synchronized List<Activity> activities() {
        // The list is a new copy, so callers can finish activities while they iterate: a finish
        // that later reaches onDestroyed changes the stack, not this list.
        List<Activity> list = new ArrayList<>();
        for (WeakReference<Activity> ref : stack) {
            Activity a = ref.get();
            if (a != null && !a.isFinishing()) {
                list.add(a);
            }
        }
        return list;
    }

    /**
     * Finishes every open activity except those of the given classes (null or none: all).
     */
    public static void finishActivities(Class... except) {
        // Matching is by exact class, so a subclass of an excepted class is still finished; with
        // no arguments the varargs array is empty and every activity is finished.
        List<Class> keep = except == null ? new ArrayList<>() : Arrays.asList(except);
        for (Activity a : activities()) {
            if (!keep.contains(a.getClass())) {
                a.finish();
            }
        }
    }

    public static void finishAllExcept(Class... except) {
        finishActivities(except);
    }

    public static void finishAllActivities(Class... except) {
        finishActivities(except);
    }

    /**
     * Finishes every open activity of the given classes.
     */
    public static void finishActivity(Class... classes) {
        if (classes == null) {
            return;
        }
        List<Class> targets = Arrays.asList(classes);
        for (Activity a : activities()) {
            if (targets.contains(a.getClass())) {
                a.finish();
            }
        }
    }

    public static void finish(Class... classes) {
        finishActivity(classes);
    }

    /**
     * Finishes the top activity and the pageIndex ones beneath it (0: the top one only).
     */
    public static void finishPage(int pageIndex) {
        List<Activity> list = activities();
        // Counts down from the newest entry: with five open activities and pageIndex 1, indices 4
        // and 3 are finished. A negative pageIndex finishes nothing, and a pageIndex past the end
        // stops at the oldest activity.
        for (int i = 0; i <= pageIndex && i < list.size(); i++) {
            list.get(list.size() - 1 - i).finish();
        }
    }

    public static boolean hasActivity(Class cls) {
        for (Activity a : activities()) {
            // The comparison is by exact class, so an instance of a subclass of cls does not
            // count.
            if (a.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    public static boolean isActivityAlive(Class cls) {
        return hasActivity(cls);
    }

    public static boolean isRunning(Class cls) {
        return hasActivity(cls);
    }

    public static synchronized boolean isForeground() {
        return startedCount > 0;
    }

    public static boolean isAppForeground() {
        return isForeground();
    }

    /**
     * True while no activity of the app is on screen, so in-app overlays are held back.
     */
    public static boolean isBlocking() {
        return !isForeground();
    }
}
