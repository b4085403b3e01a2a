/*
 * init only makes sure the SplashManager singleton exists, so later getInstance calls find it
 * already created.
 */
package com.melvovex.app.container.splash;

/**
 * Prepares the start-up state once per process, before the first screen comes up.
 */
public class SplashInitializer {

    public static void init() {
        SplashManager.getInstance();
    }
}
