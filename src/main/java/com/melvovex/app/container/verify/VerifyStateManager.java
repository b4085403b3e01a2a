/*
 * Lazily created singleton around a set of verify type numbers. Its methods are synchronized on
 * the instance, so checks and updates made from different threads see one another. Marking a type
 * twice leaves a single entry, and reset empties the set for every type.
 */
package com.melvovex.app.container.verify;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers, for the running session, which phone-verify types the user has already passed. Cleared
 * on logout.
 */
public class VerifyStateManager {
    private static VerifyStateManager instance;
    private final Set<Integer> verifiedTypes = new HashSet<>();

    private VerifyStateManager() {
    }

    public static VerifyStateManager getInstance() {
        if (instance == null) {
            instance = new VerifyStateManager();
        }
        return instance;
    }

    public synchronized boolean isVerified(int type) {
        return verifiedTypes.contains(type);
    }

    public synchronized void setVerified(int type) {
        verifiedTypes.add(type);
    }

    public synchronized void reset() {
        verifiedTypes.clear();
    }
}
