/*
 * One shared instance, created at class load, is returned by getInstance; all behaviour comes from
 * OverlayPermissionHelper.
 */
package com.melvovex.app.lib.core.utils;

/**
 * OverlayPermissionHelper under the name the floating ball uses.
 */
public class FloatPermissionHelper extends OverlayPermissionHelper {
    private static final FloatPermissionHelper instance = new FloatPermissionHelper();

    public static FloatPermissionHelper getInstance() {
        return instance;
    }
}
