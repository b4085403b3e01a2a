/*
 * Holds the flag PermissionLog checks before writing, fixed here at true.
 */
package com.melvovex.app.lib.permission.b;

public class LogSwitch {
    private static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }
}
