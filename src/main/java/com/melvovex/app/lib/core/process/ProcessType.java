/*
 * Converts between process-type codes, process-name suffixes and the names used as binder keys.
 * suffixOf and typeOf map both ways for the three known types. nameOf, fromValue and
 * getProcessName give the same name for any code, known or not.
 */
package com.melvovex.app.lib.core.process;

/**
 * The app's processes by type: 0 is the main process (the package name itself), 5 the core
 * process that serves the socket, 6 the tools process. A type's name is the key under which its
 * binders are registered (BinderManager).
 */
public class ProcessType {
    public static final int MAIN = 0;
    public static final int CORE = 5;
    public static final int TOOLS = 6;

    /**
     * Process-name suffix of each known type, after the package name.
     */
    static String suffixOf(int type) {
        // MAIN's suffix is empty because the main process name is the bare package name; unknown
        // codes give null.
        switch (type) {
            case MAIN:
                return "";
            case CORE:
                return ":core";
            case TOOLS:
                return ":tools";
            default:
                return null;
        }
    }

    /**
     * The type whose suffix this is; an unknown or empty suffix counts as the main process.
     */
    static int typeOf(String suffix) {
        // The main process has no suffix, so the loop below only tries CORE and TOOLS. ":core"
        // gives 5, ":tools" gives 6, and any other suffix such as ":other" falls back to MAIN.
        if (suffix == null || suffix.isEmpty()) {
            return MAIN;
        }
        for (int type : new int[]{CORE, TOOLS}) {
            if (suffix.equals(suffixOf(type))) {
                return type;
            }
        }
        return MAIN;
    }

    public static String nameOf(int type) {
        switch (type) {
            case MAIN:
                return "main";
            case CORE:
                return "core";
            case TOOLS:
                return "tools";
            default:
                // Unknown codes still get a distinct name: 7 gives "process7".
                return "process" + type;
        }
    }

    public static String fromValue(int type) {
        return nameOf(type);
    }

    public static String getProcessName(int type) {
        return nameOf(type);
    }
}
