/*
 * Keeps weak references to open room activities so clear() can finish them together without
 * keeping them alive. One lazily created instance shares a static list; register ignores an
 * activity already present, and unregister removes it by identity.
 */
package com.melvovex.app.container.room.engine;

import com.melvovex.app.acore.app.BaseRoomActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RoomEventHub {

    private static RoomEventHub instance;
    /**
     * Entries whose activity has been collected are skipped by every lookup but stay in the list.
     */
    private static List<WeakReference<BaseRoomActivity>> activityRefs = new ArrayList<>();

    private RoomEventHub() {

    }

    public static RoomEventHub getInstance() {
        if (instance == null) {
            instance = new RoomEventHub();
        }
        return instance;
    }

    public void register(BaseRoomActivity activity) {
        WeakReference<BaseRoomActivity> reference = findReference(activity);
        if (reference == null) {
            activityRefs.add(new WeakReference<BaseRoomActivity>(activity));
        }
    }

    public void unregister(BaseRoomActivity activity) {
        WeakReference<BaseRoomActivity> reference = findReference(activity);
        if (reference != null) {
            activityRefs.remove(reference);
        }
    }

    /**
     * Finishes each live activity with no transition animation. The list itself is not emptied, so
     * activities stay registered until they unregister.
     */
    public void clear() {
        for (WeakReference<BaseRoomActivity> activityRef : activityRefs) {
            if (activityRef != null) {
                BaseRoomActivity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    /**
     * Matches by reference identity; returns null for a null activity or no match.
     */
    private WeakReference<BaseRoomActivity> findReference(BaseRoomActivity activity) {
        if (activity == null)
            return null;

        for (WeakReference<BaseRoomActivity> activityRef : activityRefs) {
            if (activityRef != null) {
                BaseRoomActivity current = activityRef.get();
                if (current != null && current == activity) {
                    return activityRef;
                }
            }
        }
        return null;
    }
}
