/*
 * A process-wide singleton, created lazily with double-checked locking, that stores the values
 * passed to setTimestamp and setEnabled. Until those are called the fields hold 0 and false, and
 * the setters are plain unsynchronized writes.
 */
package com.melvovex.app.manager;

/**
 * What the birthday page opened from a profile is about: the profile's uid (timestamp) and
 * whether it is the user's own profile (enabled).
 */
public class StateHolder {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile StateHolder instance;

    private long timestamp;
    private boolean enabled;

    private StateHolder() {
    }

    public static StateHolder getInstance() {
        if (instance == null) {
            synchronized (StateHolder.class) {
                if (instance == null) {
                    instance = new StateHolder();
                }
            }
        }
        return instance;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
