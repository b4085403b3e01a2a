/*
 * Keeps one shared list of caches held through weak references, and passes each memory-trim level
 * to every cache still alive. Callers register caches first, then forward the system's trim level
 * through onTrimMemory.
 */
package com.melvovex.app.memory;

import android.content.ComponentCallbacks2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * In-memory caches that shrink when the system asks the app to trim its memory.
 */
public class CacheRegistry {
    private static final CacheRegistry instance = new CacheRegistry();

    private final List<WeakReference<ComponentCallbacks2>> caches = new ArrayList<>();

    public static CacheRegistry getInstance() {
        return instance;
    }

    public synchronized void register(ComponentCallbacks2 cache) {
        caches.add(new WeakReference<>(cache));
    }

    public synchronized void onTrimMemory(int level) {
        // Walks from the end so that removing a cleared entry does not shift the entries not yet
        // visited.
        for (int i = caches.size() - 1; i >= 0; i--) {
            ComponentCallbacks2 cache = caches.get(i).get();
            if (cache == null) {
                caches.remove(i);
            } else {
                cache.onTrimMemory(level);
            }
        }
    }
}
