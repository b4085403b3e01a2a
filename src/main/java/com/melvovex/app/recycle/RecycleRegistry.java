/*
 * Process-wide registry that passes memory trim levels and full-release requests on to the
 * listeners that RecycleNotifier keeps.
 */
package com.melvovex.app.recycle;

/**
 * Tells the registered RecycleListeners to drop what they hold: on memory trims with the system's
 * level (120 for onLowMemory), and with level 100, everything, when the user leaves a room or logs
 * out.
 */
public class RecycleRegistry extends RecycleNotifier {
    /**
     * The level at which listeners drop everything.
     */
    public static final int LEVEL_ALL = 100;

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns the
     * same registry.
     */
    private static final RecycleRegistry instance = new RecycleRegistry();

    public static RecycleRegistry getInstance() {
        return instance;
    }

    public void register(RecycleListener listener) {
        addListener(listener);
    }

    public void onTrimMemory(int level) {
        notifyRecycle(level);
    }

    public void recycleAll() {
        notifyRecycle(LEVEL_ALL);
    }
}
