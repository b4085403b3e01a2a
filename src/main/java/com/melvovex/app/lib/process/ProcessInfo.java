/*
 * Exposes the current process name, read once when the class loads, and the part of it that
 * follows the application's package name. ensureInitialized derives that suffix lazily, once an
 * application instance exists.
 */
package com.melvovex.app.lib.process;

import android.text.TextUtils;

import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.application.IApplication;
import com.melvovex.app.lib.application.cmdline.CmdLineReader;
import com.melvovex.app.lib.core.process.ProcessType;
import com.melvovex.app.lib.core.process.ProcessUtil;

/**
 * 进程信息
 */
public class ProcessInfo {

    private static boolean initialized = false;
    private static String processSuffix;

    private static final String processName = CmdLineReader.readProcessName();

    private static void ensureInitialized() {
        if (initialized) {
            return;
        }

        IApplication application = HyApplicationProxy.getApplicationInstance();

        // Checked before the application, so a missing name throws even while initialization would
        // still be deferred.
        if (TextUtils.isEmpty(processName)) {
            throw new RuntimeException("process name = null?");
        }

        // initialized stays false here, so later calls retry.
        if (application == null) {
            //不初始化
            return;
        }


        String packageName = HyApplicationProxy.getApplicationInstance().getApplication().getPackageName();

        try {
            int start = processName.indexOf(packageName);
            // Example: package a.b with process a.b:push gives ":push"; process a.b gives an empty
            // string.
            processSuffix = processName.substring(start + packageName.length());
        } catch (Exception e) {
        }

        // Set even if extraction threw, leaving processSuffix null from then on.
        initialized = true;
    }

    public static String getProcessSuffix() {
        ensureInitialized();
        return processSuffix;
    }

    public static String getProcessName() {
        ensureInitialized();
        return processName;
    }

    /**
     * The name (ProcessType) of the current process's type, the key of its binders.
     */
    public static String getCurrent() {
        return ProcessType.nameOf(ProcessUtil.getCurrentProcess());
    }
}
