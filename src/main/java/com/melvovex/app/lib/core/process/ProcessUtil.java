/*
 * Finds the current process's type by passing ProcessInfo's name suffix through
 * ProcessType.typeOf, so any unrecognised suffix reads as MAIN. The other int getters return that
 * same value.
 */
package com.melvovex.app.lib.core.process;

import com.melvovex.app.lib.process.ProcessInfo;

/**
 * The type (ProcessType) of the process this code runs in, from the process name's suffix.
 */
public class ProcessUtil {

    public static int getCurrentProcess() {
        return ProcessType.typeOf(ProcessInfo.getProcessSuffix());
    }

    public static int getProcessType() {
        return getCurrentProcess();
    }

    public static int getCurrentProcessType() {
        return getCurrentProcess();
    }

    public static int getProcessIndex() {
        return getCurrentProcess();
    }

    public static String getProcessName() {
        return ProcessInfo.getProcessName();
    }
}
