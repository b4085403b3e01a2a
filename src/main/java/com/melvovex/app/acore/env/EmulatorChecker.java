package com.melvovex.app.acore.env;

import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.emucheck.EmulatorDetector;

/**
 * Creating the singleton starts the check on a background thread. getState never blocks and reads
 * 0 until that thread stores a result.
 */
public class EmulatorChecker {
    private static EmulatorChecker instance;
    // 0 until the check finishes or when it fails, 1 for a device, 2 for an emulator.
    private static Integer emulatorState;

    public static final EmulatorChecker getInstance() {
        if (instance == null) {
            synchronized (EmulatorChecker.class) {
                if (instance == null) {
                    instance = new EmulatorChecker();
                }
            }
        }
        return instance;
    }

    private EmulatorChecker() {
        new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    EmulatorChecker.emulatorState = Integer.valueOf(EmulatorDetector.isEmulator(HyApplicationProxy.getApplication().getApplicationContext()) ? 2 : 1);
                } catch (Exception e) {
                    EmulatorChecker.emulatorState = 0;
                    AnalyticsTracker.getInstance().reportError(e);
                }
            }
        }).start();
    }

    public int getState() {
        Integer num = emulatorState;
        // Null means the thread has not stored a result yet.
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }
}
