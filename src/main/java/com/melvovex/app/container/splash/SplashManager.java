/*
 * Lazily created, process-wide singleton that holds one long. pendingExamId starts at the field
 * default of 0, so until setPendingExamId runs, any reader sees no pending exam.
 */
package com.melvovex.app.container.splash;

/**
 * Holds the start-up state that the main screen reads after the splash: the exam that is waiting
 * to be opened (0 when none).
 */
public class SplashManager {
    private static SplashManager instance;
    private long pendingExamId;

    private SplashManager() {
    }

    public static SplashManager getInstance() {
        if (instance == null) {
            instance = new SplashManager();
        }
        return instance;
    }

    public long getPendingExamId() {
        return pendingExamId;
    }

    public void setPendingExamId(long pendingExamId) {
        this.pendingExamId = pendingExamId;
    }
}
